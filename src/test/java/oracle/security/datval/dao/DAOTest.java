/*
 * Integration tests that run the DAO classes against a live database. Each test opens its own
 * connection, then creates, finds, updates and deletes rows through one DAO, and checks the
 * meaning texts and ids the database resolves. After each test, the connection is rolled back and
 * closed, so the rows a test left uncommitted do not reach the next test.
 */
package oracle.security.datval.dao;

import static org.junit.Assert.*;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.model.FactorView;
import oracle.security.datval.model.IdentityView;
import oracle.security.datval.model.OLSPolicyLabelView;
import oracle.security.datval.model.RealmAuthView;
import oracle.security.datval.model.RealmObjectView;
import oracle.security.datval.model.RealmView;
import oracle.security.datval.util.GeneralException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DAOTest
{
  static final String URL = "jdbc:dvsys://localhost/DVSYS";
  private JdbcConnection con;

  @Before
  public void open() throws Exception
  {
    // Loading the driver class registers it with the JDBC driver manager before the connection is
    // opened.
    Class.forName("dvsys.Driver");
    con = new JdbcConnection(URL, "macadmin", "Welcome1");
  }

  @After
  public void close() throws Exception
  {
    // Rollback must come before close, or uncommitted test rows could remain, depending on the
    // driver's behaviour on close.
    con.rollback();
    con.close();
  }

  private static Object only(Collection c)
  {
    // Fails the test unless exactly one element came back, so a query that also matches leftover
    // rows is caught.
    assertEquals(1, c.size());
    return c.iterator().next();
  }

  @Test
  public void factorCreateReadUpdateDelete() throws Exception
  {
    FactorViewDAO dao = new FactorViewDAO(con);
    FactorView f = new FactorView();
    f.setName("Test_Factor");
    f.setFactorTypeName("Network");
    f.setGetExpr("'x'");
    f.setIdentifiedBy(0L);
    f.setLabeledBy(0L);
    f.setEvalOptions(1L);
    f.setAuditOptions(2L);
    f.setFailOptions(1L);
    dao.create(f);
    ArrayList args = new ArrayList();
    args.add("Test_Factor");
    FactorView read = (FactorView)only(dao.findObjects("WHERE NAME=?", args));
    // The meanings are resolved from the codes stored above: eval option 1 reads back as "By
    // Access" and identified-by 0 as "By Constant".
    assertEquals("By Access", read.getEvalOptionsMeaning());
    assertEquals("By Constant", read.getIdentifiedByMeaning());
    read.setDescription("changed");
    read.setEvalOptions(0L);
    dao.store(read);
    // Reading again by primary key checks what store wrote, not the object still held in memory;
    // eval option 0 must now read back as "By Session".
    read = dao.findByPrimaryKey(read.getId());
    assertEquals("changed", read.getDescription());
    assertEquals("By Session", read.getEvalOptionsMeaning());
    dao.delete(read);
    assertEquals(0, dao.findObjects("WHERE NAME=?", args).size());
  }

  @Test
  public void identityCreateReadUpdateDelete() throws Exception
  {
    IdentityViewDAO dao = new IdentityViewDAO(con);
    IdentityView i = new IdentityView();
    i.setFactorName("Client_IP");
    i.setValue("10.0.0.1");
    i.setTrustLevel(5L);
    dao.create(i);
    // The count for factor id 1 goes from 2 here to 1 after the delete, so the new identity must
    // belong to that factor, alongside one that already exists.
    assertEquals(2, dao.findAllForFactor(1L).size());
    ArrayList args = new ArrayList();
    args.add("10.0.0.1");
    IdentityView read = (IdentityView)only(dao.findObjects("WHERE VALUE=?", args));
    read.setTrustLevel(-1L);
    read.setValue("10.0.0.2");
    dao.store(read);
    read = dao.findByPrimaryKey(read.getId());
    assertEquals("10.0.0.2", read.getValue());
    // A negative trust level must survive a store and read unchanged.
    assertEquals(Long.valueOf(-1), read.getTrustLevel());
    dao.delete(read);
    assertEquals(1, dao.findAllForFactor(1L).size());
  }

  @Test
  public void realmCreateReadUpdateDelete() throws Exception
  {
    RealmViewDAO dao = new RealmViewDAO(con);
    RealmView r = new RealmView();
    r.setName("HR Realm");
    r.setDescription("HR data");
    r.setEnabled("Y");
    r.setAuditOptions(1L);
    dao.create(r);
    ArrayList args = new ArrayList();
    args.add("HR Realm");
    RealmView read = (RealmView)only(dao.findObjects("WHERE NAME=?", args));
    read.setEnabled("N");
    read.setName("Staff Realm");
    dao.store(read);
    read = dao.findByPrimaryKey(read.getId());
    assertEquals("Staff Realm", read.getName());
    assertEquals("N", read.getEnabled());
    dao.delete(read);
    // Exactly one realm must remain once the test realm is deleted.
    assertEquals(1, dao.findAllOrderByName().size());
  }

  @Test
  public void realmObjectAndAuthorizationCreateReadUpdateDelete() throws Exception
  {
    RealmObjectViewDAO objects = new RealmObjectViewDAO(con);
    RealmObjectView o = new RealmObjectView();
    o.setRealmName("Data Dictionary");
    o.setOwner("HR");
    o.setObjectName("EMPLOYEES");
    o.setObjectType("TABLE");
    objects.create(o);
    ArrayList args = new ArrayList();
    args.add("HR");
    RealmObjectView readObject = (RealmObjectView)only(objects.findObjects("WHERE OWNER=?", args));
    // The realm is created by name, and the read must return the resolved realm id, 1 here.
    assertEquals(Long.valueOf(1), readObject.getRealmId());
    objects.delete(readObject);
    assertEquals(0, objects.findObjects("WHERE OWNER=?", args).size());

    RealmAuthViewDAO auths = new RealmAuthViewDAO(con);
    RealmAuthView a = new RealmAuthView();
    a.setRealmName("Data Dictionary");
    a.setGrantee("HR");
    a.setAuthOptions(0L);
    auths.create(a);
    a.setAuthRuleSetName("Enabled");
    a.setAuthOptions(1L);
    // The same object is stored again after create, now with a rule set name and auth option 1.
    auths.store(a);
    RealmAuthView readAuth = (RealmAuthView)only(auths.findObjects("WHERE GRANTEE=?", args));
    assertEquals("Owner", readAuth.getAuthOptionsMeaning());
    // Auth option 1 must read back as "Owner", and the rule set named "Enabled" as id 1.
    assertEquals(Long.valueOf(1), readAuth.getAuthRuleSetId());
    auths.delete(readAuth);
    assertEquals(0, auths.findObjects("WHERE GRANTEE=?", args).size());
  }

  @Test
  public void anOlsPolicyLabelIsFoundByItsPolicyId() throws Exception
  {
    // The row is inserted directly with SQL and disappears at the rollback in close.
    con.getConnection().createStatement().executeUpdate(
      "INSERT INTO DVSYS.DV$OLS_POLICY_LABEL(POLICY_ID, POLICY_NAME, LABEL_ID, LABEL) VALUES (7, 'ACCESS', 70, 'PUBLIC')");
    // The empty braces create an anonymous subclass, so the test can build the DAO directly from
    // this class.
    OLSPolicyLabelView label = new OLSPolicyLabelViewDAO_(con) {}.findByPrimaryKey(7L);
    assertEquals("PUBLIC", label.getLabel());
  }

  @Test(expected = GeneralException.class)
  public void unknownObjectIsAnError() throws Exception
  {
    RealmView r = new RealmView();
    r.setName("No Such Realm");
    // Deleting a realm that was never created must throw GeneralException, not pass silently.
    new RealmViewDAO(con).delete(r);
  }

  @Test
  public void wrongPasswordIsRefused() throws Exception
  {
    try
    {
      new JdbcConnection(URL, "macadmin", "wrong");
      // Reaching this line means the constructor accepted the wrong password; the expected
      // SQLException skips it, and the empty catch is the passing path.
      fail("signed in with a wrong password");
    }
    catch (SQLException expected)
    {
    }
  }
}

/*
 * Walks one realm through its list, form, secured-object and authorization pages on a single
 * signed-in client, posting each step under mac/admin/realm and reading back the table the servlet
 * published. Saves of the realm itself return to the list. Child saves return to the realm detail,
 * where objects are table0 and authorizations are table1. The created realm is found in the list
 * by name, since the servlet assigns its id.
 */
package oracle.security.datval.dva.admin;

import static org.junit.Assert.*;

import java.util.Iterator;
import java.util.List;

import oracle.cabo.ui.data.DictionaryData;
import oracle.security.datval.dva.ServletClient;
import oracle.security.datval.dva.datasource.BaseUIDataSource;
import oracle.security.datval.model.RealmAuthView;
import oracle.security.datval.model.RealmObjectView;
import oracle.security.datval.model.RealmView;

import org.junit.Test;

/** The realm pages with their secured objects and authorizations, through the real servlet and handlers. */
public class RealmPagesTest
{
  /**
   * Returns the table's whole backing list, not only the visible page.
   */
  private static List rows(ServletClient.Answer answer, String table)
  {
    return ((BaseUIDataSource)answer.get(table)).getBaseDataSource().getObjects();
  }

  /**
   * Returns the first realm whose name equals the given one, or null. A realm with a null name in
   * the list makes this throw.
   */
  private static RealmView realm(ServletClient.Answer list, String name)
  {
    for(Iterator i = rows(list, "oracle_datval_core_table0").iterator(); i.hasNext(); )
    {
      RealmView realm = (RealmView)i.next();
      if(realm.getName().equals(name)) return realm;
    }
    return null;
  }

  @Test
  public void createAndEditARealmWithItsObjectsAndAuthorizations() throws Exception
  {
    ServletClient client = new ServletClient();
    client.login("macadmin", "Welcome1");
    assertEquals("/admin/realm/realm.jsp", client.send("mac/admin/realm").forward);
    assertEquals("Create Realm", client.send("mac/admin/realm", "event", "add").get("oracle_datval_core_title"));
    ServletClient.Answer list = client.send("mac/admin/realm/detail", "event", "save", "objectId", "0", "name", "HR Realm",
                                            "description", "", "auditOptions1", "1", "enabled", "Y");
    assertEquals("/admin/realm/realm.jsp", list.forward);
    String id = "" + realm(list, "HR Realm").getId();
    // Resaves the same id with a new description, auditOptions3 alone and enabled N. The stored
    // options are expected to be exactly 3, replacing the earlier 1 instead of adding to it.
    list = client.send("mac/admin/realm/detail", "event", "save", "objectId", id, "name", "HR Realm",
                       "description", "Human resources", "auditOptions3", "3", "enabled", "N");
    RealmView realm = realm(list, "HR Realm");
    assertEquals(3L, realm.getAuditOptions().longValue());
    assertEquals("N", realm.getEnabled());

    // secured objects
    assertEquals("%", ((RealmObjectView)client.send("mac/admin/realm/detail", "event", "add", "masterId", id)
                                          .get("oracle_datval_core_object")).getObjectName());
    ServletClient.Answer detail = client.send("mac/admin/realm/object", "event", "save", "masterId", id, "objectId", "0",
                                              "owner", "HR", "objectType", "TABLE", "objectName", "EMPLOYEES");
    assertEquals("/admin/realm/realm_detail.jsp", detail.forward);
    // Index 0 is safe because this realm has only the one object just saved.
    RealmObjectView object = (RealmObjectView)rows(detail, "oracle_datval_core_table0").get(0);
    assertEquals("EMPLOYEES", object.getObjectName());
    detail = client.send("mac/admin/realm/object", "event", "save", "masterId", id, "objectId", "" + object.getId(),
                         "owner", "HR", "objectType", "%", "objectName", "%");
    object = (RealmObjectView)rows(detail, "oracle_datval_core_table0").get(0);
    assertEquals("%", object.getObjectType());
    // The delete event only asks for confirmation; the save on object/delete does the removal.
    assertEquals("/delete.jsp", client.send("mac/admin/realm/detail", "event", "delete", "masterId", id, "objectId", "" + object.getId()).forward);
    detail = client.send("mac/admin/realm/object/delete", "event", "save", "masterId", id, "objectId", "" + object.getId());
    assertTrue(rows(detail, "oracle_datval_core_table0").isEmpty());
    // confirmed once more after it is gone: the realm is shown with the error
    detail = client.send("mac/admin/realm/object/delete", "event", "save", "masterId", id, "objectId", "" + object.getId());
    assertEquals("/admin/realm/realm_detail.jsp", detail.forward);
    assertEquals(Boolean.TRUE, ((DictionaryData)detail.get("oracle_datval_core_error")).get("error"));

    // authorizations
    assertEquals("/admin/realm/realm_auth.jsp", client.send("mac/admin/realm/detail", "event", "add2", "masterId", id).forward);
    detail = client.send("mac/admin/realm/auth", "event", "save", "masterId", id, "objectId", "0",
                         "grantee", "HR", "authRuleSetId", "1", "authOptions", "1");
    RealmAuthView auth = (RealmAuthView)rows(detail, "oracle_datval_core_table1").get(0);
    // authRuleSetId 1 is expected to show the rule set name Enabled, and authOptions 1 the meaning
    // Owner. The edit below sends 0 and 0 and expects no rule set name and Participant.
    assertEquals("Enabled", auth.getAuthRuleSetName());
    assertEquals("Owner", auth.getAuthOptionsMeaning());
    assertEquals("Edit Realm Authorization: HR", client.send("mac/admin/realm/detail", "event", "edit2", "masterId", id,
                                                             "objectId", "" + auth.getId()).get("oracle_datval_core_title"));
    detail = client.send("mac/admin/realm/auth", "event", "save", "masterId", id, "objectId", "" + auth.getId(),
                         "grantee", "HR", "authRuleSetId", "0", "authOptions", "0");
    auth = (RealmAuthView)rows(detail, "oracle_datval_core_table1").get(0);
    assertNull(auth.getAuthRuleSetName());
    assertEquals("Participant", auth.getAuthOptionsMeaning());
    ServletClient.Answer confirm = client.send("mac/admin/realm/detail", "event", "delete2", "masterId", id, "objectId", "" + auth.getId());
    assertEquals("Are you sure you want to delete Realm Authorization HR?", confirm.get("oracle_datval_core_instructions"));
    detail = client.send("mac/admin/realm/auth/delete", "event", "save", "masterId", id, "objectId", "" + auth.getId());
    assertTrue(rows(detail, "oracle_datval_core_table1").isEmpty());
  }

  @Test
  public void savingWithoutANameShowsTheErrorOnTheForm() throws Exception
  {
    ServletClient client = new ServletClient();
    client.login("macadmin", "Welcome1");
    // An empty name on a new realm keeps the Create Realm form, with the error flag set.
    ServletClient.Answer form = client.send("mac/admin/realm/detail", "event", "save", "objectId", "0", "name", "",
                                            "auditOptions0", "0", "enabled", "Y");
    assertEquals("/admin/realm/realm_detail.jsp", form.forward);
    assertEquals("Create Realm", form.get("oracle_datval_core_title"));
    assertEquals(Boolean.TRUE, ((DictionaryData)form.get("oracle_datval_core_error")).get("error"));
  }
}

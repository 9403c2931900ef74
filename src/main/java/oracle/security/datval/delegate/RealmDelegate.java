/*
 * Serves the realm pages: realms, the objects a realm secures, the accounts authorized in it, and
 * the owner and grantee lists the pages choose from. Each call makes a new DAO on the request's
 * connection. The two per-realm lists filter with a WHERE clause bound to the realm id and sort in
 * SQL. The owner and grantee lists take every row of their views, sorted by name. A realm itself
 * cannot be deleted here.
 */
package oracle.security.datval.delegate;

import java.util.Collection;

import oracle.security.datval.dao.RealmAuthViewDAO;
import oracle.security.datval.dao.RealmObjectViewDAO;
import oracle.security.datval.dao.RealmViewDAO;
import oracle.security.datval.dao.SysGranteeViewDAO_;
import oracle.security.datval.dao.SysObjectOwnerViewDAO_;
import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.model.RealmAuthView;
import oracle.security.datval.model.RealmObjectView;
import oracle.security.datval.model.RealmView;
import oracle.security.datval.util.GeneralException;
import oracle.security.datval.util.ServerInteraction;

/** The realms, their secured objects and authorizations, and the owners and grantees they name. */
public class RealmDelegate extends BaseDelegate
{
  protected RealmDelegate(JdbcConnection connection, ServerInteraction interaction)
  {
    super(connection, interaction);
  }

  public static RealmDelegate getDelegate(JdbcConnection connection, ServerInteraction interaction)
  {
    return new RealmDelegate(connection, interaction);
  }

  public Collection getAllRealmOrderByName() throws GeneralException
  {
    return new RealmViewDAO(m_connection).findAllOrderByName();
  }

  public void createRealmView(RealmView realm) throws GeneralException
  {
    new RealmViewDAO(m_connection).create(realm);
  }

  public void updateRealmView(RealmView realm) throws GeneralException
  {
    new RealmViewDAO(m_connection).store(realm);
  }

  public Collection getAllRealmObjectsOrderOwnerTypeName(Long realmId) throws GeneralException
  {
    // One placeholder, one value: params wraps the realm id in a one-item list, and rows come
    // sorted by owner, then object type, then object name.
    return new RealmObjectViewDAO(m_connection).findObjects(" WHERE REALM_ID#=? ORDER BY OWNER,OBJECT_TYPE,OBJECT_NAME", params(realmId));
  }

  public RealmObjectView getRealmObjectView(Long id) throws GeneralException
  {
    return new RealmObjectViewDAO(m_connection).findByPrimaryKey(id);
  }

  public void createRealmObjectView(RealmObjectView realmObject) throws GeneralException
  {
    new RealmObjectViewDAO(m_connection).create(realmObject);
  }

  public void deleteRealmObjectView(RealmObjectView realmObject) throws GeneralException
  {
    new RealmObjectViewDAO(m_connection).delete(realmObject);
  }

  public Collection getAllRealmAuthOrderByGrantee(Long realmId) throws GeneralException
  {
    // Sorted by grantee only, so two authorizations of one grantee keep whatever order the
    // database returns them in.
    return new RealmAuthViewDAO(m_connection).findObjects(" WHERE REALM_ID#=? ORDER BY GRANTEE", params(realmId));
  }

  public void createRealmAuthView(RealmAuthView realmAuth) throws GeneralException
  {
    new RealmAuthViewDAO(m_connection).create(realmAuth);
  }

  public void updateRealmAuthView(RealmAuthView realmAuth) throws GeneralException
  {
    new RealmAuthViewDAO(m_connection).store(realmAuth);
  }

  public void deleteRealmAuthView(RealmAuthView realmAuth) throws GeneralException
  {
    new RealmAuthViewDAO(m_connection).delete(realmAuth);
  }

  public Collection getAllSysObjectOwners() throws GeneralException
  {
    // Built through an empty anonymous subclass. The clause has no placeholder, so no bind values
    // are passed and every row is returned.
    return new SysObjectOwnerViewDAO_(m_connection) {}.findObjects(" ORDER BY USERNAME");
  }

  public Collection getAllSysGrantees() throws GeneralException
  {
    return new SysGranteeViewDAO_(m_connection) {}.findObjects(" ORDER BY GRANTEE_NAME");
  }
}

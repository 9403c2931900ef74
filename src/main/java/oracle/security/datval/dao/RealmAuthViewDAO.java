/*
 * Adds, updates and removes realm authorizations by calling stored procedures in
 * dvsys.dbms_macadm, while lookups come from the inherited RealmAuthViewDAO_ code. Each write
 * opens a JdbcStatement on the DAO's connection, binds RealmAuthView fields in the procedure's
 * parameter order, executes it and closes the statement in finally. A false result from execute
 * becomes a GeneralException naming the grantee. A GeneralException raised inside is rethrown
 * unchanged, and any other exception is wrapped together with the original.
 */
package oracle.security.datval.dao;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.RealmAuthView;
import oracle.security.datval.util.GeneralException;

/**
 * JdbcDAO for RealmAuthView.
 */
public class RealmAuthViewDAO extends RealmAuthViewDAO_
{
   // ---------------------------------------------------------------------------
   // ----- CONSTANTS -------------------------------------------------------------
   // ---------------------------------------------------------------------------
   public static final String SQL_CREATE =
      "{ call dvsys.dbms_macadm.add_auth_to_realm( ?,?,?,?)}";

   /**
    * Takes the same four values in the same order as SQL_CREATE: realm name, grantee, rule set
    * name and options.
    */
   public static final String SQL_STORE =
      "{ call dvsys.dbms_macadm.update_realm_auth( ?,?,?,?)}";

   /**
    * Only realm name and grantee are passed, so those two alone pick the authorization to remove.
    */
   public static final String SQL_DELETE =
     "{ call dvsys.dbms_macadm.delete_auth_from_realm(?,?) }";

   // ---------------------------------------------------------------------------
   // ----- CONSTRUCTORS ----------------------------------------------------------
   // ---------------------------------------------------------------------------
   public RealmAuthViewDAO() { }

   public RealmAuthViewDAO(JdbcConnection conn)
   {
      // The superclass stores the connection; every statement built later in this class uses it.
      super(conn);
   }

   // ---------------------------------------------------------------------------
   // ----- METHODS ---------------------------------------------------------------
   // ---------------------------------------------------------------------------
   public void create(RealmAuthView rObj) throws GeneralException
   {
      // The statement is created before the try, and the finally block closes it whether the call
      // succeeds, returns false or throws.
      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
      try
      {
         stmt.prepareCall(SQL_CREATE);
         stmt.setValue(1,rObj.getRealmName());
         stmt.setValue(2,rObj.getGrantee());
         stmt.setValue(3,rObj.getAuthRuleSetName());
         stmt.setValue(4,rObj.getAuthOptions());

         // Reaching here without an exception is not enough; a false return from execute is also
         // treated as failure.
         if (!stmt.execute())
            throw new GeneralException("RealmAuthViewDAO.create(1) failed for "+rObj.getGrantee());
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("RealmAuthViewDAO.create(2) error for "+rObj.getGrantee(), ex); }
      finally { if (stmt != null) stmt.close(); }
   }

   public void store(RealmAuthView rObj) throws GeneralException
   {
      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
      try
      {
         stmt.prepareCall(SQL_STORE);
         // The binding order must match the procedure's parameter list, because values are set by
         // position and not by name.
         stmt.setValue(1,rObj.getRealmName());
         stmt.setValue(2,rObj.getGrantee());
         stmt.setValue(3,rObj.getAuthRuleSetName());
         stmt.setValue(4,rObj.getAuthOptions());

         if (!stmt.execute())
            throw new GeneralException("RealmAuthViewDAO.store(1) failed for "+rObj.getGrantee());
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("RealmAuthViewDAO.store(2) error for "+rObj.getGrantee(), ex); }
      finally { if (stmt != null) stmt.close(); }
   }

   public void delete(RealmAuthView rObj) throws GeneralException
   {
      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
      try
      {
         stmt.prepareCall(SQL_DELETE);
         // Any rule set or options set on rObj are ignored here, since the delete call has only
         // two parameters.
         stmt.setValue(1,rObj.getRealmName());
         stmt.setValue(2,rObj.getGrantee());

         if (!stmt.execute())
            throw new GeneralException("RealmAuthViewDAO.delete(1) delete for "+rObj.getGrantee());
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("RealmAuthViewDAO.delete(2) error for "+rObj.getGrantee(), ex); }
      finally { if (stmt != null) stmt.close(); }
   }

}

/*
 * Adds, updates and removes realm-protected objects by calling stored procedures in
 * dvsys.dbms_macadm, while reads come from the inherited RealmObjectViewDAO_ code. Each operation
 * builds a JdbcStatement on the DAO's connection and binds realm name, owner, object name and
 * object type as parameters 1 to 4. It then executes the call and closes the statement in finally.
 * A false return from execute raises a GeneralException naming the object. An inner
 * GeneralException is rethrown as is, and any other exception is wrapped together with the
 * original.
 */
package oracle.security.datval.dao;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.RealmObjectView;
import oracle.security.datval.util.GeneralException;

/**
 * JdbcDAO for RealmObjectView.
 */
public class RealmObjectViewDAO extends RealmObjectViewDAO_
{
   // ---------------------------------------------------------------------------
   // ----- CONSTANTS -------------------------------------------------------------
   // ---------------------------------------------------------------------------
   public static final String SQL_CREATE =
      "{ call dvsys.dbms_macadm.add_object_to_realm( ?,?,?,?)}";

   /**
    * Same parameter order as SQL_CREATE, so one set of bindings serves both calls.
    */
   public static final String SQL_STORE =
      "{ call dvsys.dbms_macadm.update_realm_object( ?,?,?,?)}";

   /**
    * Unlike the realm authorization delete, this call takes all four values, so owner and type
    * must be set on the object as well as the name.
    */
   public static final String SQL_DELETE =
      "{ call dvsys.dbms_macadm.delete_object_from_realm(?,?,?,?) }";

   // ---------------------------------------------------------------------------
   // ----- CONSTRUCTORS ----------------------------------------------------------
   // ---------------------------------------------------------------------------
   public RealmObjectViewDAO() { }

   public RealmObjectViewDAO(JdbcConnection conn)
   {
      // Passes the connection up to RealmObjectViewDAO_, where it is stored for all statements
      // this class builds.
      super(conn);
   }

   // ---------------------------------------------------------------------------
   // ----- METHODS ---------------------------------------------------------------
   // ---------------------------------------------------------------------------
   public void create(RealmObjectView rObj) throws GeneralException
   {
      // Created outside the try, so the finally block has a statement to close on every path after
      // this line.
      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
      try
      {
         stmt.prepareCall(SQL_CREATE);

         // Values are bound by position, so this order has to follow the procedure's parameter
         // list.
         stmt.setValue(1,rObj.getRealmName());
         stmt.setValue(2,rObj.getOwner());
         stmt.setValue(3,rObj.getObjectName());
         stmt.setValue(4,rObj.getObjectType());
      
         // Treats a false return from execute as a failed call, even though no exception was
         // raised.
         if (!stmt.execute())
            throw new GeneralException("RealmObjectViewDAO.create(1) failed for "+rObj.getObjectName());
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("RealmObjectViewDAO.create(2) error for "+rObj.getObjectName(), ex); }
      finally { if (stmt != null) stmt.close(); }
   }

   public void store(RealmObjectView rObj) throws GeneralException
   {
      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
      try
      {
         stmt.prepareCall(SQL_STORE);
         // store has no separate key, so the four values themselves identify the object for the
         // update call.
         stmt.setValue(1,rObj.getRealmName());
         stmt.setValue(2,rObj.getOwner());
         stmt.setValue(3,rObj.getObjectName());
         stmt.setValue(4,rObj.getObjectType());
      
         if (!stmt.execute())
            throw new GeneralException("RealmObjectViewDAO.store(1) failed for "+rObj.getObjectName());
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("RealmObjectViewDAO.store(2) error for "+rObj.getObjectName(), ex); }
      finally { if (stmt != null) stmt.close(); }
   }

   public void delete(RealmObjectView rObj) throws GeneralException
   {
      // Follows the same open, bind, execute and close steps as create and store, differing only
      // in the SQL text.
      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
      try
      {
         stmt.prepareCall(SQL_DELETE);
         stmt.setValue(1,rObj.getRealmName());
         stmt.setValue(2,rObj.getOwner());
         stmt.setValue(3,rObj.getObjectName());
         stmt.setValue(4,rObj.getObjectType());
      
         // The message names only the object, not the realm or owner, so identical names in
         // several realms read alike in errors.
         if (!stmt.execute())
            throw new GeneralException("RealmObjectViewDAO.delete(1) delete for "+rObj.getObjectName());
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("RealmObjectViewDAO.delete(2) error for "+rObj.getObjectName(), ex); }
      finally { if (stmt != null) stmt.close(); }
   }

}

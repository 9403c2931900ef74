/*
 * Manages realms through stored procedures in dvsys.dbms_macadm: create, update, rename, delete
 * and cascading delete. Reads such as findByPrimaryKey and findObjects come from the inherited
 * RealmViewDAO_ code. Each call opens a JdbcStatement on the DAO's connection, binds values by
 * position, executes and closes the statement in finally. A false result from execute is turned
 * into a GeneralException. Realms are passed to the procedures by name. For that reason store
 * looks up the current row and renames before updating, and the delete methods load the name from
 * the id when it is missing.
 */
package oracle.security.datval.dao;

import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.RealmView;
import oracle.security.datval.util.GeneralException;

/**
 * JdbcDAO for RealmView.
 */
public class RealmViewDAO extends RealmViewDAO_
{
   // ---------------------------------------------------------------------------
   // ----- CONSTANTS -------------------------------------------------------------
   // ---------------------------------------------------------------------------
   public static final String SQL_CREATE =
      "{ call dvsys.dbms_macadm.create_realm( ?,?,?,?)}";

   /**
    * Takes the realm name first, so the update finds the realm by the name it currently has.
    */
   public static final String SQL_STORE =
      "{ call dvsys.dbms_macadm.update_realm( ?,?,?,?)}";

   /**
    * Parameter 1 is the current name and parameter 2 is the new one.
    */
   public static final String SQL_RENAME =
      "{ call dvsys.dbms_macadm.rename_realm( ?,?)}";

   public static final String SQL_DELETE =
     "{ call dvsys.dbms_macadm.delete_realm(?) }";

   /**
    * Takes only the realm name, like SQL_DELETE, but calls the procedure that also removes the
    * realm's dependent entries.
    */
   public static final String SQL_DELETE_CASCADE = 
     "{ call dvsys.dbms_macadm.delete_realm_cascade(?) }";

   // ---------------------------------------------------------------------------
   // ----- CONSTRUCTORS ----------------------------------------------------------
   // ---------------------------------------------------------------------------
   public RealmViewDAO() { }

   public RealmViewDAO(JdbcConnection conn)
   {
      // Hands the connection to RealmViewDAO_, which stores it for all statements.
      super(conn);
   }

   // ---------------------------------------------------------------------------
   // ----- METHODS ---------------------------------------------------------------
   // ---------------------------------------------------------------------------
   public Collection findAllOrderByName() throws GeneralException
   {
      // Passes the ORDER BY clause to findObjects as its SQL text; sorting on UPPER(name) puts
      // realms in name order regardless of case.
      return findObjects(" ORDER BY UPPER(name)");
   }

   /**
    * The default "Y" is written into the caller's object, so rObj shows enabled after the call
    * even if creation then fails.
    */
   public void create(RealmView rObj) throws GeneralException
   {
      // default to enabled when no value was given
      if (rObj.getEnabled() == null)
         rObj.setEnabled("Y");

      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
      try
      {
         stmt.prepareCall(this.SQL_CREATE);
         stmt.setValue(1,rObj.getName());
         stmt.setValue(2,rObj.getDescription());
         stmt.setValue(3,rObj.getEnabled());
         stmt.setValue(4,rObj.getAuditOptions());

         // A false return from execute counts as failure and is reported with the realm name.
         if (!stmt.execute())
            throw new GeneralException("RealmViewDAO.create(1) failed for "+rObj.getName());
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("RealmViewDAO.create(2) error for "+rObj.getName(), ex); }
      finally { if (stmt != null) stmt.close(); }
   }

   /**
    * The current row is loaded by id first, so an unknown id throws before anything changes. If
    * the name differs, the realm is renamed before the update so that update_realm, given the new
    * name, finds an existing realm. This method does nothing to undo the rename if the update then
    * fails.
    */
   public void store(RealmView rObj) throws GeneralException
   {
      // default to enabled when no value was given
      if (rObj.getEnabled() == null)
         rObj.setEnabled("Y");

      // what is the old name of this realm?
      RealmView oldrObj = findByPrimaryKey(rObj.getId());
      if (!oldrObj.getName().equals(rObj.getName()))
         rename(oldrObj,rObj.getName());

      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
      try
      {
         stmt.prepareCall(SQL_STORE);
         stmt.setValue(1,rObj.getName());
         stmt.setValue(2,rObj.getDescription());
         stmt.setValue(3,rObj.getEnabled());
         stmt.setValue(4,rObj.getAuditOptions());

         if (!stmt.execute())
            throw new GeneralException("RealmViewDAO.store(1) failed for "+rObj.getName());
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("RealmViewDAO.store(2) error for "+rObj.getName(), ex); }
      finally { if (stmt != null) stmt.close(); }
   }

   // --------------------------------------------------------------------------
   // rename()
   // - rename the realm from realm_name to new_realm_name
   // --------------------------------------------------------------------------
   public void rename(RealmView rObj, String newName) throws GeneralException
   {
      // Binds the name held in rObj as the old name; rObj itself is not changed, so callers keep
      // whatever name it carried.
      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());

      try
      {
         stmt.prepareCall(SQL_RENAME);
         stmt.setValue(1,rObj.getName());
         stmt.setValue(2,newName);

         if (!stmt.execute())
            throw new GeneralException("RealmViewDAO.rename(1) failed for "+rObj.getName());
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("RealmViewDAO.rename(2) error for "+rObj.getName(), ex); }
      finally { if (stmt != null) stmt.close(); }
   }

   /**
    * When rObj has no name, the realm is loaded by id, because the procedure identifies it by name
    * only; an id with no row makes findByPrimaryKey throw.
    */
   public void delete(RealmView rObj) throws GeneralException
   {
      if (rObj.getName() == null)
         rObj = findByPrimaryKey(rObj.getId());

      JdbcStatement stmt = new JdbcStatement(this.getJdbcConnection());
      try
      {
         stmt.prepareCall(SQL_DELETE);
         stmt.setValue(1,rObj.getName());
         if (!stmt.execute())
            throw new GeneralException("RealmViewDAO.delete(1) delete for "+rObj.getName());
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("RealmViewDAO.delete(2) error for "+rObj.getName(), ex); }
      finally { if (stmt != null) stmt.close(); }
   }

   // ---------------------------------------------------------------------------
   // deleteCascade()
   // - delete the realm and cascade the delete to its children
   // ---------------------------------------------------------------------------
   public void deleteCascade(RealmView rObj) throws GeneralException
   {
      // Uses the same name-from-id lookup as delete; only the procedure called differs.
      if (rObj.getName() == null)
         rObj = findByPrimaryKey(rObj.getId());

      JdbcStatement stmt = new JdbcStatement(this.getJdbcConnection());
      try
      {
         stmt.prepareCall(SQL_DELETE_CASCADE);
         stmt.setValue(1,rObj.getName());
         if (!stmt.execute())
            throw new GeneralException("RealmViewDAO.delete_cascade(1) delete for "+rObj.getName());
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("RealmViewDAO.delete_cascade(2) error for "+rObj.getName(), ex); }
      finally { if (stmt != null) stmt.close(); }
   }

}

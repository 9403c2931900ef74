/*
 * Loads rows of the DVSYS.DV$REALM_OBJECT view into RealmObjectView objects as the read side that
 * RealmObjectViewDAO builds on. One fixed SELECT of eleven columns underlies every lookup.
 * findByPrimaryKey adds an ID# filter, and findObjects lets callers append SQL and parameters
 * through a SelectQuery. Rows are mapped by loadRow, and list results are paged by
 * loadResultSetToArray using the query's start and count. Each statement uses the DAO's
 * JdbcConnection and is closed in finally.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.RealmObjectView;
import oracle.security.datval.util.GeneralException;

/**
 * DAO_ for RealmObjectView.
 */
public abstract class RealmObjectViewDAO_ extends JdbcDAO
{
   // ---------------------------------------------------------------------------
   // ----- CONSTANTS -------------------------------------------------------------
   // ---------------------------------------------------------------------------
   static public final String SQL_SELECT =
      "SELECT ID#,REALM_ID#,REALM_NAME,OWNER,OBJECT_NAME,OBJECT_TYPE,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$REALM_OBJECT";

   /**
    * Used only by findByPrimaryKey, which supplies the ID# for the single placeholder.
    */
   static public final String SQL_SELECT_BY_KEY =
      SQL_SELECT + " WHERE ID#=?";

   // ---------------------------------------------------------------------------
   // ----- CONSTRUCTORS ----------------------------------------------------------
   // ---------------------------------------------------------------------------
   public RealmObjectViewDAO_(JdbcConnection conn)
   {
      // Chains to the empty constructor and then sets the connection every later statement is
      // created on.
      this();
      setJdbcConnection(conn);
   }

   public RealmObjectViewDAO_() { }

   // ---------------------------------------------------------------------------
   // ----- METHODS ---------------------------------------------------------------
   // ---------------------------------------------------------------------------
   public String getDAOName()
   {
      return "RealmObjectViewJdbcDAO";
   }

   public String getEntityName()
   {
      return "DV$REALM_OBJECT";
   }

   /**
    * Never returns null: a key with no row throws "Object not found", and any other exception is
    * turned into a GeneralException whose message holds the key and the exception's text.
    */
   public RealmObjectView findByPrimaryKey(Long pkey) throws GeneralException
   {
      RealmObjectView rObj = new RealmObjectView();
      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
      try
      {
         stmt.prepareStatement(SQL_SELECT_BY_KEY);
         stmt.setValue(1, pkey);
         stmt.executeQuery();
         // Only the first matching row is loaded; the rest of the result is left unread.
         if (stmt.next())
            loadRow(stmt, rObj);
         else
            throw new GeneralException("Object not found RealmObjectViewDAO_.findByPrimaryKey(1)="+pkey);
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("Error RealmObjectViewDAO_.findByPrimaryKey(2)="+pkey+","+ex); }
      finally { if (stmt != null) stmt.close(); }
      return rObj;
   }

   /**
    * Fields are fetched by column name, so any column read here must be listed in SQL_SELECT;
    * order there is irrelevant. Exceptions are left to the caller to wrap.
    */
   protected void loadRow(JdbcStatement stmt, RealmObjectView rObj) throws Exception
   {
      rObj.setId(stmt.getLong("ID#"));
      rObj.setRealmId(stmt.getLong("REALM_ID#"));
      rObj.setRealmName(stmt.getString("REALM_NAME"));
      rObj.setOwner(stmt.getString("OWNER"));
      rObj.setObjectName(stmt.getString("OBJECT_NAME"));
      rObj.setObjectType(stmt.getString("OBJECT_TYPE"));
      rObj.setVersion(stmt.getLong("VERSION"));
      rObj.setCreatedBy(stmt.getString("CREATED_BY"));
      rObj.setCreateDate(stmt.getDate("CREATE_DATE"));
      rObj.setUpdatedBy(stmt.getString("UPDATED_BY"));
      rObj.setUpdateDate(stmt.getDate("UPDATE_DATE"));
   }

   public Collection findObjects() throws GeneralException
   {
      // With no SQL and no parameters the base SELECT runs unchanged and returns the whole view.
      return findObjects(null, null);
   }

   public Collection findObjects(String whereSql) throws GeneralException
   {
      return findObjects(whereSql, null);
   }

   /**
    * A null or empty whereSql adds nothing, and parameters are applied only if the list holds at
    * least one value.
    */
   public Collection findObjects(String whereSql, ArrayList whereArgs) throws GeneralException
   {
      SelectQuery query = new SelectQuery(SQL_SELECT);
      if (whereSql != null && whereSql.length()>0)
         query.addSQL(whereSql);
      if (whereArgs != null && whereArgs.size()>0)
         query.setReplaceWhereParams(whereArgs);
      return findObjects(query);
   }

   public Collection findObjects(SelectQuery query) throws GeneralException
   {
      // Here every exception is wrapped, including a GeneralException, and the message contains
      // the query's text.
      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
      try
      {
         stmt.findObjects(query);
         ArrayList results = new ArrayList();
         // No matching rows gives an empty list rather than an exception.
         loadResultSetToArray(stmt, results, query.getStart(), query.getCount());
         return results;
      }
      catch (Exception ex)                        { throw new GeneralException("Error RealmObjectViewDAO_.findObjects(2)="+query+","+ex); }
      finally { if (stmt != null) stmt.close(); }
   }

   /**
    * Paging over the open result set: rows before start are read and dropped, then up to count
    * rows are kept, with a negative count meaning all. Example: 4 rows, start 1, count 2 keeps
    * rows 1 and 2 and stops when row 3 is reached.
    */
   protected void loadResultSetToArray(JdbcStatement stmt, ArrayList results, int start, int count) throws Exception
   {
      int index = 0;
      int countUp = 0;
      int countDown = count;
      if (count < 0)
         countDown = Integer.MAX_VALUE;

      RealmObjectView rObj = null;
      while (stmt.next())
      {
         if (index >= start)
         {
            // Tested before the row is loaded, so the list never exceeds count entries; the
            // stopping row has already been fetched but is not used.
            if (countUp == countDown) break;

            rObj = new RealmObjectView();
            loadRow(stmt, rObj);
            results.add(rObj);
            countUp++;
         }
         // Increments for every row read, so start counts from the first row of the result, not
         // from the first row kept.
         index++;
      }
   }
}

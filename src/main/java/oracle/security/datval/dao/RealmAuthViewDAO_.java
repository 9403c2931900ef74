/*
 * Reads rows of the DVSYS.DV$REALM_AUTH view into RealmAuthView objects and serves as the query
 * side that RealmAuthViewDAO extends with writes. Every lookup goes through one SELECT of thirteen
 * named columns. findByPrimaryKey narrows it to a single ID# and findObjects appends caller SQL
 * and parameters through a SelectQuery. Both paths map rows with loadRow, and the list path pages
 * through loadResultSetToArray using the query's start and count. Statements are opened on the
 * DAO's JdbcConnection and closed in finally.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.RealmAuthView;
import oracle.security.datval.util.GeneralException;

/**
 * DAO_ for RealmAuthView.
 */
public abstract class RealmAuthViewDAO_ extends JdbcDAO
{
   // ---------------------------------------------------------------------------
   // ----- CONSTANTS -------------------------------------------------------------
   // ---------------------------------------------------------------------------
   static public final String SQL_SELECT =
      "SELECT ID#,REALM_ID#,REALM_NAME,GRANTEE,AUTH_RULE_SET_ID#,AUTH_RULE_SET_NAME,AUTH_OPTIONS,AUTH_OPTIONS_MEANING,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$REALM_AUTH";

   /**
    * The one placeholder is the ID# value that findByPrimaryKey binds as parameter 1.
    */
   static public final String SQL_SELECT_BY_KEY =
      SQL_SELECT + " WHERE ID#=?";

   // ---------------------------------------------------------------------------
   // ----- CONSTRUCTORS ----------------------------------------------------------
   // ---------------------------------------------------------------------------
   public RealmAuthViewDAO_(JdbcConnection conn)
   {
      // Runs the no-argument constructor first, then attaches the connection that later statements
      // are built from.
      this();
      setJdbcConnection(conn);
   }

   public RealmAuthViewDAO_() { }

   // ---------------------------------------------------------------------------
   // ----- METHODS ---------------------------------------------------------------
   // ---------------------------------------------------------------------------
   public String getDAOName()
   {
      return "RealmAuthViewJdbcDAO";
   }

   public String getEntityName()
   {
      return "DV$REALM_AUTH";
   }

   /**
    * Returns a filled object or throws, never null. A missing key gives an "Object not found"
    * GeneralException. Other exceptions become a GeneralException whose message carries the key
    * and the exception's text, with no exception object passed on.
    */
   public RealmAuthView findByPrimaryKey(Long pkey) throws GeneralException
   {
      RealmAuthView rObj = new RealmAuthView();
      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
      try
      {
         stmt.prepareStatement(SQL_SELECT_BY_KEY);
         stmt.setValue(1, pkey);
         stmt.executeQuery();
         // Only the first row is read; any further rows are not examined.
         if (stmt.next())
            loadRow(stmt, rObj);
         else
            throw new GeneralException("Object not found RealmAuthViewDAO_.findByPrimaryKey(1)="+pkey);
      }
      catch (GeneralException aex)                { throw aex; }
      catch (Exception ex)                        { throw new GeneralException("Error RealmAuthViewDAO_.findByPrimaryKey(2)="+pkey+","+ex); }
      finally { if (stmt != null) stmt.close(); }
      return rObj;
   }

   /**
    * Columns are read by name, so their order in SQL_SELECT does not matter, but every name read
    * here must appear in that SELECT. Exceptions are left to the caller to wrap.
    */
   protected void loadRow(JdbcStatement stmt, RealmAuthView rObj) throws Exception
   {
      rObj.setId(stmt.getLong("ID#"));
      rObj.setRealmId(stmt.getLong("REALM_ID#"));
      rObj.setRealmName(stmt.getString("REALM_NAME"));
      rObj.setGrantee(stmt.getString("GRANTEE"));
      rObj.setAuthRuleSetId(stmt.getLong("AUTH_RULE_SET_ID#"));
      rObj.setAuthRuleSetName(stmt.getString("AUTH_RULE_SET_NAME"));
      rObj.setAuthOptions(stmt.getLong("AUTH_OPTIONS"));
      rObj.setAuthOptionsMeaning(stmt.getString("AUTH_OPTIONS_MEANING"));
      rObj.setVersion(stmt.getLong("VERSION"));
      rObj.setCreatedBy(stmt.getString("CREATED_BY"));
      rObj.setCreateDate(stmt.getDate("CREATE_DATE"));
      rObj.setUpdatedBy(stmt.getString("UPDATED_BY"));
      rObj.setUpdateDate(stmt.getDate("UPDATE_DATE"));
   }

   public Collection findObjects() throws GeneralException
   {
      // Null for both arguments means no added SQL and no parameters, so every row of the view is
      // returned.
      return findObjects(null, null);
   }

   public Collection findObjects(String whereSql) throws GeneralException
   {
      return findObjects(whereSql, null);
   }

   /**
    * whereSql is appended to the base SELECT by addSQL, and an empty string counts the same as
    * null. whereArgs is applied only when it has at least one element.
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
      // Unlike findByPrimaryKey, every exception here is wrapped, GeneralException included, and
      // the message holds the query's text.
      JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
      try
      {
         stmt.findObjects(query);
         ArrayList results = new ArrayList();
         // An empty result set gives an empty list, not an exception.
         loadResultSetToArray(stmt, results, query.getStart(), query.getCount());
         return results;
      }
      catch (Exception ex)                        { throw new GeneralException("Error RealmAuthViewDAO_.findObjects(2)="+query+","+ex); }
      finally { if (stmt != null) stmt.close(); }
   }

   /**
    * Skips the first start rows and keeps up to count rows after them, and a negative count means
    * no limit. Example: with 10 rows, start 2 and count 3, rows 0 and 1 are skipped, rows 2, 3 and
    * 4 are loaded, and at row 5 countUp equals 3 so the loop stops. A count of 0 returns an empty
    * list.
    */
   protected void loadResultSetToArray(JdbcStatement stmt, ArrayList results, int start, int count) throws Exception
   {
      int index = 0;
      int countUp = 0;
      int countDown = count;
      if (count < 0)
         countDown = Integer.MAX_VALUE;

      RealmAuthView rObj = null;
      while (stmt.next())
      {
         if (index >= start)
         {
            // Checking before loading keeps the list at exactly count entries; one extra row has
            // been fetched when the loop stops.
            if (countUp == countDown) break;

            rObj = new RealmAuthView();
            loadRow(stmt, rObj);
            results.add(rObj);
            countUp++;
         }
         // index counts every row read, skipped ones included, so start is measured from the first
         // row of the result.
         index++;
      }
   }
}

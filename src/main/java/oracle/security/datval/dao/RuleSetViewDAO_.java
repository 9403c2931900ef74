/*
 * Supplies the read side for rule sets: SELECT statements over DVSYS.DV$RULE_SET, a lookup by ID,
 * a set of findObjects overloads, and the mapping of one result row onto a RuleSetView. Every
 * query runs through a JdbcStatement built on the connection kept by JdbcDAO, and loadRow copies
 * each row. The findObjects overloads all narrow down to findObjects(SelectQuery), which pages the
 * rows through loadResultSetToArray using the query's start and count. Subclasses add the write
 * operations on top of these reads.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.RuleSetView;
import oracle.security.datval.util.GeneralException;

public abstract class RuleSetViewDAO_ extends JdbcDAO {
  /**
   * loadRow reads all eighteen listed columns by name, so each of them must stay in both SELECT
   * constants; their order in the list does not matter.
   */
  public static final String SQL_SELECT = "SELECT ID#,NAME,DESCRIPTION,ENABLED,EVAL_OPTIONS,EVAL_OPTIONS_MEANING,AUDIT_OPTIONS,FAIL_OPTIONS,FAIL_OPTIONS_MEANING,FAIL_MESSAGE,FAIL_CODE,HANDLER_OPTIONS,HANDLER,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$RULE_SET";
  /**
   * Same column list, restricted to the one ID# bound as parameter 1.
   */
  public static final String SQL_SELECT_BY_KEY = "SELECT ID#,NAME,DESCRIPTION,ENABLED,EVAL_OPTIONS,EVAL_OPTIONS_MEANING,AUDIT_OPTIONS,FAIL_OPTIONS,FAIL_OPTIONS_MEANING,FAIL_MESSAGE,FAIL_CODE,HANDLER_OPTIONS,HANDLER,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$RULE_SET WHERE ID#=?";

  /**
   *--------------------------------------------------------------------------------
   * Constructor initialize by passing the connection
   *--------------------------------------------------------------------------------
   */
  public RuleSetViewDAO_( JdbcConnection jc ) {
    // Chains to the no-argument constructor, then stores the connection that every query method
    // fetches.
    this();
    setJdbcConnection(jc);
  }

 /**
   *--------------------------------------------------------------------------------
   * Default constructor
   *--------------------------------------------------------------------------------
   */
  public RuleSetViewDAO_() {}

  /**
   *--------------------------------------------------------------------------------
   * Return the name of the DAO
   *--------------------------------------------------------------------------------
   */
  public String getDAOName() {
    return "RuleSetViewJdbcDAO";
  }

  /**
   *--------------------------------------------------------------------------------
   * Return the name of the database view
   *--------------------------------------------------------------------------------
   */
  public String getEntityName() {
    return "DV$RULE_SET";
  }

 /**
   *--------------------------------------------------------------------------------
   * Finds an object by primary key
   *--------------------------------------------------------------------------------
   */
  public RuleSetView findByPrimaryKey( java.lang.Long id ) throws GeneralException {
    RuleSetView pojo = new RuleSetView();
    JdbcStatement js = new JdbcStatement( getJdbcConnection());

    try {
      js.prepareStatement( SQL_SELECT_BY_KEY );
      js.setValue(1, id);
      js.executeQuery();
      // Only the first matching row is read; when no row matches, control falls through to the
      // not-found exception tagged (1).
      if (js.next()) {
        loadRow( js, pojo);
        return pojo;
      }
      throw new GeneralException("Object not found RuleSetViewDAO_.findByPrimaryKey(1)=" +id);
    } catch ( GeneralException ge ) {
      // Keeps the not-found exception from being rewrapped by the generic handler.
      throw ge;
    } catch ( Exception e ) {
      // Other failures become tag (2); the original exception is appended to the message text
      // only, not attached as a cause.
      throw new GeneralException("Error RuleSetViewDAO_.findByPrimaryKey(2)=" +id +"," +e);
    } finally {
      // Releases the statement on both the found and the failing paths.
      if ( js != null) js.close();
    }
  }

  /**
   *--------------------------------------------------------------------------------
   * loadRow - copies the current row into the pojo
   *--------------------------------------------------------------------------------
   */
  protected void loadRow(JdbcStatement js, RuleSetView pojo) throws Exception {
    // Reads the current row by column name into the matching setters: IDs, options and version as
    // long, texts as string, and the two audit timestamps as dates.
    pojo.setId( js.getLong( "ID#"));
    pojo.setName( js.getString( "NAME"));
    pojo.setDescription( js.getString( "DESCRIPTION"));
    pojo.setEnabled( js.getString( "ENABLED"));
    pojo.setEvalOptions( js.getLong( "EVAL_OPTIONS"));
    pojo.setEvalOptionsMeaning( js.getString( "EVAL_OPTIONS_MEANING"));
    pojo.setAuditOptions( js.getLong( "AUDIT_OPTIONS"));
    pojo.setFailOptions( js.getLong( "FAIL_OPTIONS"));
    pojo.setFailOptionsMeaning( js.getString( "FAIL_OPTIONS_MEANING"));
    pojo.setFailMessage( js.getString( "FAIL_MESSAGE"));
    pojo.setFailCode( js.getString( "FAIL_CODE"));
    pojo.setHandlerOptions( js.getLong( "HANDLER_OPTIONS"));
    pojo.setHandler( js.getString( "HANDLER"));
    pojo.setVersion( js.getLong( "VERSION"));
    pojo.setCreatedBy( js.getString( "CREATED_BY"));
    pojo.setCreateDate( js.getDate( "CREATE_DATE"));
    pojo.setUpdatedBy( js.getString( "UPDATED_BY"));
    pojo.setUpdateDate( js.getDate( "UPDATE_DATE"));
  }

  /**
   *--------------------------------------------------------------------------------
   * Queries for all objects.
   *--------------------------------------------------------------------------------
   */
  public java.util.Collection findObjects() throws GeneralException {
    // Null clause and params make the two-argument overload run the bare SELECT with no extra SQL.
    return findObjects(null,null);
  }

  /**
   *--------------------------------------------------------------------------------
   * Queries for objects using the SQL clause
   *--------------------------------------------------------------------------------
   */
  public java.util.Collection findObjects(String clause) throws GeneralException {
    return findObjects(clause,null);
  }

  /**
   *--------------------------------------------------------------------------------
   * Queries for objects using the SQL clause and its parameters
   *--------------------------------------------------------------------------------
   */
  public java.util.Collection findObjects(String clause, java.util.ArrayList params) throws GeneralException {
    SelectQuery q = new SelectQuery(SQL_SELECT);
    // A null or empty clause is skipped, leaving the plain SELECT over the view; a non-empty
    // clause such as ORDER BY UPPER(name) is handed to SelectQuery.addSQL.
    if ( clause != null && clause.length() > 0 ) q.addSQL( clause );
    // Replacement parameters are set only when the list has at least one entry.
    if ( params != null && params.size() > 0 ) q.setReplaceWhereParams(params);
    return findObjects( q );
  }

  /**
   *--------------------------------------------------------------------------------
   * Queries for objects using the query
   *--------------------------------------------------------------------------------
   */
  public java.util.Collection findObjects(SelectQuery q) throws GeneralException {
    JdbcStatement js = new JdbcStatement( getJdbcConnection());
    try {
      // Runs the query, then pages the rows using the start and count held by the SelectQuery.
      js.findObjects( q );
      ArrayList a =new ArrayList();
      loadResultSetToArray(js, a, q.getStart(), q.getCount());
      return a;
    } catch ( Exception e ) {
      // Unlike findByPrimaryKey, every failure here, a GeneralException included, is wrapped with
      // the query's text.
      throw new GeneralException("Error RuleSetViewDAO_.findObjects(2)=" +q +"," +e);
    } finally {
      if ( js != null) js.close();
    }
  }

  /**
   *--------------------------------------------------------------------------------
   * Loads the result set into the collection
   *--------------------------------------------------------------------------------
   */
  protected void loadResultSetToArray( JdbcStatement js, ArrayList a, int begin, int count ) throws Exception {
    int cntr = 0, i=0;
    // A negative count means no limit; a count of 0 makes the first row at or past begin return at
    // once, giving an empty list.
    int end = (count < 0) ? Integer.MAX_VALUE : count;
    RuleSetView pojo = null;
    while ( js.next() ) {
      // Rows before begin are stepped over but not mapped. With begin 2 and count 3, rows 0 and 1
      // are skipped, rows 2, 3 and 4 are loaded, and on row 5 i equals 3, so the method returns.
      if ( cntr >= begin ) {
        // Returning here leaves the remaining rows unread.
        if ( i == end ) return;
        pojo = new RuleSetView();
        loadRow( js, pojo);
        a.add(pojo);
        i++;
      }
      cntr++;
    }
  }
}

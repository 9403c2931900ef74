/*
 * Supplies the read side for rules: SELECT statements over DVSYS.DV$RULE, a lookup by ID, a set of
 * findObjects overloads, and the mapping of one result row onto a RuleView. Each query runs
 * through a JdbcStatement built on the connection kept by JdbcDAO, and loadRow copies every
 * fetched row. The findObjects overloads all end in findObjects(SelectQuery), which pages the rows
 * through loadResultSetToArray with the query's start and count. RuleViewDAO adds the procedure
 * calls that write rules.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.RuleView;
import oracle.security.datval.util.GeneralException;

public abstract class RuleViewDAO_ extends JdbcDAO {
  /**
   * loadRow reads all eight listed columns by name, so each must stay in both SELECT constants;
   * their order does not matter.
   */
  public static final String SQL_SELECT = "SELECT ID#,NAME,RULE_EXPR,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$RULE";
  /**
   * Same columns, restricted to the one ID# bound as parameter 1.
   */
  public static final String SQL_SELECT_BY_KEY = "SELECT ID#,NAME,RULE_EXPR,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$RULE WHERE ID#=?";

  /**
   *--------------------------------------------------------------------------------
   * Constructor initialize by passing the connection
   *--------------------------------------------------------------------------------
   */
  public RuleViewDAO_( JdbcConnection jc ) {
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
  public RuleViewDAO_() {}

  /**
   *--------------------------------------------------------------------------------
   * Return the name of the DAO
   *--------------------------------------------------------------------------------
   */
  public String getDAOName() {
    return "RuleViewJdbcDAO";
  }

  /**
   *--------------------------------------------------------------------------------
   * Return the name of the database view
   *--------------------------------------------------------------------------------
   */
  public String getEntityName() {
    return "DV$RULE";
  }

 /**
   *--------------------------------------------------------------------------------
   * Finds an object by primary key
   *--------------------------------------------------------------------------------
   */
  public RuleView findByPrimaryKey( java.lang.Long id ) throws GeneralException {
    RuleView pojo = new RuleView();
    JdbcStatement js = new JdbcStatement( getJdbcConnection());

    try {
      js.prepareStatement( SQL_SELECT_BY_KEY );
      js.setValue(1, id);
      js.executeQuery();
      // Only the first matching row is read; with no match, control falls through to the not-found
      // exception tagged (1).
      if (js.next()) {
        loadRow( js, pojo);
        return pojo;
      }
      throw new GeneralException("Object not found RuleViewDAO_.findByPrimaryKey(1)=" +id);
    } catch ( GeneralException ge ) {
      // Keeps the not-found exception from being rewrapped below.
      throw ge;
    } catch ( Exception e ) {
      // Other failures become tag (2), with the original exception appended to the message text
      // rather than attached as a cause.
      throw new GeneralException("Error RuleViewDAO_.findByPrimaryKey(2)=" +id +"," +e);
    } finally {
      if ( js != null) js.close();
    }
  }

  /**
   *--------------------------------------------------------------------------------
   * loadRow - copies the current row into the pojo
   *--------------------------------------------------------------------------------
   */
  protected void loadRow(JdbcStatement js, RuleView pojo) throws Exception {
    // Copies the current row by column name: ID and version as long, name, expression and users as
    // string, and the two timestamps as dates.
    pojo.setId( js.getLong( "ID#"));
    pojo.setName( js.getString( "NAME"));
    pojo.setRuleExpr( js.getString( "RULE_EXPR"));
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
    // Null clause and params make the two-argument overload run the bare SELECT.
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
    // A null or empty clause is skipped and leaves the plain SELECT; otherwise the clause is
    // handed to SelectQuery.addSQL.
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
      // Runs the query, then pages the rows by the start and count held in the SelectQuery.
      js.findObjects( q );
      ArrayList a =new ArrayList();
      loadResultSetToArray(js, a, q.getStart(), q.getCount());
      return a;
    } catch ( Exception e ) {
      // Every failure, a GeneralException included, is wrapped with the query's text.
      throw new GeneralException("Error RuleViewDAO_.findObjects(2)=" +q +"," +e);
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
    // A negative count means no limit; a count of 0 returns at the first row at or past begin,
    // giving an empty list.
    int end = (count < 0) ? Integer.MAX_VALUE : count;
    RuleView pojo = null;
    while ( js.next() ) {
      // Rows before begin are read but not mapped. With begin 0 and count 2, rows 0 and 1 are
      // loaded, and on row 2 i equals 2, so the method returns.
      if ( cntr >= begin ) {
        // Returning here leaves the remaining rows unread.
        if ( i == end ) return;
        pojo = new RuleView();
        loadRow( js, pojo);
        a.add(pojo);
        i++;
      }
      cntr++;
    }
  }
}

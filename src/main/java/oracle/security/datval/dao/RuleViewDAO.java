/*
 * Issues the write operations for single rules by calling dvsys.dbms_macadm procedures, on top of
 * the reads over DV$RULE inherited from RuleViewDAO_. A rule is sent as just its name and its rule
 * expression. Each method opens its own JdbcStatement, binds by position, treats a false result
 * from execute() as failure, rethrows GeneralException unchanged, wraps any other exception, and
 * closes the statement in finally. store() reads the current row by ID and renames first when the
 * name changed, and delete() fetches the name by ID when it is missing.
 */
package oracle.security.datval.dao;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.RuleView;
import oracle.security.datval.util.GeneralException;

public class RuleViewDAO extends RuleViewDAO_ {

 /**
   *--------------------------------------------------------------------------------
   * SQL_CREATE - PLSQL procedure call
   *--------------------------------------------------------------------------------
   */
  public static final String SQL_CREATE = "{ call dvsys.dbms_macadm.create_rule( ?,?)}";

 /**
   *--------------------------------------------------------------------------------
   * SQL_STORE - PLSQL procedure call
   *--------------------------------------------------------------------------------
   */
  public static final String SQL_STORE = "{ call dvsys.dbms_macadm.update_rule( ?,?)}";
                                     
 /**
   *--------------------------------------------------------------------------------
   * SQL_RENAME - PLSQL procedure call
   *--------------------------------------------------------------------------------
   */
  public static final String SQL_RENAME = "{ call dvsys.dbms_macadm.rename_rule( ?,?)}";

  
 /**
   *--------------------------------------------------------------------------------
   * SQL_DELETE - PLSQL procedure call
   *--------------------------------------------------------------------------------
   */
  public static final String SQL_DELETE = "{ call dvsys.dbms_macadm.delete_rule(?) }";

 /**
   *--------------------------------------------------------------------------------
   * Default Constructor
   *--------------------------------------------------------------------------------
   */
  public RuleViewDAO() {}
    
 /**
   *--------------------------------------------------------------------------------
   * Constructor initialize by passing the connection
   *--------------------------------------------------------------------------------
   */
  public RuleViewDAO( JdbcConnection jc ) {
    // RuleViewDAO_ stores the connection for every call below; the no-argument constructor sets
    // none.
    super(jc);
  }

 /**
   *--------------------------------------------------------------------------------
   * create - Execute the SQL_CREATE
   *--------------------------------------------------------------------------------
   */
  public void create( RuleView pojo ) throws GeneralException {
    JdbcStatement js = new JdbcStatement(getJdbcConnection() );
    try {
      js.prepareCall( SQL_CREATE );
      // Parameter 1 is the name and parameter 2 the rule expression, matching create_rule; store()
      // binds the same pair in the same order.
      js.setValue( 1, pojo.getName());
      js.setValue( 2, pojo.getRuleExpr());
      boolean status = js.execute();
      // A false return is reported as failure tag (1) together with the rule name.
      if (! status ) {
        throw new GeneralException("RuleViewDAO.create(1) failed for "  +pojo.getName());
      }
    } catch ( GeneralException ge ) {
      // Rethrown unchanged so the generic handler does not wrap it again.
      throw ge;
    } catch ( Exception ex ) {
      // Any other exception is wrapped with tag (2) and kept as the cause.
      throw new GeneralException("RuleViewDAO.create(2) error for "  +pojo.getName(),ex);
    } finally {
      if ( js != null ) js.close();
    }
  }

  /**
   *--------------------------------------------------------------------------------
   * rename - Execute the SQL_RENAME
   *--------------------------------------------------------------------------------
   */
  public void rename( RuleView pojo, String newName ) throws GeneralException {
    JdbcStatement js = new JdbcStatement(getJdbcConnection() );
    try {
      js.prepareCall( SQL_RENAME );
      // The current name goes first and the target name second; store() passes the row it read, so
      // the old name is the one held in the database.
      js.setValue( 1, pojo.getName());
      js.setValue( 2, newName);
      boolean status = js.execute();
      if (! status ) {
        throw new GeneralException("RuleViewDAO.rename(1) failed for "  +pojo.getName());
      }
    } catch ( GeneralException ge ) {
      throw ge;
    } catch ( Exception ex ) {
      throw new GeneralException("RuleViewDAO.rename(2) error for "  +pojo.getName(),ex);
    } finally {
      if ( js != null ) js.close();
    }
  }
  
 /**
   *--------------------------------------------------------------------------------
   * store - Execute the SQL_STORE
   *--------------------------------------------------------------------------------
   */
  public void store( RuleView pojo ) throws GeneralException {
    // Throws if no row has this ID, before any rename or update runs.
    RuleView dbpojo = findByPrimaryKey( pojo.getId());
    
    // update_rule receives only the name, so a changed name is applied first by a rename from old
    // to new. For example, stored R1 edited to R2 runs rename_rule(R1, R2), then update_rule(R2,
    // expression); unlike the rule set store, no field is defaulted here.
    if (! dbpojo.getName().equals( pojo.getName())) {
      rename( dbpojo, pojo.getName());
    } 
    JdbcStatement js = new JdbcStatement(getJdbcConnection() );
    try {
      js.prepareCall( SQL_STORE );
      js.setValue( 1, pojo.getName());
      js.setValue( 2, pojo.getRuleExpr());
      boolean status = js.execute();
      if (! status ) {
          throw new GeneralException("RuleViewDAO.store(1) failed for "
                +pojo.getName() );
      }
    } catch ( GeneralException ge ) {
      throw ge;
    } catch ( Exception ex ) {
      throw new GeneralException("RuleViewDAO.store(2) error for "
          +pojo.getName(),ex);
    } finally {
      if ( js != null ) js.close();
    }
  }

 /**
   *--------------------------------------------------------------------------------
   * delete - Execute the SQL_DELETE
   *--------------------------------------------------------------------------------
   */
  public void delete( RuleView pojo ) throws GeneralException {
    // The name is the only value sent, so an object carrying only an ID is filled from the
    // database; the local reference is replaced and the caller's object is left as it was.
    if ( pojo.getName() == null ) pojo = findByPrimaryKey(pojo.getId());
    JdbcStatement js = new JdbcStatement(getJdbcConnection() );
    try {
      js.prepareCall( SQL_DELETE );
      js.setValue( 1, pojo.getName());
      boolean status = js.execute();
      if (! status ) {
          throw new GeneralException("RuleViewDAO.delete(1) delete for "
                +pojo.getName() );
      }
    } catch ( GeneralException ge ) {
      throw ge;
    } catch ( Exception ex ) {
      throw new GeneralException("RuleViewDAO.delete(2) error for "
          +pojo.getName(),ex);
    } finally {
      // Releases the statement on every path, including after the failure exceptions above.
      if ( js != null ) js.close();
    }
  }

}

/*
 * Issues the write operations for rule sets by calling stored procedures in dvsys.dbms_macadm,
 * while reads come from the query methods inherited over the DV$RULE_SET view. Each write method
 * opens its own JdbcStatement on the shared connection, binds parameters by position, treats a
 * false result from execute() as failure, and closes the statement in a finally block. store()
 * first reads the current row by ID and issues a separate rename call when the name has changed,
 * because the update call carries only the name and no ID. delete() looks up the name by ID when
 * the name is missing.
 */
package oracle.security.datval.dao;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.RuleSetView;
import oracle.security.datval.util.GeneralException;

public class RuleSetViewDAO extends RuleSetViewDAO_ {

 /**
   *--------------------------------------------------------------------------------
   * SQL_CREATE - PLSQL procedure call
   *--------------------------------------------------------------------------------
   */
  public static final String SQL_CREATE = "{ call dvsys.dbms_macadm.create_rule_set(?,?,?,?,?,?,?,?,?,?)}";

 /**
   *--------------------------------------------------------------------------------
   * SQL_STORE - PLSQL procedure call
   *--------------------------------------------------------------------------------
   */
  public static final String SQL_STORE = "{ call dvsys.dbms_macadm.update_rule_set(?,?,?,?,?,?,?,?,?,?)}";

 /**
   *--------------------------------------------------------------------------------
   * SQL_RENAME - PLSQL procedure call
   *--------------------------------------------------------------------------------
   */
  public static final String SQL_RENAME = "{ call dvsys.dbms_macadm.rename_rule_set( ?,?)}";

 /**
   *--------------------------------------------------------------------------------
   * SQL_DELETE - PLSQL procedure call
   *--------------------------------------------------------------------------------
   */
  public static final String SQL_DELETE = "{ call dvsys.dbms_macadm.delete_rule_set(?) }";

  /**
   * SQL_SYNCH - PLSQL procedure call that synchronizes all rules.
   */
  public static final String SQL_SYNCH = "{ call dvsys.dbms_macadm.sync_rules }";

 /**
   *--------------------------------------------------------------------------------
   * Default constructor
   *--------------------------------------------------------------------------------
   */
  public RuleSetViewDAO() {}

 /**
   *--------------------------------------------------------------------------------
   * Constructor initialize by passing the connection
   *--------------------------------------------------------------------------------
   */
  public RuleSetViewDAO( JdbcConnection jc ) {
    // The connection is stored by RuleSetViewDAO_ through setJdbcConnection and fetched by every
    // method below through getJdbcConnection(); the no-argument constructor sets none.
    super(jc);
  }

 /**
   *--------------------------------------------------------------------------------
   * Finds all rule sets ordered by name.
   *--------------------------------------------------------------------------------
   */
  public java.util.Collection findAllOrderByName() throws GeneralException {
    // Short-cut for order by this.name alphasorted, ignoring case
    return findObjects(" ORDER BY UPPER(name)");
  }

 /**
   *--------------------------------------------------------------------------------
   * synchronizeAllRules - Execute the SQL_SYNCH
   *--------------------------------------------------------------------------------
   */
  public void synchronizeAllRules() throws GeneralException {
    // A fresh statement is used per call; the sync procedure takes no parameters, so nothing is
    // bound between prepareCall and execute.
    JdbcStatement js = new JdbcStatement(getJdbcConnection() );
    try {
      js.prepareCall( SQL_SYNCH );

      boolean status = js.execute();
      // A false return becomes a GeneralException tagged (1), so callers see one exception type
      // whether the call reported failure or threw.
      if (! status ) {
        throw new GeneralException("RuleSetViewDAO.synchronizeAllRules(1) failed." );
      }
    } catch ( GeneralException ge ) {
      // Rethrown as is so the generic handler below does not wrap it a second time.
      throw ge;
    } catch ( Exception ex ) {
      // Any other exception is wrapped with tag (2) and kept as the cause.
      throw new GeneralException("RuleSetViewDAO.synchronizeAllRules(2) error ",ex);
    } finally {
      // Runs on success and on every exception path, so the statement is released even while an
      // exception propagates.
      if ( js != null ) js.close();
    }
  }

 /**
   *--------------------------------------------------------------------------------
   * create - Execute the SQL_CREATE
   *--------------------------------------------------------------------------------
   */
  public void create( RuleSetView pojo ) throws GeneralException {
    JdbcStatement js = new JdbcStatement(getJdbcConnection() );
    // Before binding, a null enabled flag is replaced with Y on the caller's own object, so the
    // caller sees Y after the call returns.
    try {
      // default the enabled column to Y
      if ( pojo.getEnabled() == null ) pojo.setEnabled( "Y");
      js.prepareCall( SQL_CREATE );
      // The ten values follow the positional order of the create_rule_set placeholders, and
      // store() binds the same fields in the same order, so a change to one list means a change to
      // the other. ID, version, the audit columns and the *_MEANING texts that loadRow reads are
      // never sent.
      js.setValue( 1, pojo.getName());
      js.setValue( 2, pojo.getDescription());
      js.setValue( 3, pojo.getEnabled());
      js.setValue( 4, pojo.getEvalOptions());
      js.setValue( 5, pojo.getAuditOptions());
      js.setValue( 6, pojo.getFailOptions());
      js.setValue( 7, pojo.getFailMessage());
      js.setValue( 8, pojo.getFailCode());
      js.setValue( 9, pojo.getHandlerOptions());
      js.setValue( 10, pojo.getHandler());
      boolean status = js.execute();
      if (! status ) {
        throw new GeneralException("RuleSetViewDAO.create(1) failed for "  +pojo.getName());
      }
    } catch ( GeneralException ge ) {
      throw ge;
    } catch ( Exception ex ) {
      throw new GeneralException("RuleSetViewDAO.create(2) error for "  +pojo.getName(),ex);
    } finally {
      if ( js != null ) js.close();
    }
  }

 /**
   *--------------------------------------------------------------------------------
   * store - Execute the SQL_STORE
   *--------------------------------------------------------------------------------
   */
  public void store( RuleSetView pojo ) throws GeneralException {
    // Loads the stored row by ID; if no row matches, findByPrimaryKey throws and nothing is
    // renamed or updated.
    RuleSetView dbpojo = findByPrimaryKey( pojo.getId());

    // rename runs first because SQL_STORE receives only the name in parameter 1, so the update
    // must find the rule set under its new name. For example, with stored name A and edited name
    // B, rename(A, B) runs and then update_rule_set is called with B.
    if (! dbpojo.getName().equals( pojo.getName())) {
      rename( dbpojo, pojo.getName());
    }

    // default the enabled column to Y
    if ( pojo.getEnabled() == null ) pojo.setEnabled( "Y");

    // As in create(), a null enabled flag has already been set to Y on the caller's object before
    // this statement is opened.
    JdbcStatement js = new JdbcStatement(getJdbcConnection() );
    try {
      js.prepareCall( SQL_STORE );
      js.setValue( 1, pojo.getName());
      js.setValue( 2, pojo.getDescription());
      js.setValue( 3, pojo.getEnabled());
      js.setValue( 4, pojo.getEvalOptions());
      js.setValue( 5, pojo.getAuditOptions());
      js.setValue( 6, pojo.getFailOptions());
      js.setValue( 7, pojo.getFailMessage());
      js.setValue( 8, pojo.getFailCode());
      js.setValue( 9, pojo.getHandlerOptions());
      js.setValue( 10, pojo.getHandler());
      boolean status = js.execute();
      if (! status ) {
          throw new GeneralException("RuleSetViewDAO.store(1) failed for "
                +pojo.getName() );
      }
    } catch ( GeneralException ge ) {
      throw ge;
    } catch ( Exception ex ) {
      throw new GeneralException("RuleSetViewDAO.store(2) error for "
          +pojo.getName(),ex);
    } finally {
      if ( js != null ) js.close();
    }
  }

  /**
   *--------------------------------------------------------------------------------
   * rename - Execute the SQL_RENAME
   *--------------------------------------------------------------------------------
   */
  public void rename( RuleSetView pojo, String newName ) throws GeneralException {
    // Parameter 1 is the current name and parameter 2 the target name; store() passes the row it
    // read, so the old name comes from the database, not from the edited object.
    JdbcStatement js = new JdbcStatement(getJdbcConnection() );
    try {
      js.prepareCall( SQL_RENAME );
      js.setValue( 1, pojo.getName());
      js.setValue( 2, newName);
      boolean status = js.execute();
      if (! status ) {
          throw new GeneralException("RuleSetViewDAO.rename(1) rename for "
                +pojo.getName() );
      }
    } catch ( GeneralException ge ) {
      throw ge;
    } catch ( Exception ex ) {
      throw new GeneralException("RuleSetViewDAO.rename(2) error for "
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
  public void delete( RuleSetView pojo ) throws GeneralException {
    // Only the name is sent to delete_rule_set, so an object carrying just an ID is first filled
    // from the database. The lookup replaces the local reference and leaves the caller's object
    // untouched; when a name is present, the ID is not consulted.
    if ( pojo.getName() == null ) pojo = findByPrimaryKey(pojo.getId());

    JdbcStatement js = new JdbcStatement(getJdbcConnection() );
    try {
      js.prepareCall( SQL_DELETE );
      js.setValue( 1, pojo.getName());
      boolean status = js.execute();
      if (! status ) {
          throw new GeneralException("RuleSetViewDAO.delete(1) delete for "
                +pojo.getName() );
      }
    } catch ( GeneralException ge ) {
      throw ge;
    } catch ( Exception ex ) {
      throw new GeneralException("RuleSetViewDAO.delete(2) error for "
          +pojo.getName(),ex);
    } finally {
      if ( js != null ) js.close();
    }
  }
}

/*
 * Adds ordered listing and write operations on top of the read-only CommandRuleViewDAO_ base.
 * Writes go through stored procedure calls in dvsys.dbms_macadm rather than table statements:
 * create and store bind command, rule set name, object owner, object name and enabled flag in that
 * order, while delete binds command, owner and object name. Each call opens its own statement,
 * treats a false execute result as failure and closes the statement in finally.
 */
package oracle.security.datval.dao;

import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.CommandRuleView;
import oracle.security.datval.util.GeneralException;

public class CommandRuleViewDAO extends CommandRuleViewDAO_ {

	public  static final String SQL_CREATE =
		   "{ call dvsys.dbms_macadm.create_command_rule( ?,?,?,?,?)}";

	public  static final String SQL_STORE =
		   "{ call dvsys.dbms_macadm.update_command_rule( ?,?,?,?,?)}";

	public  static final String SQL_DELETE =
		   "{ call dvsys.dbms_macadm.delete_command_rule(?,?,?) }";

	public CommandRuleViewDAO() {
		super();
	}

	public CommandRuleViewDAO(JdbcConnection connection) {
		super(connection);
	}

	/**
	 * Find all objects and sort by object_owner, object_name and command
	 */
	public Collection findAllOrderByOwnerObjectCommand()
		   throws GeneralException {
		// Holds only an ORDER BY clause, passed as the where argument; its leading space separates
		// it from the end of SQL_SELECT.
		String where =
			   " ORDER BY object_owner,object_name,command";
		return findObjects(where);
	}

	/**
	 * Create a command rule
	 */
	public void create(CommandRuleView entity)
		   throws GeneralException {

		// A null enabled flag defaults to Y, and the default is written back into the caller's
		// entity, not only into the call.
		if (entity.getEnabled() == null) {
			entity.setEnabled("Y");
		}

		JdbcStatement stmt = new JdbcStatement(this.getJdbcConnection());
		try {
			stmt.prepareCall(SQL_CREATE);
			stmt.setValue(1, entity.getCommand());
			stmt.setValue(2, entity.getRuleSetName());
			stmt.setValue(3, entity.getObjectOwner());
			stmt.setValue(4, entity.getObjectName());
			stmt.setValue(5, entity.getEnabled());
			if (!stmt.execute()) {
				throw new GeneralException("CommandRuleViewDAO.create(1) failed for " + entity.getCommand());
			}
		} catch (GeneralException ve) {
			throw ve;
		} catch (Exception e) {
			// Other exceptions are passed as a second constructor argument instead of being folded
			// into the message text as the base class does.
			throw new GeneralException("CommandRuleViewDAO.create(2) error for " + entity.getCommand(), e);
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}

	}

	/**
	 * Store a command rule
	 */
	public void store(CommandRuleView entity)
		   throws GeneralException {

		// Same defaulting as create, so store never sends a null enabled flag.
		if (entity.getEnabled() == null) {
			entity.setEnabled("Y");
		}

		JdbcStatement stmt = new JdbcStatement(this.getJdbcConnection());
		try {
			stmt.prepareCall(SQL_STORE);
			stmt.setValue(1, entity.getCommand());
			stmt.setValue(2, entity.getRuleSetName());
			stmt.setValue(3, entity.getObjectOwner());
			stmt.setValue(4, entity.getObjectName());
			stmt.setValue(5, entity.getEnabled());
			if (!stmt.execute()) {
				throw new GeneralException("CommandRuleViewDAO.store(1) failed for " + entity.getCommand());
			}
		} catch (GeneralException ve) {
			throw ve;
		} catch (Exception e) {
			throw new GeneralException("CommandRuleViewDAO.store(2) error for " + entity.getCommand(), e);
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	/**
	 * Delete a command rule
	 */
	public void delete(CommandRuleView entity)
		   throws GeneralException {

		// Only command, owner and object name are bound; the entity's rule set name and enabled
		// flag are not passed.
		JdbcStatement stmt = new JdbcStatement(this.getJdbcConnection());
		try {
			stmt.prepareCall(SQL_DELETE);
			stmt.setValue(1, entity.getCommand());
			stmt.setValue(2, entity.getObjectOwner());
			stmt.setValue(3, entity.getObjectName());
			if (!stmt.execute()) {
				throw new GeneralException("CommandRuleViewDAO.delete(1) delete for " + entity.getCommand());
			}
		} catch (GeneralException ve) {
			throw ve;
		} catch (Exception e) {
			throw new GeneralException("CommandRuleViewDAO.delete(2) error for " + entity.getCommand(), e);
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
	}
}

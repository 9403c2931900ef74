/*
 * Reads command rules from the DVSYS.DV$COMMAND_RULE view into CommandRuleView objects.
 * findByPrimaryKey loads one rule by ID#, and the findObjects overloads narrow to
 * findObjects(SelectQuery), which runs the query and pages its rows through loadResultSetToArray;
 * loadRow is shared by both paths. The class is abstract and only reads; CommandRuleViewDAO
 * extends it with sorted listing and the create, store and delete calls.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.CommandRuleView;
import oracle.security.datval.util.GeneralException;

public abstract class CommandRuleViewDAO_ extends JdbcDAO {

	/**
	 * The rule set appears as both RULE_SET_ID# and RULE_SET_NAME; the subclass's create and store
	 * pass only the name.
	 */
	public  static final String SQL_SELECT =
		   "SELECT ID#,CODE_ID#,COMMAND,RULE_SET_ID#,RULE_SET_NAME,OBJECT_OWNER,OBJECT_NAME,ENABLED,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$COMMAND_RULE";

	public  static final String SQL_SELECT_BY_KEY =
		   SQL_SELECT + " WHERE ID#=?";

	/**
	 * Used by CommandRuleViewDAO(JdbcConnection); sets the connection after the base JdbcDAO is
	 * built.
	 */
	public CommandRuleViewDAO_(JdbcConnection connection) {
		this();
		setJdbcConnection(connection);
	}

	public CommandRuleViewDAO_() {
		super();
	}

	/**
	 * Returns the name of this DAO.
	 */
	public String getDAOName() {
		return "CommandRuleViewJdbcDAO";
	}

	/**
	 * Returns the name of the entity.
	 */
	public String getEntityName() {
		return "DV$COMMAND_RULE";
	}

	/**
	 * No row for id raises GeneralException, so callers never get an empty CommandRuleView back.
	 */
	public CommandRuleView findByPrimaryKey(Long id)
		   throws GeneralException {

		CommandRuleView commandRuleView = new CommandRuleView();

		JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
		try {
			stmt.prepareStatement(SQL_SELECT_BY_KEY);
			stmt.setValue(1, id);
			stmt.executeQuery();
			if (stmt.next()) {
				loadRow(stmt, commandRuleView);
			} else {
				throw new GeneralException("Object not found CommandRuleViewDAO_.findByPrimaryKey(1)=" + id);
			}

		} catch (GeneralException ve) {
			throw ve;

		} catch (Exception e) {
			throw new GeneralException("Error CommandRuleViewDAO_.findByPrimaryKey(2)=" + id + "," + e);

		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		return commandRuleView;
	}

	/**
	 * Copies the data from the resultset into the entity.
	 */
	protected void loadRow(JdbcStatement stmt, CommandRuleView commandRuleView)
		   throws Exception {
		// Column names here, including the # suffixes, must match SQL_SELECT exactly because every
		// lookup is by name.
		commandRuleView.setId(stmt.getLong("ID#"));
		commandRuleView.setCodeId(stmt.getLong("CODE_ID#"));
		commandRuleView.setCommand(stmt.getString("COMMAND"));
		commandRuleView.setRuleSetId(stmt.getLong("RULE_SET_ID#"));
		commandRuleView.setRuleSetName(stmt.getString("RULE_SET_NAME"));
		commandRuleView.setObjectOwner(stmt.getString("OBJECT_OWNER"));
		commandRuleView.setObjectName(stmt.getString("OBJECT_NAME"));
		commandRuleView.setEnabled(stmt.getString("ENABLED"));
		commandRuleView.setVersion(stmt.getLong("VERSION"));
		commandRuleView.setCreatedBy(stmt.getString("CREATED_BY"));
		commandRuleView.setCreateDate(stmt.getDate("CREATE_DATE"));
		commandRuleView.setUpdatedBy(stmt.getString("UPDATED_BY"));
		commandRuleView.setUpdateDate(stmt.getDate("UPDATE_DATE"));
	}

	public Collection findObjects()
		   throws GeneralException {
		return findObjects(null, null);
	}

	public Collection findObjects(String where)
		   throws GeneralException {
		return findObjects(where, null);
	}

	/**
	 * CommandRuleViewDAO reaches this with an ORDER BY fragment and no params; params are set only
	 * when the list has at least one element.
	 */
	public Collection findObjects(String where, ArrayList params)
		   throws GeneralException {

		SelectQuery sq = new SelectQuery(SQL_SELECT);
		if (where != null && where.length() > 0) {
			sq.addSQL(where);
		}
		if (params != null && params.size() > 0) {
			sq.setReplaceWhereParams(params);
		}
		return findObjects(sq);
	}

	public Collection findObjects(SelectQuery sq)
		   throws GeneralException {

		JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
		try {
			stmt.findObjects(sq);
			ArrayList entities = new ArrayList();
			// The query's start and count decide which rows become objects; rows outside that
			// window are not loaded.
			loadResultSetToArray(stmt, entities, sq.getStart(), sq.getCount());
			return entities;
		} catch (Exception e) {
			throw new GeneralException("Error CommandRuleViewDAO_.findObjects(2)=" + sq + "," + e);
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	/**
	 * Copies the data from the resultset into an array, skipping the first
	 * start rows and taking at most count rows (all rows if count is negative).
	 */
	protected void loadResultSetToArray(JdbcStatement stmt, ArrayList entries,
		   int start, int count)
		   throws Exception {
		int startIndex = 0, countIndex = 0, maxCount = 0;
		CommandRuleView commandRuleView = null;

		// Example: count=-1 gives maxCount Integer.MAX_VALUE, so every row from start onward is
		// loaded until the statement runs out of rows.
		maxCount = ((count < 0) ? Integer.MAX_VALUE : count);
		while (stmt.next()) {
			if (startIndex >= start) {
				// The check comes before loading, so once maxCount entries exist, the next row
				// read ends the method without being loaded.
				if (countIndex == maxCount) {
					// Stop because we've got what we wanted
					return;
				} else {
					// Else we've got another record
					commandRuleView = new CommandRuleView();
					loadRow(stmt, commandRuleView);
					entries.add(commandRuleView);
					countIndex++;
				}
			}
			startIndex++;
		}
	}
}

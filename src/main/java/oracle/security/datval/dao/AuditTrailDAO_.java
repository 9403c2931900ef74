/*
 * Reads rows of DVSYS.AUDIT_TRAIL$ into AuditTrail objects over the connection held by the JdbcDAO
 * base. findByPrimaryKey binds one ID# to SQL_SELECT_BY_KEY and fills a single object. The
 * findObjects overloads all funnel into findObjects(SelectQuery), which runs a query built on
 * SQL_SELECT and pages through its rows with loadResultSetToArray. Both paths share loadRow for
 * the column-to-field copy, and each call opens its own JdbcStatement and closes it in a finally
 * block even when loading fails.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.AuditTrail;
import oracle.security.datval.util.GeneralException;

public abstract class AuditTrailDAO_ extends JdbcDAO {

	/**
	 * This column list is the contract with loadRow: every column loadRow reads by name must
	 * appear here, so adding a field means editing both.
	 */
	public  static final String SQL_SELECT =
		   "SELECT ID#,OS_USERNAME,USERNAME,USERHOST,TERMINAL,TIMESTAMP,OWNER,OBJ_NAME,ACTION,ACTION_NAME,ACTION_OBJECT_ID,ACTION_OBJECT_NAME,ACTION_COMMAND,AUDIT_OPTION,RULE_SET_ID,RULE_SET_NAME,RULE_ID,RULE_NAME,FACTOR_CONTEXT,COMMENT_TEXT,SESSIONID,ENTRYID,STATEMENTID,RETURNCODE,EXTENDED_TIMESTAMP,PROXY_SESSIONID,GLOBAL_UID,INSTANCE_NUMBER,OS_PROCESS,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.AUDIT_TRAIL$";

	/**
	 * Appends a single placeholder, so findByPrimaryKey binds exactly one value, at index 1.
	 */
	public  static final String SQL_SELECT_BY_KEY =
		   SQL_SELECT + " WHERE ID#=?";

	/**
	 * Chains to the no-argument constructor first, then stores the connection that every query
	 * method later fetches through getJdbcConnection().
	 */
	public AuditTrailDAO_(JdbcConnection connection) {
		this();
		setJdbcConnection(connection);
	}

	public AuditTrailDAO_() {
		super();
	}

	/**
	 * Returns the name of this DAO.
	 */
	public String getDAOName() {
		return "AuditTrailJdbcDAO";
	}

	/**
	 * Returns the name of the entity.
	 */
	public String getEntityName() {
		return "AUDIT_TRAIL$";
	}

	/**
	 * Returns a fully loaded AuditTrail or throws, so an unmatched id never yields an empty
	 * object; only the first matching row is read.
	 */
	public AuditTrail findByPrimaryKey(Long id)
		   throws GeneralException {

		AuditTrail auditTrail = new AuditTrail();

		JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
		try {
			stmt.prepareStatement(SQL_SELECT_BY_KEY);
			stmt.setValue(1, id);
			stmt.executeQuery();
			if (stmt.next()) {
				loadRow(stmt, auditTrail);
			} else {
				throw new GeneralException("Object not found AuditTrailDAO_.findByPrimaryKey(1)=" + id);
			}

		} catch (GeneralException ve) {
			// Rethrown unchanged so the not-found error above is not caught by the generic handler
			// below and rewrapped as a findByPrimaryKey(2) error.
			throw ve;

		} catch (Exception e) {
			// Any other exception's text is folded into the message along with the id.
			throw new GeneralException("Error AuditTrailDAO_.findByPrimaryKey(2)=" + id + "," + e);

		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		return auditTrail;
	}

	/**
	 * Copies the data from the resultset into the entity.
	 */
	protected void loadRow(JdbcStatement stmt, AuditTrail auditTrail)
		   throws Exception {
		// Columns are read by name, so their order in SQL_SELECT does not matter, but each name
		// must be present there.
		auditTrail.setId(stmt.getLong("ID#"));
		auditTrail.setOsUsername(stmt.getString("OS_USERNAME"));
		auditTrail.setUsername(stmt.getString("USERNAME"));
		auditTrail.setUserhost(stmt.getString("USERHOST"));
		auditTrail.setTerminal(stmt.getString("TERMINAL"));
		auditTrail.setTimestamp(stmt.getDate("TIMESTAMP"));
		auditTrail.setOwner(stmt.getString("OWNER"));
		auditTrail.setObjName(stmt.getString("OBJ_NAME"));
		auditTrail.setAction(stmt.getLong("ACTION"));
		auditTrail.setActionName(stmt.getString("ACTION_NAME"));
		auditTrail.setActionObjectId(stmt.getLong("ACTION_OBJECT_ID"));
		auditTrail.setActionObjectName(stmt.getString("ACTION_OBJECT_NAME"));
		auditTrail.setActionCommand(stmt.getString("ACTION_COMMAND"));
		auditTrail.setAuditOption(stmt.getString("AUDIT_OPTION"));
		auditTrail.setRuleSetId(stmt.getLong("RULE_SET_ID"));
		auditTrail.setRuleSetName(stmt.getString("RULE_SET_NAME"));
		auditTrail.setRuleId(stmt.getLong("RULE_ID"));
		auditTrail.setRuleName(stmt.getString("RULE_NAME"));
		auditTrail.setFactorContext(stmt.getString("FACTOR_CONTEXT"));
		auditTrail.setCommentText(stmt.getString("COMMENT_TEXT"));
		auditTrail.setSessionid(stmt.getLong("SESSIONID"));
		auditTrail.setEntryid(stmt.getLong("ENTRYID"));
		auditTrail.setStatementid(stmt.getLong("STATEMENTID"));
		auditTrail.setReturncode(stmt.getLong("RETURNCODE"));
		auditTrail.setExtendedTimestamp(stmt.getDate("EXTENDED_TIMESTAMP"));
		auditTrail.setProxySessionid(stmt.getLong("PROXY_SESSIONID"));
		auditTrail.setGlobalUid(stmt.getString("GLOBAL_UID"));
		auditTrail.setInstanceNumber(stmt.getLong("INSTANCE_NUMBER"));
		auditTrail.setOsProcess(stmt.getString("OS_PROCESS"));
		auditTrail.setCreatedBy(stmt.getString("CREATED_BY"));
		auditTrail.setCreateDate(stmt.getDate("CREATE_DATE"));
		auditTrail.setUpdatedBy(stmt.getString("UPDATED_BY"));
		auditTrail.setUpdateDate(stmt.getDate("UPDATE_DATE"));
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
	 * An empty where string or an empty params list is treated like null and skipped; the where
	 * text goes to addSQL as is, so callers can pass other trailing clauses, such as the ORDER BY
	 * used by CommandRuleViewDAO.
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
			// Paging comes from the query itself: getStart rows are skipped and at most getCount
			// are kept.
			loadResultSetToArray(stmt, entities, sq.getStart(), sq.getCount());
			return entities;
		} catch (Exception e) {
			// GeneralException is not singled out here, so every failure, including one raised
			// inside loadRow, is wrapped with the query text.
			throw new GeneralException("Error AuditTrailDAO_.findObjects(2)=" + sq + "," + e);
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
		AuditTrail auditTrail = null;

		// A negative count means no limit; count 0 returns an empty list as soon as the first row
		// at or past start is read.
		maxCount = ((count < 0) ? Integer.MAX_VALUE : count);
		// Example: start=2, count=3 over 10 rows skips rows 0 and 1, loads rows 2, 3 and 4, then
		// returns when row 5 is read because countIndex equals maxCount. Rows before start are
		// still fetched, just not loaded.
		while (stmt.next()) {
			if (startIndex >= start) {
				if (countIndex == maxCount) {
					// Stop because we've got what we wanted
					return;
				} else {
					// Else we've got another record
					auditTrail = new AuditTrail();
					loadRow(stmt, auditTrail);
					entries.add(auditTrail);
					countIndex++;
				}
			}
			startIndex++;
		}
	}
}

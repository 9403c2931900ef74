/*
 * Maps rows of the DVSYS.DV$CODE view to CodeView objects in the same read pattern as the other
 * DAOs here: findByPrimaryKey fetches one row by ID#, and the findObjects overloads build a
 * SelectQuery on SQL_SELECT and page through its rows. loadRow is the single place where columns
 * become fields, and each call opens and closes its own JdbcStatement.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.CodeView;
import oracle.security.datval.util.GeneralException;

public abstract class CodeViewDAO_ extends JdbcDAO {

	/**
	 * Must list every column that loadRow reads by name.
	 */
	public  static final String SQL_SELECT =
		   "SELECT ID#,CODE_GROUP,CODE,VALUE,LANGUAGE,DESCRIPTION,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$CODE";

	public  static final String SQL_SELECT_BY_KEY =
		   SQL_SELECT + " WHERE ID#=?";

	public CodeViewDAO_(JdbcConnection connection) {
		this();
		setJdbcConnection(connection);
	}

	public CodeViewDAO_() {
		super();
	}

	/**
	 * Returns the name of this DAO.
	 */
	public String getDAOName() {
		return "CodeViewJdbcDAO";
	}

	/**
	 * Returns the name of the entity.
	 */
	public String getEntityName() {
		return "DV$CODE";
	}

	/**
	 * Throws GeneralException both for a missing row and for any other error; the first catch
	 * keeps the not-found message from being wrapped a second time.
	 */
	public CodeView findByPrimaryKey(Long id)
		   throws GeneralException {

		CodeView codeView = new CodeView();

		JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
		try {
			stmt.prepareStatement(SQL_SELECT_BY_KEY);
			stmt.setValue(1, id);
			stmt.executeQuery();
			if (stmt.next()) {
				loadRow(stmt, codeView);
			} else {
				throw new GeneralException("Object not found CodeViewDAO_.findByPrimaryKey(1)=" + id);
			}

		} catch (GeneralException ve) {
			throw ve;

		} catch (Exception e) {
			throw new GeneralException("Error CodeViewDAO_.findByPrimaryKey(2)=" + id + "," + e);

		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		return codeView;
	}

	/**
	 * Copies the data from the resultset into the entity.
	 */
	protected void loadRow(JdbcStatement stmt, CodeView codeView)
		   throws Exception {
		// Copies the eleven selected columns by name, so the order of these calls is free.
		codeView.setId(stmt.getLong("ID#"));
		codeView.setCodeGroup(stmt.getString("CODE_GROUP"));
		codeView.setCode(stmt.getString("CODE"));
		codeView.setValue(stmt.getString("VALUE"));
		codeView.setLanguage(stmt.getString("LANGUAGE"));
		codeView.setDescription(stmt.getString("DESCRIPTION"));
		codeView.setVersion(stmt.getLong("VERSION"));
		codeView.setCreatedBy(stmt.getString("CREATED_BY"));
		codeView.setCreateDate(stmt.getDate("CREATE_DATE"));
		codeView.setUpdatedBy(stmt.getString("UPDATED_BY"));
		codeView.setUpdateDate(stmt.getDate("UPDATE_DATE"));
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
	 * Null or empty arguments leave the base query untouched, so findObjects() returns all of
	 * DV$CODE within the SelectQuery's default start and count.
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
			// Rows are loaded while the statement is still open; the finally block closes it only
			// after the list is complete or loading has failed.
			loadResultSetToArray(stmt, entities, sq.getStart(), sq.getCount());
			return entities;
		} catch (Exception e) {
			throw new GeneralException("Error CodeViewDAO_.findObjects(2)=" + sq + "," + e);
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
		CodeView codeView = null;

		// A negative count removes the upper limit by using Integer.MAX_VALUE as the cap.
		maxCount = ((count < 0) ? Integer.MAX_VALUE : count);
		// Example: start=0, count=1 loads row 0, then reads row 1, finds countIndex equal to 1 and
		// returns with one entry. If there are no more than start rows, the list stays empty.
		while (stmt.next()) {
			if (startIndex >= start) {
				if (countIndex == maxCount) {
					// Stop because we've got what we wanted
					return;
				} else {
					// Else we've got another record
					codeView = new CodeView();
					loadRow(stmt, codeView);
					entries.add(codeView);
					countIndex++;
				}
			}
			startIndex++;
		}
	}
}

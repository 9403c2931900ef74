/*
 * Reads rows of the DVSYS.DV$MAC_POLICY view into MacPolicyView objects, using the connection held
 * by JdbcDAO. findByPrimaryKey runs SQL_SELECT_BY_KEY for one ID# and throws when no row matches.
 * The findObjects overloads each narrow down to one that runs a SelectQuery built on SQL_SELECT
 * and gathers a page of rows through loadResultSetToArray. Both paths fill objects through
 * loadRow. Each call opens its own JdbcStatement and closes it in a finally block, so nothing is
 * shared between calls.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.MacPolicyView;
import oracle.security.datval.util.GeneralException;

public abstract class MacPolicyViewDAO_ extends JdbcDAO {
	/**
	 * Column list shared by every query here. loadRow reads these same names, so adding a column
	 * means adding a setter call there too.
	 */
	public static final String SQL_SELECT = "SELECT ID#,"
			+ "POLICY_ID#,"
			+ "POLICY_NAME,"
			+ "ALGORITHM_CODE_ID#,"
			+ "ALGORITHM_CODE,"
			+ "ALGORITHM_MEANING,"
			+ "ERROR_LABEL,"
			+ "VERSION,"
			+ "CREATED_BY,"
			+ "CREATE_DATE,"
			+ "UPDATED_BY,"
			+ "UPDATE_DATE FROM "
			+ "DVSYS.DV$MAC_POLICY";
	/**
	 * Adds the key filter to the full column list, so a single lookup fills the same fields as a
	 * list query.
	 */
	public static final String SQL_SELECT_BY_KEY = SQL_SELECT
			+ " WHERE ID#=?";

	/**
	 * Runs the empty constructor first, then attaches the connection that each query later gets
	 * with getJdbcConnection.
	 */
	public MacPolicyViewDAO_(JdbcConnection jdbcConnection) {
		this();
		setJdbcConnection(jdbcConnection);
	}

	public MacPolicyViewDAO_() {
	}

	public String getDAOName() {
		return "MacPolicyViewJdbcDAO";
	}

	public String getEntityName() {
		return "DV$MAC_POLICY";
	}

	/**
	 * @param key
	 */
	public MacPolicyView findByPrimaryKey(Long key) throws GeneralException {
		MacPolicyView obj = new MacPolicyView();
		JdbcStatement statement = new JdbcStatement(getJdbcConnection());
		try {
			statement.prepareStatement(SQL_SELECT_BY_KEY);
			statement.setValue(1, key);
			statement.executeQuery();
			// Only the first matching row is read. An empty result becomes a GeneralException
			// instead of a null return.
			if (statement.next()) {
				loadRow(statement, obj);
			} else {
				throw new GeneralException(
						"Object not found MacPolicyViewDAO_.findByPrimaryKey(1)="
								+ key);
			}

		} catch (GeneralException objError) {
			// Rethrown unchanged so the not-found message is not wrapped again by the generic
			// handler below.
			throw objError;
		} catch (Exception e) {
			// Any other failure is wrapped with the key and the exception's text in the message.
			throw new GeneralException(
					"Error MacPolicyViewDAO_.findByPrimaryKey(2)=" + key + ","
							+ e);
		} finally {
			if (statement != null)
				statement.close();
		}

		return obj;

	}

	/**
	 * Copies the current row into obj by column name. The caller must already have moved onto a
	 * row with next.
	 */
	protected void loadRow(JdbcStatement statement, MacPolicyView obj)
			throws Exception {

		obj.setId(statement.getLong("ID#"));

		obj.setPolicyId(statement.getLong("POLICY_ID#"));

		obj.setPolicyName(statement.getString("POLICY_NAME"));

		obj.setAlgorithmCodeId(statement.getLong("ALGORITHM_CODE_ID#"));

		obj.setAlgorithmCode(statement.getString("ALGORITHM_CODE"));

		obj.setAlgorithmMeaning(statement.getString("ALGORITHM_MEANING"));

		obj.setErrorLabel(statement.getString("ERROR_LABEL"));

		obj.setVersion(statement.getLong("VERSION"));

		obj.setCreatedBy(statement.getString("CREATED_BY"));

		obj.setCreateDate(statement.getDate("CREATE_DATE"));

		obj.setUpdatedBy(statement.getString("UPDATED_BY"));

		obj.setUpdateDate(statement.getDate("UPDATE_DATE"));
	}

	/**
	 * Find all by no criteria
	 */
	public Collection findObjects() throws GeneralException {
		return findObjects(null, null);
	}

	/**
	 * Find all by whereSQL
	 * 
	 * @param whereSQL
	 * @throws GeneralException
	 */
	public Collection findObjects(String whereSQL) throws GeneralException {
		return findObjects(whereSQL, null);
	}

	/**
	 * Find all by whereSQL and whereParams
	 * 
	 * @param whereSQL
	 * @param whereParams
	 * @throws GeneralException
	 */
	public Collection findObjects(String whereSQL, ArrayList whereParams)
			throws GeneralException {
		SelectQuery selectQuery = new SelectQuery(SQL_SELECT);
		if (whereSQL != null && whereSQL.length() > 0) {
			selectQuery.addSQL(whereSQL);
		}
		if (whereParams != null && whereParams.size() > 0) {
			selectQuery.setReplaceWhereParams(whereParams);
		}
		return findObjects(selectQuery);
	}

	/**
	 * Find all using a select query
	 */
	public Collection findObjects(SelectQuery selectQuery)
			throws GeneralException {
		JdbcStatement statement = new JdbcStatement(getJdbcConnection());
		try {
			statement.findObjects(selectQuery);
			ArrayList arrayList = new ArrayList();
			// The query's start and count are passed on as the number of rows to skip and the most
			// rows to load.
			this.loadResultSetToArray(statement, arrayList, selectQuery
					.getStart(), selectQuery.getCount());
			return arrayList;

		} catch (Exception e) {
			throw new GeneralException(
					"Error MacPolicyViewDAO_.findObjects(2)=" + selectQuery
							+ "," + e);
		} finally {
			if (statement != null) {
				statement.close();
			}
		}
	}

	protected void loadResultSetToArray(JdbcStatement statement,
			ArrayList arrayList, int skip, int count) throws Exception {
		int skipCount = 0;
		int loadCount = 0;
		// A negative count means no limit. For example, a count of -1 becomes Integer.MAX_VALUE,
		// and every row after the skipped ones is loaded.
		if (count < 0) {
			count = Integer.MAX_VALUE;
		}
		MacPolicyView obj = null;
		while (statement.next()) {
			// Take skip 2 and count 3 over ten rows. Rows 0 and 1 are passed over, rows 2 to 4 are
			// loaded, and the method returns on row 5. A count of 0 gives an empty list.
			if (skipCount >= skip) {
				// only count loaded records (i.e. skip the skipped records)
				if (loadCount == count) {
					return; // nothing more to do
				}
				obj = new MacPolicyView();
				loadRow(statement, obj);
				arrayList.add(obj);
				loadCount++;
			}
			skipCount++;

		}
	}
}

/*
 * Reads rows of DVSYS.DV$POLICY_LABEL into PolicyLabelView objects. Each row links an identity
 * value and its factor to a policy and a label, with version and audit columns. findByPrimaryKey
 * looks up one row by ID#. The findObjects overloads build a SelectQuery on SQL_SELECT, run it and
 * page through the rows. Both paths fill objects through loadRow. Each call opens its own
 * JdbcStatement and closes it in finally. PolicyLabelViewDAO extends this class with a lookup by
 * identity and with create and delete.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.PolicyLabelView;
import oracle.security.datval.util.GeneralException;

public abstract class PolicyLabelViewDAO_ extends JdbcDAO {
	/**
	 * Column list shared by all queries here. loadRow reads the same names, and the subclass
	 * filters and sorts on identity_id#, policy_name and label.
	 */
	public static final String SQL_SELECT = "SELECT ID#,"
			+ "IDENTITY_ID#,"
			+ "IDENTITY_VALUE,"
			+ "FACTOR_ID#,"
			+ "FACTOR_NAME,"
			+ "POLICY_ID#,"
			+ "POLICY_NAME,"
			+ "LABEL_ID#,"
			+ "LABEL,"
			+ "VERSION,"
			+ "CREATED_BY,"
			+ "CREATE_DATE,"
			+ "UPDATED_BY,"
			+ "UPDATE_DATE FROM "
			+ "DVSYS.DV$POLICY_LABEL";
	/**
	 * Narrows the full column list to one ID#, so a single lookup fills every field a list query
	 * does.
	 */
	public static final String SQL_SELECT_BY_KEY = SQL_SELECT
			+ " WHERE ID#=?";

	/**
	 * Calls the empty constructor, then stores the connection used by every later query.
	 */
	public PolicyLabelViewDAO_(JdbcConnection jdbcConnection) {
		this();
		setJdbcConnection(jdbcConnection);
	}

	public PolicyLabelViewDAO_() {
	}

	public String getDAOName() {
		return "PolicyLabelViewJdbcDAO";
	}

	public String getEntityName() {
		return "DV$POLICY_LABEL";
	}

	/**
	 * @param key
	 */
	public PolicyLabelView findByPrimaryKey(Long key) throws GeneralException {
		PolicyLabelView obj = new PolicyLabelView();
		JdbcStatement statement = new JdbcStatement(getJdbcConnection());
		try {
			statement.prepareStatement(SQL_SELECT_BY_KEY);
			statement.setValue(1, key);
			statement.executeQuery();
			// Reads only the first row. No row at all raises GeneralException rather than
			// returning an empty object.
			if (statement.next()) {
				loadRow(statement, obj);
			} else {
				throw new GeneralException(
						"Object not found PolicyLabelViewDAO_.findByPrimaryKey(1)="
								+ key);
			}

		} catch (GeneralException objError) {
			// Passes the not-found error through unchanged instead of re-wrapping it below.
			throw objError;
		} catch (Exception e) {
			// Other failures are wrapped, with the key and the exception's text in the message.
			throw new GeneralException(
					"Error PolicyLabelViewDAO_.findByPrimaryKey(2)=" + key + ","
							+ e);
		} finally {
			if (statement != null)
				statement.close();
		}

		return obj;

	}

	/**
	 * Fills obj from the current row by column name. The two dates go through getDate, and the
	 * numeric ids through getLong.
	 */
	protected void loadRow(JdbcStatement statement, PolicyLabelView obj)
			throws Exception {

		obj.setId(statement.getLong("ID#"));

		obj.setIdentityId(statement.getLong("IDENTITY_ID#"));

		obj.setIdentityValue(statement.getString("IDENTITY_VALUE"));

		obj.setFactorId(statement.getLong("FACTOR_ID#"));

		obj.setFactorName(statement.getString("FACTOR_NAME"));

		obj.setPolicyId(statement.getLong("POLICY_ID#"));

		obj.setPolicyName(statement.getString("POLICY_NAME"));

		obj.setLabelId(statement.getLong("LABEL_ID#"));

		obj.setLabel(statement.getString("LABEL"));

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
		// A null or empty whereSQL keeps the plain SELECT. A non-empty fragment is added as given,
		// as findAllByIdentity does with its WHERE clause.
		if (whereSQL != null && whereSQL.length() > 0) {
			selectQuery.addSQL(whereSQL);
		}
		// Parameters are set only when the list has at least one value, like the identity id bound
		// by the subclass.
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
			// The query's start and count become the number of rows skipped and the most rows
			// loaded.
			this.loadResultSetToArray(statement, arrayList, selectQuery
					.getStart(), selectQuery.getCount());
			return arrayList;

		} catch (Exception e) {
			throw new GeneralException(
					"Error PolicyLabelViewDAO_.findObjects(2)=" + selectQuery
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
		// A negative count means no limit, so -1 loads everything after the skipped rows.
		if (count < 0) {
			count = Integer.MAX_VALUE;
		}
		PolicyLabelView obj = null;
		while (statement.next()) {
			// With skip 3 and count 2 over four rows, rows 0 to 2 are skipped, row 3 is loaded,
			// and the loop ends because no row is left. The list then holds one object.
			if (skipCount >= skip) {
				// only count loaded records (i.e. skip the skipped records)
				if (loadCount == count) {
					return; // nothing more to do
				}
				obj = new PolicyLabelView();
				loadRow(statement, obj);
				arrayList.add(obj);
				loadCount++;
			}
			skipCount++;

		}
	}
}

/*
 * Reads rows of DVSYS.DV$FACTOR_EXPR into FactorExprView objects over the JDBC connection held by
 * the JdbcDAO base, as an abstract base for a concrete DAO. A keyed lookup and a family of
 * findObjects overloads share loadRow for column mapping; the overloads build a SelectQuery from
 * SQL_SELECT plus optional where text and parameters, and the SelectQuery form pages the rows.
 * Each method closes its statement in a finally block, and every failure reaches the caller as a
 * GeneralException.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.FactorExprView;
import oracle.security.datval.util.GeneralException;

public abstract class FactorExprViewDAO_ extends JdbcDAO
{
	/**
	 * Selected columns must match the names loadRow reads, including the ID# suffixes.
	 */
	public static final String SQL_SELECT = "SELECT ID#,FACTOR_ID#,FACTOR_NAME,GET_EXPR,EVAL_ORDER,EVAL_RULE_SET_ID#,EVAL_RULE_SET_NAME,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$FACTOR_EXPR";
	public static final String SQL_SELECT_BY_KEY = "SELECT ID#,FACTOR_ID#,FACTOR_NAME,GET_EXPR,EVAL_ORDER,EVAL_RULE_SET_ID#,EVAL_RULE_SET_NAME,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$FACTOR_EXPR WHERE ID#=?";

	/**
	 * Sets the connection after the no-argument constructor has run.
	 */
	public FactorExprViewDAO_(JdbcConnection connection)
	{
		this();
		setJdbcConnection(connection);
	}

	public FactorExprViewDAO_()
	{
		
	}

	public String getDAOName()
	{
		return "FactorExprViewJdbcDAO";
	}

	public String getEntityName()
	{
		return "DV$FACTOR_EXPR";
	}

	/**
	 * The keyed select binds id as parameter 1; if no row comes back the method throws rather than
	 * returning an empty object.
	 */
	public FactorExprView findByPrimaryKey(Long id) throws GeneralException
	{
		FactorExprView obj = new FactorExprView();

		JdbcStatement stmt = new JdbcStatement(getJdbcConnection());

		try
		{
			stmt.prepareStatement(SQL_SELECT_BY_KEY);
			stmt.setValue(1, id);
			stmt.executeQuery();

			if (stmt.next())
			{
				loadRow(stmt, obj);
			}
			else
			{
				throw new GeneralException("Object not found FactorExprViewDAO_.findByPrimaryKey(1)=" + id);
			}
		}
		catch (GeneralException generalException)
		{
			throw generalException;
		}
		catch (Exception exception)
		{
			throw new GeneralException("Error FactorExprViewDAO_.findByPrimaryKey(2)=" + id + "," + exception);
		}
		finally
		{
			if (stmt != null)
			{
				stmt.close();
			}
		}

		return obj;
	}

	protected void loadRow(JdbcStatement stmt, FactorExprView obj) throws Exception
	{
		// ID#, FACTOR_ID# and EVAL_RULE_SET_ID# are read as longs alongside their name columns.
		obj.setId(stmt.getLong("ID#"));
		obj.setFactorId(stmt.getLong("FACTOR_ID#"));
		obj.setFactorName(stmt.getString("FACTOR_NAME"));
		obj.setGetExpr(stmt.getString("GET_EXPR"));
		obj.setEvalOrder(stmt.getLong("EVAL_ORDER"));
		obj.setEvalRuleSetId(stmt.getLong("EVAL_RULE_SET_ID#"));
		obj.setEvalRuleSetName(stmt.getString("EVAL_RULE_SET_NAME"));
		obj.setVersion(stmt.getLong("VERSION"));
		obj.setCreatedBy(stmt.getString("CREATED_BY"));
		obj.setCreateDate(stmt.getDate("CREATE_DATE"));
		obj.setUpdatedBy(stmt.getString("UPDATED_BY"));
		obj.setUpdateDate(stmt.getDate("UPDATE_DATE"));
	}

	public Collection findObjects() throws GeneralException
	{
		return findObjects(null, null);
	}

	public Collection findObjects(String where) throws GeneralException
	{
		return findObjects(where, null);
	}

	/**
	 * Builds the query from SQL_SELECT, appending where and setting params only when each is
	 * non-empty.
	 */
	public Collection findObjects(String where, ArrayList params) throws GeneralException
	{

		SelectQuery query = new SelectQuery(SQL_SELECT);

		if (where != null && where.length() > 0)
		{
			query.addSQL(where);
		}

		if (params != null && params.size() > 0)
		{
			query.setReplaceWhereParams(params);
		}

		return findObjects(query);
	}

	public Collection findObjects(SelectQuery query) throws GeneralException
	{
		JdbcStatement stmt = new JdbcStatement(getJdbcConnection());

		try
		{
			stmt.findObjects(query);

			ArrayList<FactorExprView> array = new ArrayList<FactorExprView>();
			loadResultSetToArray(stmt, array, query.getStart(), query.getCount());
			return array;
		}
		catch (Exception exception)
		{
			// Wraps any failure, GeneralException included, with the query's string form and the
			// exception's text.
			throw new GeneralException("Error FactorExprViewDAO_.findObjects(2)=" + query + "," + exception);
		}
		finally
		{
			if (stmt != null)
			{
				stmt.close();
			}
		}
	}

	protected void loadResultSetToArray(JdbcStatement stmt, ArrayList array, int startAt, int count) throws Exception
	{
		int lastIndex = 0;
		int foundCount = 0;
		// A negative count maps to Integer.MAX_VALUE, so count -1 keeps every row from startAt to
		// the end.
		int maxCount = count < 0 ? Integer.MAX_VALUE : count;
		FactorExprView obj = null;

		while (stmt.next())
		{
			if (lastIndex >= startAt)
			{
				// Stops once the page is full, after one extra row has been fetched.
				if (foundCount == maxCount)
				{
					break;
				}

				obj = new FactorExprView();
				loadRow(stmt, obj);
				array.add(obj);
				foundCount++;
			}

			lastIndex++;
		}
	}

}

/*
 * Maps rows of DVSYS.DV$OLS_POLICY to OLSPolicyView objects that hold a policy id and name.
 * findByPrimaryKey fetches one row by POLICY_ID and throws when none exists. The findObjects
 * overloads all end in the SelectQuery version, which pages through the result. Both paths use
 * loadRow, so it is the one place that ties column names to fields. Every method creates its own
 * JdbcStatement and closes it in finally.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.OLSPolicyView;
import oracle.security.datval.util.GeneralException;

public abstract class OLSPolicyViewDAO_ extends JdbcDAO
{
public static final String SQL_SELECT = "SELECT " +
					"POLICY_ID," +
					"POLICY_NAME FROM " +
					"DVSYS.DV$OLS_POLICY";
/**
 * Filters the same two-column query on POLICY_ID, so a single lookup and a list fill identical
 * fields.
 */
public static final String SQL_SELECT_BY_KEY = 
							SQL_SELECT + " WHERE POLICY_ID=?";

public OLSPolicyViewDAO_(JdbcConnection jdbcConnection)
{
	this();
	// Query methods read the connection through getJdbcConnection, so the empty constructor needs
	// setJdbcConnection called before use.
	setJdbcConnection(jdbcConnection);
}

public OLSPolicyViewDAO_()
{
}

public String getDAOName()
{
	return "OLSPolicyViewJdbcDAO";
}
public String getEntityName()
{
	return "DV$OLS_POLICY";
}

/**
 * @param key
 */
public OLSPolicyView findByPrimaryKey(Long key)
throws GeneralException
{
	// Created before the query and returned only after loadRow has filled it. A missing row throws
	// instead.
	OLSPolicyView obj = new OLSPolicyView();
	JdbcStatement statement = new JdbcStatement(this.getJdbcConnection());
	try
	{
		statement.prepareStatement(SQL_SELECT_BY_KEY);
		statement.setValue(1, key);
		statement.executeQuery();
		if(statement.next())
		{
			loadRow(statement, obj);
		}
		else
		{
			throw new GeneralException("Object not found OLSPolicyViewDAO_.findByPrimaryKey(1)=" + key);
		}

	}
	catch(GeneralException objError)
	{
		// Kept separate so the not-found message reaches the caller without a second wrapper.
		throw objError;
	}
	catch(Exception e)
	{
		throw new GeneralException("Error OLSPolicyViewDAO_.findByPrimaryKey(2)=" + key + "," + e);
	}
	finally
	{
		if(statement != null) statement.close();
	}

	return obj;

}


/**
 * Expects statement to be on a row already, as both callers ensure by calling next first.
 */
protected void loadRow(JdbcStatement statement, OLSPolicyView obj)
throws Exception
{

	obj.setPolicyId(statement.getLong("POLICY_ID"));

	obj.setPolicyName(statement.getString("POLICY_NAME"));
}
/**
 * Find all by no criteria
 */
public Collection findObjects()
throws GeneralException
{
	return findObjects(null, null);
}
/**
 * Find all by whereSQL
 * @param whereSQL
 * @throws GeneralException
 */
public Collection findObjects(String whereSQL)
throws GeneralException
{
	return findObjects(whereSQL, null);
}
/**
 * Find all by whereSQL and whereParams
 * @param whereSQL
 * @param whereParams
 * @throws GeneralException
 */
public Collection findObjects(String whereSQL, ArrayList whereParams)
throws GeneralException
{
	SelectQuery selectQuery = new SelectQuery(SQL_SELECT);
	// The fragment is appended to SQL_SELECT as given, so it carries its own WHERE keyword.
	if (whereSQL != null && whereSQL.length()>0)
	{
		selectQuery.addSQL(whereSQL);
	}
	if (whereParams != null && whereParams.size()>0)
	{
		selectQuery.setReplaceWhereParams(whereParams);
	}
	return findObjects(selectQuery);
}
/**
 * Find all using a select query
 */
public Collection findObjects(SelectQuery selectQuery)
throws GeneralException
{
	JdbcStatement statement = new JdbcStatement(this.getJdbcConnection());
	try
	{
		statement.findObjects(selectQuery);
		ArrayList arrayList = new ArrayList();
		// Start and count come from the query and control how many rows are skipped and loaded.
		this.loadResultSetToArray(statement, arrayList, selectQuery.getStart(),selectQuery.getCount());
		return arrayList;

	}
	catch(Exception e)
	{
		throw new GeneralException("Error OLSPolicyViewDAO_.findObjects(2)=" + selectQuery + "," + e);
	}
	finally
	{
		if(statement != null) { statement.close(); }
	}
}

protected void loadResultSetToArray(JdbcStatement statement, ArrayList arrayList, int skip, int count)
	throws Exception
{
	int skipCount = 0;
	int loadCount = 0;
	// A count below zero is treated as unlimited.
	if(count < 0)
		count = Integer.MAX_VALUE;
	OLSPolicyView obj = null;
	while (statement.next())
	{
		// Rows before skip are passed over. After that, loading stops once count rows are in the
		// list. With skip 0 and count 2, rows 0 and 1 load and the loop returns on row 2.
		if(skipCount >= skip)
		{
			// only count loaded records (i.e. skip the skipped records)
			if(loadCount == count)
				return; // nothing more to do
			obj = new OLSPolicyView();
			loadRow(statement, obj);
			arrayList.add(obj);
			loadCount++;
		}
		skipCount++;

	}
}
}

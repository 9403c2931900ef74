/*
 * Loads rows of DVSYS.DV$OLS_POLICY_LABEL into OLSPolicyLabelView objects, filling the policy id
 * and name and the label id and text. findByPrimaryKey filters on POLICY_ID and keeps one row. The
 * findObjects overloads build a SelectQuery on SQL_SELECT, run it and collect a page of rows.
 * loadRow maps column names to setters for both paths. Each method opens and closes its own
 * JdbcStatement.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.OLSPolicyLabelView;
import oracle.security.datval.util.GeneralException;

public abstract class OLSPolicyLabelViewDAO_ extends JdbcDAO
{
public static final String SQL_SELECT = "SELECT " +
					"POLICY_ID," +
					"POLICY_NAME," +
					"LABEL_ID," +
					"LABEL FROM " +
					"DVSYS.DV$OLS_POLICY_LABEL";
/**
 * The filter is on POLICY_ID alone. If several rows share that value, findByPrimaryKey keeps only
 * the first row returned.
 */
public static final String SQL_SELECT_BY_KEY = 
							SQL_SELECT + " WHERE POLICY_ID=?";

public OLSPolicyLabelViewDAO_(JdbcConnection jdbcConnection)
{
	this();
	setJdbcConnection(jdbcConnection);
}

public OLSPolicyLabelViewDAO_()
{
}

public String getDAOName()
{
	return "OLSPolicyLabelViewJdbcDAO";
}
public String getEntityName()
{
	return "DV$OLS_POLICY_LABEL";
}

public OLSPolicyLabelView findByPrimaryKey(Long key)
throws GeneralException
{
	OLSPolicyLabelView obj = new OLSPolicyLabelView();
	// A new statement for each call. The finally block closes it whether a row is found, missing
	// or an error is thrown.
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
			throw new GeneralException("Object not found OLSPolicyLabelViewDAO_.findByPrimaryKey(1)=" + key);
		}

	}
	catch(GeneralException objError)
	{
		// Passes the not-found error through as it is. Other exceptions are wrapped, with the key
		// and the exception's text in the message.
		throw objError;
	}
	catch(Exception e)
	{
		throw new GeneralException("Error OLSPolicyLabelViewDAO_.findByPrimaryKey(2)=" + key + "," + e);
	}
	finally
	{
		if(statement != null) statement.close();
	}

	return obj;

}


/**
 * Reads by column name, so the column order in SQL_SELECT does not matter, but every name read
 * here must appear there.
 */
protected void loadRow(JdbcStatement statement, OLSPolicyLabelView obj)
throws Exception
{

	obj.setPolicyId(statement.getLong("POLICY_ID"));

	obj.setPolicyName(statement.getString("POLICY_NAME"));

	obj.setLabelId(statement.getLong("LABEL_ID"));

	obj.setLabel(statement.getString("LABEL"));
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
	// A null or empty whereSQL leaves the plain SELECT. A null or empty parameter list sets no
	// parameters.
	SelectQuery selectQuery = new SelectQuery(SQL_SELECT);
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
		// The query's start and count become the rows to skip and the most rows to load.
		this.loadResultSetToArray(statement, arrayList, selectQuery.getStart(),selectQuery.getCount());
		return arrayList;

	}
	catch(Exception e)
	{
		throw new GeneralException("Error OLSPolicyLabelViewDAO_.findObjects(2)=" + selectQuery + "," + e);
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
	// A negative count removes the limit, so -1 loads every remaining row.
	if(count < 0)
		count = Integer.MAX_VALUE;
	OLSPolicyLabelView obj = null;
	while (statement.next())
	{
		// Skipped rows are counted but not loaded. With skip 1 and count 1 over three rows, row 0
		// is passed over, row 1 is loaded, and the loop returns on row 2.
		if(skipCount >= skip)
		{
			// only count loaded records (i.e. skip the skipped records)
			if(loadCount == count)
				return; // nothing more to do
			obj = new OLSPolicyLabelView();
			loadRow(statement, obj);
			arrayList.add(obj);
			loadCount++;
		}
		skipCount++;

	}
}
}

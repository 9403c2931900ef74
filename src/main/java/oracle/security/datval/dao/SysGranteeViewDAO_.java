/*
 * Reads rows of the DVSYS.DV$SYS_GRANTEE view into SysGranteeView objects that carry a grantee
 * name and type. A connection must be set, through the connection constructor or later, before any
 * query runs, because each query opens its own JdbcStatement on it and closes that statement when
 * done. Every findObjects overload ends in the SelectQuery version, which pages the rows through
 * loadResultSetToArray. Both the key lookup and the list queries use loadRow to map columns to
 * fields.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.SysGranteeView;
import oracle.security.datval.util.GeneralException;

public abstract class SysGranteeViewDAO_ extends JdbcDAO    {

	public static final String SQL_SELECT = "SELECT GRANTEE_NAME,GRANTEE_TYPE FROM DVSYS.DV$SYS_GRANTEE";
	/**
	 * findByPrimaryKey binds the single placeholder, and the select list matches SQL_SELECT so
	 * that loadRow serves both queries.
	 */
	public static final String SQL_SELECT_BY_KEY = "SELECT GRANTEE_NAME,GRANTEE_TYPE FROM DVSYS.DV$SYS_GRANTEE WHERE ID#=?";

	public SysGranteeViewDAO_(JdbcConnection connection)	{
		// Chaining to the no-argument constructor lets the superclass set up before the connection
		// is stored.
		this();
		setJdbcConnection(connection);
	}

	public SysGranteeViewDAO_()	{
		super();
	}

	public String getDAOName()	{
		return "SysGranteeViewJdbcDAO";
	}

	public String getEntityName()	{
		return "DV$SYS_GRANTEE";
	}

	public SysGranteeView findByPrimaryKey(Long granteeName)throws GeneralException	{
		SysGranteeView ret= new SysGranteeView();
		JdbcStatement stmt= new JdbcStatement(getJdbcConnection());
		try	{
			stmt.prepareStatement(SQL_SELECT_BY_KEY);
			stmt.setValue(1,granteeName);
			stmt.executeQuery();
			// An empty result raises a GeneralException instead of returning null, so callers
			// never get an unfilled object.
			if (!stmt.next())
				throw new GeneralException("Object not found SysGranteeViewDAO_.findByPrimaryKey(1)="+granteeName);
			loadRow(stmt,ret);
			return ret;
		}
		catch (GeneralException ex)	{
			throw ex;
		}
		catch (Exception ex)	{
			throw new GeneralException("Error SysGranteeViewDAO_.findByPrimaryKey(2)="+granteeName+","+ex);
		}
		finally	{
			// The statement is closed on every path, including the not-found throw.
			if (stmt!=null)
				stmt.close();
		}
	}

	/**
	 * These column labels must match the select lists of both SQL constants, and both columns are
	 * read as strings.
	 */
	protected void loadRow(JdbcStatement stmt,SysGranteeView ret)throws Exception	{
		ret.setGranteeName(stmt.getString("GRANTEE_NAME"));
		ret.setGranteeType(stmt.getString("GRANTEE_TYPE"));
	}

	public java.util.Collection findObjects()throws GeneralException	{
		return findObjects(null,null);
	}

	public java.util.Collection findObjects(java.lang.String where)throws GeneralException	{
		return findObjects(where,null);
	}

	public java.util.Collection findObjects(java.lang.String where,java.util.ArrayList replaceParams)throws GeneralException	{
		SelectQuery sql = new SelectQuery(SQL_SELECT);
		// A null or empty filter leaves the base query unchanged, and a null or empty parameter
		// list is handled the same way.
		if (where!=null && where.length()>0)	sql.addSQL(where);
		if (replaceParams!=null && replaceParams.size()>0)	sql.setReplaceWhereParams(replaceParams);
		return findObjects(sql);
	}

	public java.util.Collection findObjects(SelectQuery selectQuery)throws GeneralException	{
		JdbcStatement stmt=new JdbcStatement(getJdbcConnection());
		try	{
			stmt.findObjects(selectQuery);
			ArrayList ar= 	new ArrayList();
			loadResultSetToArray(stmt,ar,selectQuery.getStart(),selectQuery.getCount());
			return ar;
		}
		catch (Exception ex)	{
			throw new GeneralException("Error SysGranteeViewDAO_.findObjects(2)="+selectQuery+","+ex);
		}
		finally	{
			if (stmt!=null)
				stmt.close();
		}
	}

	/**
	 * Skips the first offset rows and then copies at most maxrows rows; a negative maxrows means
	 * no limit. With offset 2 and maxrows 3 over ten rows, rows 0 and 1 are skipped and rows 2 to
	 * 4 are loaded. The loop stops when it advances to row 5 and finds j equal to 3. An offset
	 * past the last row, or a maxrows of 0, yields an empty list.
	 */
	protected void loadResultSetToArray(JdbcStatement stmt,ArrayList ret,int offset,int maxrows)throws Exception	{
		if (maxrows<0)	maxrows=Integer.MAX_VALUE;
		int i=0;
		int j=0;
		SysGranteeView obj=null;
		while (stmt.next())	{
			if (i<offset)	{
				i++;
				continue;
			}
			if (j==maxrows)
				break;
			obj=new SysGranteeView();
			loadRow(stmt,obj);
			ret.add(obj);
			j++;
			i++;
		}
	}
}

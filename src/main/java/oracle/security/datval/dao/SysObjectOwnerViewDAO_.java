/*
 * Loads rows of the DVSYS.DV$SYS_OBJECT_OWNER view into SysObjectOwnerView objects, each holding
 * only a username. Every query method builds its own JdbcStatement on the stored connection and
 * closes it in a finally block, so the connection must be set before the first call. The filter
 * overloads build a SelectQuery from SQL_SELECT and pass it on. The SelectQuery version then
 * applies that query's start and count while it copies rows through loadRow.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.SysObjectOwnerView;
import oracle.security.datval.util.GeneralException;

public abstract class SysObjectOwnerViewDAO_ extends JdbcDAO    {

	public static final String SQL_SELECT = "SELECT USERNAME FROM DVSYS.DV$SYS_OBJECT_OWNER";
	/**
	 * This shares its select list with SQL_SELECT so one loadRow maps rows from either query; ID#
	 * is bound by findByPrimaryKey.
	 */
	public static final String SQL_SELECT_BY_KEY = "SELECT USERNAME FROM DVSYS.DV$SYS_OBJECT_OWNER WHERE ID#=?";

	public SysObjectOwnerViewDAO_(JdbcConnection connection)	{
		// The no-argument constructor runs first, so the superclass is set up before the
		// connection is attached.
		this();
		setJdbcConnection(connection);
	}

	public SysObjectOwnerViewDAO_()	{
		super();
	}

	public String getDAOName()	{
		return "SysObjectOwnerViewJdbcDAO";
	}

	public String getEntityName()	{
		return "DV$SYS_OBJECT_OWNER";
	}

	public SysObjectOwnerView findByPrimaryKey(Long username)throws GeneralException	{
		SysObjectOwnerView ret= new SysObjectOwnerView();
		JdbcStatement stmt= new JdbcStatement(getJdbcConnection());
		try	{
			stmt.prepareStatement(SQL_SELECT_BY_KEY);
			stmt.setValue(1,username);
			stmt.executeQuery();
			// No matching row is reported as a GeneralException, never as a null result.
			if (!stmt.next())
				throw new GeneralException("Object not found SysObjectOwnerViewDAO_.findByPrimaryKey(1)="+username);
			loadRow(stmt,ret);
			return ret;
		}
		catch (GeneralException ex)	{
			throw ex;
		}
		catch (Exception ex)	{
			throw new GeneralException("Error SysObjectOwnerViewDAO_.findByPrimaryKey(2)="+username+","+ex);
		}
		finally	{
			if (stmt!=null)
				stmt.close();
		}
	}

	/**
	 * The USERNAME label must stay in both select lists, or every query fails in this mapping
	 * step.
	 */
	protected void loadRow(JdbcStatement stmt,SysObjectOwnerView ret)throws Exception	{
		ret.setUsername(stmt.getString("USERNAME"));
	}

	public java.util.Collection findObjects()throws GeneralException	{
		return findObjects(null,null);
	}

	public java.util.Collection findObjects(java.lang.String where)throws GeneralException	{
		return findObjects(where,null);
	}

	public java.util.Collection findObjects(java.lang.String where,java.util.ArrayList replaceParams)throws GeneralException	{
		SelectQuery sql = new SelectQuery(SQL_SELECT);
		if (where!=null && where.length()>0)	sql.addSQL(where);
		// Parameters are attached only when the list has entries, so a null list and an empty list
		// behave the same.
		if (replaceParams!=null && replaceParams.size()>0)	sql.setReplaceWhereParams(replaceParams);
		return findObjects(sql);
	}

	public java.util.Collection findObjects(SelectQuery selectQuery)throws GeneralException	{
		JdbcStatement stmt=new JdbcStatement(getJdbcConnection());
		try	{
			stmt.findObjects(selectQuery);
			ArrayList ar= 	new ArrayList();
			loadResultSetToArray(stmt,ar,selectQuery.getStart(),selectQuery.getCount());
			// A failure while running or reading the query surfaces as one GeneralException that
			// includes the query's text form.
			return ar;
		}
		catch (Exception ex)	{
			throw new GeneralException("Error SysObjectOwnerViewDAO_.findObjects(2)="+selectQuery+","+ex);
		}
		finally	{
			if (stmt!=null)
				stmt.close();
		}
	}

	/**
	 * A negative maxrows is turned into Integer.MAX_VALUE, so all rows after the offset are read.
	 * Counter i tracks rows seen and j tracks rows kept. For example, offset 1 and maxrows 1 over
	 * three rows skip row 0, keep row 1, and then break on row 2.
	 */
	protected void loadResultSetToArray(JdbcStatement stmt,ArrayList ret,int offset,int maxrows)throws Exception	{
		if (maxrows<0)	maxrows=Integer.MAX_VALUE;
		int i=0;
		int j=0;
		SysObjectOwnerView obj=null;
		while (stmt.next())	{
			if (i<offset)	{
				i++;
				continue;
			}
			if (j==maxrows)
				break;
			obj=new SysObjectOwnerView();
			loadRow(stmt,obj);
			ret.add(obj);
			j++;
			i++;
		}
	}
}

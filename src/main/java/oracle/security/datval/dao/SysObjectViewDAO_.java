/*
 * Maps rows of the DVSYS.DV$SYS_OBJECT view into SysObjectView objects with thirteen fields
 * covering ids, owner, names, type, times and flags. The stored connection must be set before use,
 * since each query method opens a JdbcStatement on it and always closes it afterwards.
 * findByPrimaryKey expects exactly one matching row and throws when there is none. The findObjects
 * overloads narrow SQL_SELECT with optional filter text and parameters, then read a window of rows
 * from the result. Both paths share loadRow, so the column list and the mapping must change
 * together.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.SysObjectView;
import oracle.security.datval.util.GeneralException;

public abstract class SysObjectViewDAO_ extends JdbcDAO    {

	public static final String SQL_SELECT = "SELECT OBJECT_ID,OWNER,OBJECT_NAME,SUBOBJECT_NAME,DATA_OBJECT_ID,OBJECT_TYPE,CREATED,LAST_DDL_TIME,TIMESTAMP,STATUS,TEMPORARY,GENERATED,SECONDARY FROM DVSYS.DV$SYS_OBJECT";
	/**
	 * The placeholder is filled by findByPrimaryKey, and the select list must stay identical to
	 * SQL_SELECT because loadRow reads every one of its columns by name.
	 */
	public static final String SQL_SELECT_BY_KEY = "SELECT OBJECT_ID,OWNER,OBJECT_NAME,SUBOBJECT_NAME,DATA_OBJECT_ID,OBJECT_TYPE,CREATED,LAST_DDL_TIME,TIMESTAMP,STATUS,TEMPORARY,GENERATED,SECONDARY FROM DVSYS.DV$SYS_OBJECT WHERE ID#=?";

	public SysObjectViewDAO_(JdbcConnection connection)	{
		// Calling this() first keeps all superclass setup in one path before the connection is
		// set.
		this();
		setJdbcConnection(connection);
	}

	public SysObjectViewDAO_()	{
		super();
	}

	public String getDAOName()	{
		return "SysObjectViewJdbcDAO";
	}

	public String getEntityName()	{
		return "DV$SYS_OBJECT";
	}

	public SysObjectView findByPrimaryKey(Long objectId)throws GeneralException	{
		SysObjectView ret= new SysObjectView();
		JdbcStatement stmt= new JdbcStatement(getJdbcConnection());
		try	{
			stmt.prepareStatement(SQL_SELECT_BY_KEY);
			stmt.setValue(1,objectId);
			stmt.executeQuery();
			// An empty result set is turned into a GeneralException that carries the requested
			// key.
			if (!stmt.next())
				throw new GeneralException("Object not found SysObjectViewDAO_.findByPrimaryKey(1)="+objectId);
			loadRow(stmt,ret);
			return ret;
		}
		catch (GeneralException ex)	{
			throw ex;
		}
		catch (Exception ex)	{
			throw new GeneralException("Error SysObjectViewDAO_.findByPrimaryKey(2)="+objectId+","+ex);
		}
		finally	{
			if (stmt!=null)
				stmt.close();
		}
	}

	/**
	 * OBJECT_ID and DATA_OBJECT_ID are read as longs, CREATED and LAST_DDL_TIME as dates, and
	 * TIMESTAMP as a string. If a column's type changes, its getter here must change with it.
	 */
	protected void loadRow(JdbcStatement stmt,SysObjectView ret)throws Exception	{
		ret.setObjectId(stmt.getLong("OBJECT_ID"));
		ret.setOwner(stmt.getString("OWNER"));
		ret.setObjectName(stmt.getString("OBJECT_NAME"));
		ret.setSubobjectName(stmt.getString("SUBOBJECT_NAME"));
		ret.setDataObjectId(stmt.getLong("DATA_OBJECT_ID"));
		ret.setObjectType(stmt.getString("OBJECT_TYPE"));
		ret.setCreated(stmt.getDate("CREATED"));
		ret.setLastDdlTime(stmt.getDate("LAST_DDL_TIME"));
		ret.setTimestamp(stmt.getString("TIMESTAMP"));
		ret.setStatus(stmt.getString("STATUS"));
		ret.setTemporary(stmt.getString("TEMPORARY"));
		ret.setGenerated(stmt.getString("GENERATED"));
		ret.setSecondary(stmt.getString("SECONDARY"));
	}

	public java.util.Collection findObjects()throws GeneralException	{
		return findObjects(null,null);
	}

	public java.util.Collection findObjects(java.lang.String where)throws GeneralException	{
		return findObjects(where,null);
	}

	public java.util.Collection findObjects(java.lang.String where,java.util.ArrayList replaceParams)throws GeneralException	{
		SelectQuery sql = new SelectQuery(SQL_SELECT);
		// The filter text is added only when it is non-empty, so null and an empty string both
		// select every row.
		if (where!=null && where.length()>0)	sql.addSQL(where);
		if (replaceParams!=null && replaceParams.size()>0)	sql.setReplaceWhereParams(replaceParams);
		return findObjects(sql);
	}

	public java.util.Collection findObjects(SelectQuery selectQuery)throws GeneralException	{
		JdbcStatement stmt=new JdbcStatement(getJdbcConnection());
		try	{
			stmt.findObjects(selectQuery);
			ArrayList ar= 	new ArrayList();
			// The query's start and count set the window, so paging is done here while rows are
			// read, not in the SQL text.
			loadResultSetToArray(stmt,ar,selectQuery.getStart(),selectQuery.getCount());
			return ar;
		}
		catch (Exception ex)	{
			throw new GeneralException("Error SysObjectViewDAO_.findObjects(2)="+selectQuery+","+ex);
		}
		finally	{
			if (stmt!=null)
				stmt.close();
		}
	}

	/**
	 * Skips offset rows and then keeps up to maxrows rows, with a negative maxrows meaning
	 * unlimited. For instance, offset 0 and maxrows 2 over five rows keep rows 0 and 1, then break
	 * when the third row is fetched. The break happens after next() has already advanced, so one
	 * extra row is fetched but not mapped.
	 */
	protected void loadResultSetToArray(JdbcStatement stmt,ArrayList ret,int offset,int maxrows)throws Exception	{
		if (maxrows<0)	maxrows=Integer.MAX_VALUE;
		int i=0;
		int j=0;
		SysObjectView obj=null;
		while (stmt.next())	{
			if (i<offset)	{
				i++;
				continue;
			}
			if (j==maxrows)
				break;
			obj=new SysObjectView();
			loadRow(stmt,obj);
			ret.add(obj);
			j++;
			i++;
		}
	}
}

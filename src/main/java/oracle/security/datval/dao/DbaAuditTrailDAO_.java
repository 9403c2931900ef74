/*
 * Reads rows of the DBA_AUDIT_TRAIL view into DbaAuditTrail objects over the inherited JDBC
 * connection; the class is abstract, so a subclass supplies the concrete DAO. Each lookup opens
 * its own JdbcStatement, runs either the keyed select or the full select extended by a
 * SelectQuery, copies each row through loadRow and closes the statement in a finally block. All
 * findObjects overloads end in the SelectQuery form, which pages rows through loadResultSetToArray
 * using the query's start and count.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.DbaAuditTrail;
import oracle.security.datval.util.GeneralException;

public abstract class DbaAuditTrailDAO_ extends JdbcDAO
{
	/**
	 * Column list shared by both selects; loadRow reads columns by name, so a column added here is
	 * ignored until loadRow reads it.
	 */
	public static final String SQL_SELECT = "SELECT OS_USERNAME,USERNAME,USERHOST,TERMINAL,TIMESTAMP,OWNER,OBJ_NAME,ACTION,ACTION_NAME,NEW_OWNER,NEW_NAME,OBJ_PRIVILEGE,SYS_PRIVILEGE,ADMIN_OPTION,GRANTEE,AUDIT_OPTION,SES_ACTIONS,LOGOFF_TIME,LOGOFF_LREAD,LOGOFF_PREAD,LOGOFF_LWRITE,LOGOFF_DLOCK,COMMENT_TEXT,SESSIONID,ENTRYID,STATEMENTID,RETURNCODE,PRIV_USED,CLIENT_ID,ECONTEXT_ID,SESSION_CPU,EXTENDED_TIMESTAMP,PROXY_SESSIONID,GLOBAL_UID,INSTANCE_NUMBER,OS_PROCESS,TRANSACTIONID,SCN,SQL_BIND,SQL_TEXT FROM DBA_AUDIT_TRAIL";
	public static final String SQL_SELECT_BY_KEY = "SELECT OS_USERNAME,USERNAME,USERHOST,TERMINAL,TIMESTAMP,OWNER,OBJ_NAME,ACTION,ACTION_NAME,NEW_OWNER,NEW_NAME,OBJ_PRIVILEGE,SYS_PRIVILEGE,ADMIN_OPTION,GRANTEE,AUDIT_OPTION,SES_ACTIONS,LOGOFF_TIME,LOGOFF_LREAD,LOGOFF_PREAD,LOGOFF_LWRITE,LOGOFF_DLOCK,COMMENT_TEXT,SESSIONID,ENTRYID,STATEMENTID,RETURNCODE,PRIV_USED,CLIENT_ID,ECONTEXT_ID,SESSION_CPU,EXTENDED_TIMESTAMP,PROXY_SESSIONID,GLOBAL_UID,INSTANCE_NUMBER,OS_PROCESS,TRANSACTIONID,SCN,SQL_BIND,SQL_TEXT FROM DBA_AUDIT_TRAIL WHERE ID#=?";

	/**
	 * Chains to the no-argument constructor, then stores the connection that every finder obtains
	 * through getJdbcConnection.
	 */
	public DbaAuditTrailDAO_(JdbcConnection connection)
	{
		this();
		setJdbcConnection(connection);
	}

	/**
	 * Leaves the connection unset, so setJdbcConnection must run before any finder builds its
	 * JdbcStatement.
	 */
	public DbaAuditTrailDAO_()
	{
		
	}

	public String getDAOName()
	{
		return "DbaAuditTrailJdbcDAO";
	}

	public String getEntityName()
	{
		return "DBA_AUDIT_TRAIL";
	}

	/**
	 * Returns the first row matching id; an empty result throws a not-found GeneralException
	 * instead of returning null.
	 */
	public DbaAuditTrail findByPrimaryKey(Long id) throws GeneralException
	{
		DbaAuditTrail obj = new DbaAuditTrail();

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
				throw new GeneralException("Object not found DbaAuditTrailDAO_.findByPrimaryKey(1)=" + id);
			}
		}
		catch (GeneralException generalException)
		{
			// Rethrown unchanged so the not-found message is not rewrapped by the general handler
			// below.
			throw generalException;
		}
		catch (Exception exception)
		{
			// Other failures keep only the exception's text in the message, not the exception as a
			// cause.
			throw new GeneralException("Error DbaAuditTrailDAO_.findByPrimaryKey(2)=" + id + "," + exception);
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

	/**
	 * Copies the current row into obj by column name, using getDate for the time columns, getRAW
	 * for TRANSACTIONID and getLong for numeric columns; it never advances the cursor.
	 */
	protected void loadRow(JdbcStatement stmt, DbaAuditTrail obj) throws Exception
	{
		obj.setOsUsername(stmt.getString("OS_USERNAME"));
		obj.setUsername(stmt.getString("USERNAME"));
		obj.setUserhost(stmt.getString("USERHOST"));
		obj.setTerminal(stmt.getString("TERMINAL"));
		obj.setTimestamp(stmt.getDate("TIMESTAMP"));
		obj.setOwner(stmt.getString("OWNER"));
		obj.setObjName(stmt.getString("OBJ_NAME"));
		obj.setAction(stmt.getLong("ACTION"));
		obj.setActionName(stmt.getString("ACTION_NAME"));
		obj.setNewOwner(stmt.getString("NEW_OWNER"));
		obj.setNewName(stmt.getString("NEW_NAME"));
		obj.setObjPrivilege(stmt.getString("OBJ_PRIVILEGE"));
		obj.setSysPrivilege(stmt.getString("SYS_PRIVILEGE"));
		obj.setAdminOption(stmt.getString("ADMIN_OPTION"));
		obj.setGrantee(stmt.getString("GRANTEE"));
		obj.setAuditOption(stmt.getString("AUDIT_OPTION"));
		obj.setSesActions(stmt.getString("SES_ACTIONS"));
		obj.setLogoffTime(stmt.getDate("LOGOFF_TIME"));
		obj.setLogoffLread(stmt.getLong("LOGOFF_LREAD"));
		obj.setLogoffPread(stmt.getLong("LOGOFF_PREAD"));
		obj.setLogoffLwrite(stmt.getLong("LOGOFF_LWRITE"));
		obj.setLogoffDlock(stmt.getString("LOGOFF_DLOCK"));
		obj.setCommentText(stmt.getString("COMMENT_TEXT"));
		obj.setSessionid(stmt.getLong("SESSIONID"));
		obj.setEntryid(stmt.getLong("ENTRYID"));
		obj.setStatementid(stmt.getLong("STATEMENTID"));
		obj.setReturncode(stmt.getLong("RETURNCODE"));
		obj.setPrivUsed(stmt.getString("PRIV_USED"));
		obj.setClientId(stmt.getString("CLIENT_ID"));
		obj.setSessionCpu(stmt.getLong("SESSION_CPU"));
		obj.setExtendedTimestamp(stmt.getDate("EXTENDED_TIMESTAMP"));
		obj.setProxySessionid(stmt.getLong("PROXY_SESSIONID"));
		obj.setGlobalUid(stmt.getString("GLOBAL_UID"));
		obj.setInstanceNumber(stmt.getLong("INSTANCE_NUMBER"));
		obj.setOsProcess(stmt.getString("OS_PROCESS"));
		obj.setTransactionid(stmt.getRAW("TRANSACTIONID"));
		obj.setScn(stmt.getLong("SCN"));
		obj.setSqlBind(stmt.getString("SQL_BIND"));
		obj.setSqlText(stmt.getString("SQL_TEXT"));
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
	 * A null or empty where and a null or empty params list both count as absent, so findObjects()
	 * and findObjects("") build the same query.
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

			ArrayList<DbaAuditTrail> array = new ArrayList<DbaAuditTrail>();
			loadResultSetToArray(stmt, array, query.getStart(), query.getCount());
			return array;
		}
		catch (Exception exception)
		{
			// Every exception, including a GeneralException, is rewrapped with the query's string
			// form.
			throw new GeneralException("Error DbaAuditTrailDAO_.findObjects(2)=" + query + "," + exception);
		}
		finally
		{
			if (stmt != null)
			{
				stmt.close();
			}
		}
	}

	/**
	 * Skips rows before index startAt, then adds at most count rows, a negative count meaning no
	 * limit; with startAt 2 and count 3 it loads rows 2, 3 and 4 and stops on reaching row 5,
	 * while count 0 returns an empty list.
	 */
	protected void loadResultSetToArray(JdbcStatement stmt, ArrayList array, int startAt, int count) throws Exception
	{
		int lastIndex = 0;
		int foundCount = 0;
		int maxCount = count < 0 ? Integer.MAX_VALUE : count;
		DbaAuditTrail obj = null;

		while (stmt.next())
		{
			if (lastIndex >= startAt)
			{
				// Checked before loading, so the loop reads only one row past the page instead of
				// the whole result.
				if (foundCount == maxCount)
				{
					break;
				}

				obj = new DbaAuditTrail();
				loadRow(stmt, obj);
				array.add(obj);
				foundCount++;
			}

			lastIndex++;
		}
	}

}

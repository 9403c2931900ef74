/*
 * Reads rows of DVSYS.DV$DOCUMENT into DocumentView objects through the inherited JDBC connection,
 * leaving the concrete DAO to a subclass. findByPrimaryKey binds an id to the keyed select and
 * fails when no row matches, while every findObjects overload ends in the SelectQuery form, which
 * runs the query and pages rows through loadResultSetToArray. Each call opens and closes its own
 * JdbcStatement, so no statement is shared between calls.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.DocumentView;
import oracle.security.datval.util.GeneralException;

public abstract class DocumentViewDAO_ extends JdbcDAO
{
	public static final String SQL_SELECT = "SELECT ID#,NAME,DOC_TYPE,DOC_REVISION,ENABLED,XML_DATA,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$DOCUMENT";
	public static final String SQL_SELECT_BY_KEY = "SELECT ID#,NAME,DOC_TYPE,DOC_REVISION,ENABLED,XML_DATA,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$DOCUMENT WHERE ID#=?";

	/**
	 * Delegates to the no-argument constructor first, then sets the connection used by all
	 * finders.
	 */
	public DocumentViewDAO_(JdbcConnection connection)
	{
		this();
		setJdbcConnection(connection);
	}

	public DocumentViewDAO_()
	{
		
	}

	public String getDAOName()
	{
		return "DocumentViewJdbcDAO";
	}

	public String getEntityName()
	{
		return "DV$DOCUMENT";
	}

	/**
	 * Binds id to the ID# placeholder and loads only the first matching row; no match throws
	 * GeneralException.
	 */
	public DocumentView findByPrimaryKey(Long id) throws GeneralException
	{
		DocumentView obj = new DocumentView();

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
				throw new GeneralException("Object not found DocumentViewDAO_.findByPrimaryKey(1)=" + id);
			}
		}
		catch (GeneralException generalException)
		{
			// Passed through so the not-found error keeps its own message.
			throw generalException;
		}
		catch (Exception exception)
		{
			// Any other failure becomes a GeneralException carrying the id and the exception's
			// text.
			throw new GeneralException("Error DocumentViewDAO_.findByPrimaryKey(2)=" + id + "," + exception);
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
	 * XML_DATA is fetched with getClob and the other columns with getLong, getString or getDate,
	 * while the cursor stays on the current row.
	 */
	protected void loadRow(JdbcStatement stmt, DocumentView obj) throws Exception
	{
		obj.setId(stmt.getLong("ID#"));
		obj.setName(stmt.getString("NAME"));
		obj.setDocType(stmt.getLong("DOC_TYPE"));
		obj.setDocRevision(stmt.getString("DOC_REVISION"));
		obj.setEnabled(stmt.getLong("ENABLED"));
		obj.setXmlData(stmt.getClob("XML_DATA"));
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
	 * Empty where text or an empty params list is ignored rather than passed to the query.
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

			ArrayList<DocumentView> array = new ArrayList<DocumentView>();
			loadResultSetToArray(stmt, array, query.getStart(), query.getCount());
			return array;
		}
		catch (Exception exception)
		{
			throw new GeneralException("Error DocumentViewDAO_.findObjects(2)=" + query + "," + exception);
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
	 * With startAt 0 and count 2, rows 0 and 1 are loaded and the loop breaks on row 2; rows
	 * before startAt are read but not kept.
	 */
	protected void loadResultSetToArray(JdbcStatement stmt, ArrayList array, int startAt, int count) throws Exception
	{
		int lastIndex = 0;
		int foundCount = 0;
		int maxCount = count < 0 ? Integer.MAX_VALUE : count;
		DocumentView obj = null;

		while (stmt.next())
		{
			if (lastIndex >= startAt)
			{
				if (foundCount == maxCount)
				{
					break;
				}

				obj = new DocumentView();
				loadRow(stmt, obj);
				array.add(obj);
				foundCount++;
			}

			lastIndex++;
		}
	}

}

/*
 * Maps rows of the DVSYS.DV$ROLE view into RoleView objects for RoleViewDAO and other callers. A
 * single-row lookup binds an ID# and fails with a GeneralException when nothing matches. List
 * lookups build a SelectQuery from the base select plus an optional clause and parameters, then
 * copy a window of rows chosen by the query's start and count. Both lookups share loadRow for the
 * column mapping and close their JdbcStatement before returning or throwing. When built with the
 * no-argument constructor, the DAO holds no connection until setJdbcConnection is called.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.RoleView;
import oracle.security.datval.util.GeneralException;

public abstract class RoleViewDAO_ extends JdbcDAO
{
	// SQL
	public static final String SQL_SELECT = 
		"SELECT ID#,ROLE,RULE_SET_ID#,RULE_NAME,ENABLED,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$ROLE";
	
	public static final String SQL_SELECT_BY_KEY = 
		"SELECT ID#,ROLE,RULE_SET_ID#,RULE_NAME,ENABLED,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$ROLE WHERE ID#=?";
	
	// Constructors
	public RoleViewDAO_( JdbcConnection conn) { this(); setJdbcConnection( conn);};
	public RoleViewDAO_() 
	{
	}

	/*
	* DAO and entity names
	*/
	public String getDAOName() { return( "RoleViewJdbcDAO"); }
	public String getEntityName() { return( "DV$ROLE"); }

	/*
	* Find the single RoleView for a primary key
	*/
	public RoleView findByPrimaryKey( Long id) throws GeneralException
	{
		// Filled only when the query returns a row; otherwise it is discarded.
		RoleView o = new RoleView();

		JdbcStatement jdbcs = new JdbcStatement( getJdbcConnection());
		try
		{
			jdbcs.prepareStatement( SQL_SELECT_BY_KEY);	
			
			jdbcs.setValue( 1, id);
			
			jdbcs.executeQuery();
			
			// If several rows share the ID#, only the first is used.
			if( jdbcs.next())
			{
				loadRow( jdbcs, o);
				
				return( o);
			}
			
			// Rethrown unchanged by the GeneralException catch, so callers such as
			// RoleViewDAO.store see this message and not a wrapped one.
			throw( new GeneralException( "Object not found RoleViewDAO_.findByPrimaryKey(1)=" + id));				
		}
			catch( GeneralException gex) { throw( gex);}
			catch( Exception ex) 
			{ 
				throw( new GeneralException( "Error RoleViewDAO_.findByPrimaryKey(2)=" + id + "," + ex));
			}
			finally
			{
				// Closes the statement on every exit path, including the not-found throw.
				if( jdbcs != null) jdbcs.close();
				jdbcs = null;
			}	
	}
	
	/*
	* load a RoleView from row in result set
	*/
	protected void loadRow( JdbcStatement jdbcs, RoleView o) throws Exception
	{
		// Every column name read here must be present in the select strings; RULE_NAME is the
		// value RoleViewDAO later binds when it creates or updates a role.
		o.setId( jdbcs.getLong( "ID#"));
		o.setRole( jdbcs.getString( "ROLE"));
		o.setRuleSetId( jdbcs.getLong( "RULE_SET_ID#"));
		o.setRuleName( jdbcs.getString( "RULE_NAME"));
		o.setEnabled( jdbcs.getString( "ENABLED"));
		o.setVersion( jdbcs.getLong( "VERSION"));
		o.setCreatedBy( jdbcs.getString( "CREATED_BY"));
		o.setCreateDate( jdbcs.getDate( "CREATE_DATE"));
		o.setUpdatedBy( jdbcs.getString( "UPDATED_BY"));
		o.setUpdateDate( jdbcs.getDate( "UPDATE_DATE"));
	}

	/*
	* Find all RoleViews
	*/
	public Collection findObjects() throws GeneralException
	{
		return( findObjects( null, null));
	}
	
	/*
	* Find RoleView selecting 1 or more columns using custom WHERE clause
	*/
	public Collection findObjects( String optWhereClause) throws GeneralException
	{
		// A null parameter list means no bind parameters are set on the query.
		return( findObjects( optWhereClause, null));
	}
	
	/*
	* Find RoleView selecting 1 or more columns using optional custom WHERE clause and bind params 
	*/

	public Collection findObjects( String optWhereClause, ArrayList optWhereParams) throws GeneralException
	{
		SelectQuery query = new SelectQuery( SQL_SELECT);
		
		// A null or empty clause leaves the base select unchanged.
		if( optWhereClause != null && optWhereClause.length() > 0)
		{
			query.addSQL( optWhereClause);
		}
		
		// Parameters are attached only when at least one is given.
		if( optWhereParams != null && optWhereParams.size() > 0)
		{
			query.setReplaceWhereParams( optWhereParams);
		}
		
		return( findObjects( query));
	}
		
	/*
	* Find RoleView selecting query 
	*/
	public Collection findObjects( SelectQuery query) throws GeneralException
	{
		JdbcStatement jdbcs = new JdbcStatement( getJdbcConnection());
		try
		{
			jdbcs.findObjects( query);
			
			ArrayList a = new ArrayList();
			
			loadResultSetToArray( jdbcs, a, query.getStart(), query.getCount());
			
			return( a);
		}
			catch( Exception ex) 
			{ 
				// The generic catch also catches GeneralException, so any failure arrives here
				// wrapped with the query description.
				throw( new GeneralException( "Error RoleViewDAO_.findObjects(2)=" + query + "," + ex));
			}
			finally
			{
				if( jdbcs != null) jdbcs.close();
				jdbcs = null;
			}		
	}
	
	/**
	 * row counts every row read, and objects counts only the rows kept. With start=0 and count=2
	 * over 5 rows, rows 0 and 1 are kept, and the third call to next breaks the loop because
	 * objects is already 2. A negative count becomes Integer.MAX_VALUE, so there is no limit.
	 */
	protected void loadResultSetToArray( JdbcStatement jdbcs, ArrayList a, int start, int count) throws Exception
	{
		// current row index
		int row = 0;
		
		// number of rows added to collection
		int objects = 0;
		
		// make the count really large if < 0
		int intcount = count < 0 ? Integer.MAX_VALUE : count;
		
		RoleView obj = null;
		
		while( jdbcs.next())
		{
			if( row >= start)
			{			
				if( objects == intcount) break;
			
				obj = new RoleView();
				
				loadRow( jdbcs, obj);
				
				a.add( obj);
				
				objects++;
			}

			row++;
		}
	}
}

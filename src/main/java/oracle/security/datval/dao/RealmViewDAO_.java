/*
 * Reads rows of the DVSYS.DV$REALM view into RealmView objects through the JDBC connection kept by
 * the JdbcDAO base class. findByPrimaryKey binds one ID# and maps the first matching row. The
 * findObjects overloads all end in the SelectQuery version, which pages through the result set.
 * Every path maps columns through loadRow and closes its JdbcStatement in a finally block, so no
 * statement outlives a call. The no-argument constructor sets no connection.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.RealmView;
import oracle.security.datval.util.GeneralException;

public abstract class RealmViewDAO_ extends JdbcDAO
{
	// SQL
	public static final String SQL_SELECT = 
		"SELECT ID#,NAME,DESCRIPTION,AUDIT_OPTIONS,ENABLED,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$REALM";
	
	public static final String SQL_SELECT_BY_KEY = 
		"SELECT ID#,NAME,DESCRIPTION,AUDIT_OPTIONS,ENABLED,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$REALM WHERE ID#=?";
	
	// Constructors
	public RealmViewDAO_( JdbcConnection conn) { this(); setJdbcConnection( conn);};
	public RealmViewDAO_() 
	{
	}

	/*
	* DAO and entity names
	*/
	public String getDAOName() { return( "RealmViewJdbcDAO"); }
	public String getEntityName() { return( "DV$REALM"); }

	/*
	* Find the single RealmView for a primary key
	*/
	public RealmView findByPrimaryKey( Long id) throws GeneralException
	{
		// Built before the query runs, but returned only when a row matches.
		RealmView o = new RealmView();

		JdbcStatement jdbcs = new JdbcStatement( getJdbcConnection());
		try
		{
			jdbcs.prepareStatement( SQL_SELECT_BY_KEY);	
			
			jdbcs.setValue( 1, id);
			
			jdbcs.executeQuery();
			
			// Only the first row is read; if no row matches, the not-found GeneralException below
			// is thrown.
			if( jdbcs.next())
			{
				loadRow( jdbcs, o);
				
				return( o);
			}
			
			// The first catch rethrows this unchanged, so it does not get rewrapped as an "Error"
			// message by the generic catch.
			throw( new GeneralException( "Object not found RealmViewDAO_.findByPrimaryKey(1)=" + id));				
		}
			catch( GeneralException gex) { throw( gex);}
			catch( Exception ex) 
			{ 
				throw( new GeneralException( "Error RealmViewDAO_.findByPrimaryKey(2)=" + id + "," + ex));
			}
			finally
			{
				// Runs on success, on not-found and on error, so the statement is closed in every
				// case.
				if( jdbcs != null) jdbcs.close();
				jdbcs = null;
			}	
	}
	
	/*
	* load a RealmView from row in result set
	*/
	protected void loadRow( JdbcStatement jdbcs, RealmView o) throws Exception
	{
		// Columns are fetched by name, so their order in the SELECT does not matter, but every
		// name used here must appear in both select strings.
		o.setId( jdbcs.getLong( "ID#"));
		o.setName( jdbcs.getString( "NAME"));
		o.setDescription( jdbcs.getString( "DESCRIPTION"));
		o.setAuditOptions( jdbcs.getLong( "AUDIT_OPTIONS"));
		o.setEnabled( jdbcs.getString( "ENABLED"));
		o.setVersion( jdbcs.getLong( "VERSION"));
		o.setCreatedBy( jdbcs.getString( "CREATED_BY"));
		o.setCreateDate( jdbcs.getDate( "CREATE_DATE"));
		o.setUpdatedBy( jdbcs.getString( "UPDATED_BY"));
		o.setUpdateDate( jdbcs.getDate( "UPDATE_DATE"));
	}

	/*
	* Find all RealmViews
	*/
	public Collection findObjects() throws GeneralException
	{
		// Null for both arguments skips the clause and the parameters, so the whole view is
		// selected.
		return( findObjects( null, null));
	}
	
	/*
	* Find RealmView selecting 1 or more columns using custom WHERE clause
	*/
	public Collection findObjects( String optWhereClause) throws GeneralException
	{
		return( findObjects( optWhereClause, null));
	}
	
	/*
	* Find RealmView selecting 1 or more columns using optional custom WHERE clause and bind params 
	*/

	public Collection findObjects( String optWhereClause, ArrayList optWhereParams) throws GeneralException
	{
		SelectQuery query = new SelectQuery( SQL_SELECT);
		
		// An empty string is treated the same as null, and nothing is appended.
		if( optWhereClause != null && optWhereClause.length() > 0)
		{
			query.addSQL( optWhereClause);
		}
		
		if( optWhereParams != null && optWhereParams.size() > 0)
		{
			query.setReplaceWhereParams( optWhereParams);
		}
		
		return( findObjects( query));
	}
		
	/*
	* Find RealmView selecting query 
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
				// Every exception, including a GeneralException from loadRow, is wrapped here with
				// the query text.
				throw( new GeneralException( "Error RealmViewDAO_.findObjects(2)=" + query + "," + ex));
			}
			finally
			{
				if( jdbcs != null) jdbcs.close();
				jdbcs = null;
			}		
	}
	
	/**
	 * Skips the first start rows and then loads at most count rows. For example, with start=2,
	 * count=3 and 10 rows, rows 0 and 1 are skipped, rows 2–4 are loaded, and at row 5 objects
	 * equals 3, so the loop breaks. A count of 0 returns an empty list, and a negative count loads
	 * every row from start on.
	 */
	protected void loadResultSetToArray( JdbcStatement jdbcs, ArrayList a, int start, int count) throws Exception
	{
		// current row index
		int row = 0;
		
		// number of rows added to collection
		int objects = 0;
		
		// make the count really large if < 0
		int intcount = count < 0 ? Integer.MAX_VALUE : count;
		
		RealmView obj = null;
		
		while( jdbcs.next())
		{
			if( row >= start)
			{			
				if( objects == intcount) break;
			
				obj = new RealmView();
				
				loadRow( jdbcs, obj);
				
				a.add( obj);
				
				objects++;
			}

			row++;
		}
	}
}

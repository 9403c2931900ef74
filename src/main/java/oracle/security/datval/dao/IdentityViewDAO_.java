package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.IdentityView;
import oracle.security.datval.util.GeneralException;

/**
 * JDBC DAO for oracle.security.datval.model.IdentityView 
 * IdentityViewDAO is an abstract (machine generated) base class for traversing and 
 * persisting the IdentityView entity to the database.  For custom behavior,
 * put methods in IdentityViewDAO below.
 */
public abstract class IdentityViewDAO_ extends JdbcDAO
{
	/**
	 * This column list must stay in step with the column names read in loadRow.
	 */
	public static final String SQL_SELECT =
		"SELECT ID#,FACTOR_ID#,FACTOR_NAME,VALUE,TRUST_LEVEL,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$IDENTITY";
	/**
	 * ID# is the key and is the only bound parameter.
	 */
	public static final String SQL_SELECT_BY_KEY =
		"SELECT ID#,FACTOR_ID#,FACTOR_NAME,VALUE,TRUST_LEVEL,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$IDENTITY WHERE" 
		+ " ID#=?";
			
	//-----------------------------------------------------------------------
	/**
	 * Constructor
	 * @param jdbcConnection  A valid, open JDBC connection to use
	 *        for all operations.  If this is null, we wait for a subclass
	 *        to create one.
	 */
	public IdentityViewDAO_( JdbcConnection jdbcConnection)
	{
		// Runs the no-arg constructor first, then stores the connection. The connection may be
		// null until a subclass supplies one.
		this();
		this.setJdbcConnection( jdbcConnection);
	}
	//-----------------------------------------------------------------------
	/**
	 * Constructor
	 */
	public IdentityViewDAO_()
	{
		super();
	}
	//-----------------------------------------------------------------------
	/**
	 * Return the name of this data access object
	 */
	public String getDAOName()
	{
		return "IdentityViewJdbcDAO";
	}
	
	//---------------------------------------------------------------------
	/**
	 * Return the data base entity this data access object
	 * will traverse (for debug purposes).
	 */
	public String getEntityName()
	{
		return "DV$IDENTITY";
	}
	
	//-----------------------------------------------------------------------
	/**
	 * Get IdentityView retrieved from the underlying table
	 * 
	 * @param id   ID# primary key to search for
	 * @return   A valid IdentityView object
	 * @exception GeneralException If no object is found
	 */
	public IdentityView findByPrimaryKey( Long id) throws GeneralException
	{
		IdentityView identity = new IdentityView();

		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.prepareStatement( IdentityViewDAO_.SQL_SELECT_BY_KEY);
			jdbc.setValue( 1, id);
			
			jdbc.executeQuery();
			
			// Only the first matching row is loaded. When there is no match an error is raised
			// instead of returning an empty object, so callers never receive null.
			if( jdbc.next())
			{
				this.loadRow( jdbc, identity);	
			}
			
			else
			{
				throw new GeneralException(
					"Object not found IdentityViewDAO_.findByPrimaryKey(1)=" + id);
			}
		}
		
		catch( GeneralException ge)
		{
			throw ge;
		}
		
		catch( Exception exc)
		{
			// Other failures are wrapped with their text appended to the message; the exception
			// itself is not attached as the cause.
			throw new GeneralException(
				"Error IdentityViewDAO_.findByPrimaryKey(2)=" + id + ","+exc);
		}
		
		finally
		{
			if( jdbc != null)
			{
				jdbc.close(); jdbc = null;
			}
		}
			
		return identity;
	}
	
	//-----------------------------------------------------------------------
	/**
	 * Load the current resultset row into output argument
	 * @param jdbc JdbcStatement with resultset pointing to valid row
	 * @param identity   Output IdentityView retrieved from db
	 */
	protected void loadRow( 
		JdbcStatement jdbc, 
		IdentityView identity) throws Exception
	{
		// Every column name read here must appear in SQL_SELECT, or the read fails.
		identity.setId( jdbc.getLong( "ID#"));
		identity.setFactorId( jdbc.getLong("FACTOR_ID#"));
		identity.setFactorName( jdbc.getString( "FACTOR_NAME"));
		identity.setValue( jdbc.getString("VALUE"));
		identity.setTrustLevel( jdbc.getLong("TRUST_LEVEL"));
		identity.setVersion( jdbc.getLong( "VERSION"));
		identity.setCreatedBy( jdbc.getString( "CREATED_BY"));
		identity.setCreateDate( jdbc.getDate( "CREATE_DATE"));
		identity.setUpdatedBy( jdbc.getString( "UPDATED_BY"));
		identity.setUpdateDate( jdbc.getDate( "UPDATE_DATE"));
	}
			
	//-----------------------------------------------------------------------
	/**
	 * Get all IdentityView objects  retrieved from the underlying table
	 * for a subclass of interest.
	 * 
	 * @return   A Collection of IdentityView objects
	 * @exception GeneralException
	 */
	public Collection findObjects() throws GeneralException
	{
		return this.findObjects( null, null);
	}
		
	//-----------------------------------------------------------------------
	/**
	 * Get all IdentityView objects  retrieved from the underlying table
	 * for a subclass of interest.
	 * 
	 * @param where  SQL clause to append
	 * @return   A Collection of IdentityView objects
	 * @exception GeneralException
	 */
	public Collection findObjects( String where) throws GeneralException
	{
		return this.findObjects( where, null);
	}
	//-----------------------------------------------------------------------
	/**
	 * Get all IdentityView objects  retrieved from the underlying table
	 * for a subclass of interest.
	 * 
	 * @param where  SQL clause to append
	 * @param x  OPTIONAL Ordered ArrayList of java.sql.Objects to bind into the
	 *            where clause, or null if no variables
	 * @return   A Collection of IdentityView objects
	 * @exception GeneralException
	 */
	public Collection findObjects( String where, ArrayList x) throws GeneralException
	{
		SelectQuery selectQuery = 
			new SelectQuery( IdentityViewDAO_.SQL_SELECT);
			
		// An empty clause or an empty parameter list is treated the same as null.
		if( where != null && where.length() > 0)
		{ 
			selectQuery.addSQL( where);
		}
		if( x != null && x.size() > 0)
		{ 
			selectQuery.setReplaceWhereParams( x);
		}

		return this.findObjects( selectQuery);
	}
	//-----------------------------------------------------------------------
	/**
	 * Get IdentityView objects  retrieved from the underlying table
	 * for a subclass using a code-defined SelectQuery
	 * 
	 * @param selectQuery obj to use as a SELECT generator
	 * @return   A Collection of IdentityView objects
	 * @exception GeneralException
	 */
	public Collection findObjects( SelectQuery selectQuery) throws GeneralException
	{
		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.findObjects( selectQuery);
						
			ArrayList identitys = new ArrayList();
			
			this.loadResultSetToArray(
				jdbc,
				identitys,
				selectQuery.getStart(),
				selectQuery.getCount());
							
			return identitys;
		}
		
		catch( Exception exc)
		{
			// Unlike the other methods, this method wraps every failure again, including a
			// GeneralException raised while loading rows.
			throw new GeneralException(
				"Error IdentityViewDAO_.findObjects(2)=" + selectQuery + ","+exc);
		}
		
		finally
		{
			if( jdbc != null)
			{
				jdbc.close(); jdbc = null;
			}
		}
	}
	
	//-----------------------------------------------------------------------
	/**
	 * Load the resultset into the output argument.  This method
	 * adheres to the required startpos and count arguments from
	 * the original SelectQuery.
	 *    
	 * @param jdbc Active statement with valid resultset to iterate
	 * @param identitys   Output ArrayList of IdentityView objects
	 * @param startpos >=0, save results starting at this row #
	 * @param count    save this many objects at most, or all if negative
	 */
	protected void loadResultSetToArray(
		JdbcStatement jdbc,
		ArrayList identitys,
		int startpos,
		int count) throws Exception
	{
		// A negative count means no limit. Example: startpos 2 and count 3 over ten rows keep rows
		// 2, 3 and 4 (counting from 0), then return when row 5 is fetched. A count of 0 gives an
		// empty list.
		int max = (count<0 ? Integer.MAX_VALUE : count);
		int row = 0, returned = 0;
		IdentityView identity;
		
		while( jdbc.next())
		{
			// Rows before startpos are still fetched from the cursor; they are only skipped, not
			// loaded.
			if( row >= startpos)
			{
				// The limit is checked after the next row is fetched, so reading stops one row
				// past the last kept row.
				if( returned == max)
				{
					return;
				}

				identity = new IdentityView();
				loadRow( jdbc, identity);
				identitys.add( identity);
				++returned;
			}
					
			++row;
		}
	}
}

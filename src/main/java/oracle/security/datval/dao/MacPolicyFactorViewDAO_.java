package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.MacPolicyFactorView;
import oracle.security.datval.util.GeneralException;

/**
 * JDBC DAO for oracle.security.datval.model.MacPolicyFactorView 
 * MacPolicyFactorViewDAO is an abstract (machine generated) base class for traversing and 
 * persisting the MacPolicyFactorView entity to the database.  For custom behavior,
 * put methods in MacPolicyFactorViewDAO below.
 */
public abstract class MacPolicyFactorViewDAO_ extends JdbcDAO
{
	/**
	 * This column list must match the names read in loadRow. MAC_POLICY_ID# and POLICY_ID# are
	 * separate columns and load into separate fields.
	 */
	public static final String SQL_SELECT =
		"SELECT ID#,FACTOR_ID#,FACTOR_NAME,MAC_POLICY_ID#,POLICY_ID#,MAC_POLICY_NAME,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$MAC_POLICY_FACTOR";
	/**
	 * ID# is the key and is the only bound parameter.
	 */
	public static final String SQL_SELECT_BY_KEY =
		"SELECT ID#,FACTOR_ID#,FACTOR_NAME,MAC_POLICY_ID#,POLICY_ID#,MAC_POLICY_NAME,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$MAC_POLICY_FACTOR WHERE" 
		+ " ID#=?";
			
	//-----------------------------------------------------------------------
	/**
	 * Constructor
	 * @param jdbcConnection  A valid, open JDBC connection to use
	 *        for all operations.  If this is null, we wait for a subclass
	 *        to create one.
	 */
	public MacPolicyFactorViewDAO_( JdbcConnection jdbcConnection)
	{
		// Runs the no-arg constructor first, then stores the connection, which may be null until a
		// subclass supplies one.
		this();
		this.setJdbcConnection( jdbcConnection);
	}
	//-----------------------------------------------------------------------
	/**
	 * Constructor
	 */
	public MacPolicyFactorViewDAO_()
	{
		super();
	}
	//-----------------------------------------------------------------------
	/**
	 * Return the name of this data access object
	 */
	public String getDAOName()
	{
		return "MacPolicyFactorViewJdbcDAO";
	}
	
	//---------------------------------------------------------------------
	/**
	 * Return the data base entity this data access object
	 * will traverse (for debug purposes).
	 */
	public String getEntityName()
	{
		return "DV$MAC_POLICY_FACTOR";
	}
	
	//-----------------------------------------------------------------------
	/**
	 * Get MacPolicyFactorView retrieved from the underlying table
	 * 
	 * @param id   ID# primary key to search for
	 * @return   A valid MacPolicyFactorView object
	 * @exception GeneralException If no object is found
	 */
	public MacPolicyFactorView findByPrimaryKey( Long id) throws GeneralException
	{
		MacPolicyFactorView macPolicyFactor = new MacPolicyFactorView();

		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.prepareStatement( MacPolicyFactorViewDAO_.SQL_SELECT_BY_KEY);
			jdbc.setValue( 1, id);
			
			jdbc.executeQuery();
			
			// Only the first matching row is loaded. When there is no match an error is raised, so
			// callers never get null or an empty object.
			if( jdbc.next())
			{
				this.loadRow( jdbc, macPolicyFactor);	
			}
			
			else
			{
				throw new GeneralException(
					"Object not found MacPolicyFactorViewDAO_.findByPrimaryKey(1)=" + id);
			}
		}
		
		catch( GeneralException ge)
		{
			// Rethrown unchanged so the not-found error is not wrapped again below.
			throw ge;
		}
		
		catch( Exception exc)
		{
			// The original exception's text goes into the message; it is not attached as the
			// cause.
			throw new GeneralException(
				"Error MacPolicyFactorViewDAO_.findByPrimaryKey(2)=" + id + ","+exc);
		}
		
		finally
		{
			// Closes the statement on every path, including both error paths.
			if( jdbc != null)
			{
				jdbc.close(); jdbc = null;
			}
		}
			
		return macPolicyFactor;
	}
	
	//-----------------------------------------------------------------------
	/**
	 * Load the current resultset row into output argument
	 * @param jdbc JdbcStatement with resultset pointing to valid row
	 * @param macPolicyFactor   Output MacPolicyFactorView retrieved from db
	 */
	protected void loadRow( 
		JdbcStatement jdbc, 
		MacPolicyFactorView macPolicyFactor) throws Exception
	{
		// Every column name read here must appear in SQL_SELECT, or the read fails.
		macPolicyFactor.setId( jdbc.getLong( "ID#"));
		macPolicyFactor.setFactorId( jdbc.getLong("FACTOR_ID#"));
		macPolicyFactor.setFactorName( jdbc.getString( "FACTOR_NAME"));
		macPolicyFactor.setMacPolicyId( jdbc.getLong("MAC_POLICY_ID#"));
		macPolicyFactor.setPolicyId( jdbc.getLong("POLICY_ID#"));
		macPolicyFactor.setMacPolicyName( jdbc.getString( "MAC_POLICY_NAME"));
		macPolicyFactor.setVersion( jdbc.getLong( "VERSION"));
		macPolicyFactor.setCreatedBy( jdbc.getString( "CREATED_BY"));
		macPolicyFactor.setCreateDate( jdbc.getDate( "CREATE_DATE"));
		macPolicyFactor.setUpdatedBy( jdbc.getString( "UPDATED_BY"));
		macPolicyFactor.setUpdateDate( jdbc.getDate( "UPDATE_DATE"));
	}
			
	//-----------------------------------------------------------------------
	/**
	 * Get all MacPolicyFactorView objects  retrieved from the underlying table
	 * for a subclass of interest.
	 * 
	 * @return   A Collection of MacPolicyFactorView objects
	 * @exception GeneralException
	 */
	public Collection findObjects() throws GeneralException
	{
		return this.findObjects( null, null);
	}
		
	//-----------------------------------------------------------------------
	/**
	 * Get all MacPolicyFactorView objects  retrieved from the underlying table
	 * for a subclass of interest.
	 * 
	 * @param where  SQL clause to append
	 * @return   A Collection of MacPolicyFactorView objects
	 * @exception GeneralException
	 */
	public Collection findObjects( String where) throws GeneralException
	{
		return this.findObjects( where, null);
	}
	//-----------------------------------------------------------------------
	/**
	 * Get all MacPolicyFactorView objects  retrieved from the underlying table
	 * for a subclass of interest.
	 * 
	 * @param where  SQL clause to append
	 * @param x  OPTIONAL Ordered ArrayList of java.sql.Objects to bind into the
	 *            where clause, or null if no variables
	 * @return   A Collection of MacPolicyFactorView objects
	 * @exception GeneralException
	 */
	public Collection findObjects( String where, ArrayList x) throws GeneralException
	{
		SelectQuery selectQuery = 
			new SelectQuery( MacPolicyFactorViewDAO_.SQL_SELECT);
			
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
	 * Get MacPolicyFactorView objects  retrieved from the underlying table
	 * for a subclass using a code-defined SelectQuery
	 * 
	 * @param selectQuery obj to use as a SELECT generator
	 * @return   A Collection of MacPolicyFactorView objects
	 * @exception GeneralException
	 */
	public Collection findObjects( SelectQuery selectQuery) throws GeneralException
	{
		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.findObjects( selectQuery);
						
			ArrayList macPolicyFactors = new ArrayList();
			
			this.loadResultSetToArray(
				jdbc,
				macPolicyFactors,
				selectQuery.getStart(),
				selectQuery.getCount());
							
			return macPolicyFactors;
		}
		
		catch( Exception exc)
		{
			// Any failure is wrapped again, including a GeneralException from loadRow. The message
			// carries the query's string form.
			throw new GeneralException(
				"Error MacPolicyFactorViewDAO_.findObjects(2)=" + selectQuery + ","+exc);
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
	 * @param macPolicyFactors   Output ArrayList of MacPolicyFactorView objects
	 * @param startpos >=0, save results starting at this row #
	 * @param count    save this many objects at most, or all if negative
	 */
	protected void loadResultSetToArray(
		JdbcStatement jdbc,
		ArrayList macPolicyFactors,
		int startpos,
		int count) throws Exception
	{
		// A negative count means no limit. Example: startpos 0 and count 1 keep only the first row
		// and return when the second row is fetched.
		int max = (count<0 ? Integer.MAX_VALUE : count);
		int row = 0, returned = 0;
		MacPolicyFactorView macPolicyFactor;
		
		while( jdbc.next())
		{
			// Rows before startpos are fetched and counted but not loaded.
			if( row >= startpos)
			{
				// The limit is tested only after another row has been fetched, so the cursor
				// advances one row past the last kept row.
				if( returned == max)
				{
					return;
				}

				macPolicyFactor = new MacPolicyFactorView();
				loadRow( jdbc, macPolicyFactor);
				macPolicyFactors.add( macPolicyFactor);
				++returned;
			}
					
			++row;
		}
	}
}

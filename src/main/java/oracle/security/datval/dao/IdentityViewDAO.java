package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.IdentityView;
import oracle.security.datval.util.GeneralException;

/**
 * JDBC DAO for oracle.security.datval.model.IdentityView 
 * IdentityView has an associated database view
 * 
 * NB: WE DO A SQL SELECT AGAINST THE VIEW TO RETRIEVE DATA,  BUT USE
 * A TABLE OWNER INTERFACE TO UPDATE.
 */
public class IdentityViewDAO extends IdentityViewDAO_
{
	/**
	 * Writes go through these package procedures, while reads use the DV$IDENTITY view. Each call
	 * binds its arguments by position, so the setValue indexes must follow the order of the ?
	 * marks here.
	 */
	public static final String SQL_CREATE =
		"{ call dvsys.dbms_macadm.create_identity( ?,?,?)}";
	/**
	 * Arguments are the current factor name, the current value, then the new factor name.
	 */
	public static final String SQL_CHANGE_FACTOR =
		"{ call dvsys.dbms_macadm.change_identity_factor( ?,?,?)}";
	/**
	 * Arguments are the current factor name, the current value, then the new value.
	 */
	public static final String SQL_CHANGE_VALUE =
		"{ call dvsys.dbms_macadm.change_identity_value( ?,?,?)}";
	/**
	 * No ID# is passed, so the row is addressed through factor name and value; the third argument
	 * carries the trust level.
	 */
	public static final String SQL_STORE =
		"{ call dvsys.dbms_macadm.update_identity( ?,?,?)}";
	/**
	 * Delete is keyed by factor name and value, not by ID#.
	 */
	public static final String SQL_DELETE =
		"{ call dvsys.dbms_macadm.delete_identity(?,?) }";
		
	//-----------------------------------------------------------------------
	/**
	 * Constructor
	 */
	public IdentityViewDAO()
	{
		super();
	}
	//-----------------------------------------------------------------------
	/**
	 * Constructor
	 * @param jdbcConnection  A valid, open JDBC connection to use
	 */
	public IdentityViewDAO(JdbcConnection jdbcConnection)
	{
		super( jdbcConnection);
	}
	//-----------------------------------------------------------------------
	/**
	 * Get all IdentityView objects  retrieved from the underlying table.
	 * 
	 * @return   A Collection of IdentityView objects
	 * @exception GeneralException
	 */
	public Collection findAllOrderByFactor() throws GeneralException
	{
		// Sorting ignores case, by factor name first and then by value within each factor.
		return this.findObjects(" ORDER BY UPPER(factor_name),UPPER(value)");
	}
	//-----------------------------------------------------------------------
	/**
	 * Get all IdentityView objects  retrieved from the underlying table
	 * for a factor of interest.
	 * 
	 * @param  factorId  factor_id# for factor's values to return
	 * @return   A Collection of IdentityView objects
	 * @exception GeneralException
	 */
	public Collection findAllForFactor( Long factorId) throws GeneralException
	{
		ArrayList list = new ArrayList();
		list.add( factorId);
		// The single ? binds factorId; values come back in case-insensitive order.
		return this.findObjects(" WHERE factor_id#=? ORDER BY UPPER(value)", list);
	}
	//-----------------------------------------------------------------------
	/**
	 * IdentityView objects are stored in a database view.
	 * We need to use a package interface to execute it's DMLs 
	 * 
	 * @param  identity IdentityView object to insert
	 * @exception GeneralException
	 */
	public void create( IdentityView identity) throws GeneralException
	{
		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.prepareCall( IdentityViewDAO.SQL_CREATE);
			jdbc.setValue( 1, identity.getFactorName());
			jdbc.setValue( 2, identity.getValue());
			jdbc.setValue( 3, identity.getTrustLevel());
			
			// A false result from execute is reported as failure (1); exceptions thrown by the
			// call are wrapped below as failure (2).
			if( !jdbc.execute())
			{
				throw new GeneralException( 
					"IdentityViewDAO.create(1) failed for " + 
					identity.getFactorName() + "." + 
					identity.getValue());
			}
		}
		
		catch( GeneralException ge)
		{
			// Rethrown unchanged so the generic handler below does not wrap it a second time.
			throw ge;
		}
		
		catch( Exception exc)
		{
			throw new GeneralException( 
				"IdentityViewDAO.create(2) error for " + 
				identity.getFactorName() + "." + 
				identity.getValue(), exc);		
		}
		
		finally
		{
			// Runs on every path, so the statement is closed even when the call fails.
			if( jdbc != null)
			{
				jdbc.close(); jdbc = null;
			}
		}
	}	
	//-----------------------------------------------------------------------
	/**
	 * This method gets the current database tuple, changes
	 * either the factor name, value or both, and then updates
	 * the identity
	 * 
	 * @param  identity IdentityView input object to
	 *                  determine what new values to save
	 * @exception GeneralException
	 */
	public void store( IdentityView identity) throws GeneralException
	{
		// Throws GeneralException if no row has this id, before any change is made.
		IdentityView dbTuple = this.findByPrimaryKey( identity.getId());
		
		if( !dbTuple.getFactorName().equals( identity.getFactorName()))
		{
			// change the factor name if different from database
			this.changeFactor( dbTuple, identity.getFactorName());
			// changeValue addresses the row by factor name, so the tuple must carry the new name
			// once the rename has run. Keep the rename before the value change.
			dbTuple.setFactorName( identity.getFactorName());
		}
		if( !dbTuple.getValue().equals( identity.getValue()))
		{
			// change the factor value if different from database
			this.changeValue( dbTuple, identity.getValue());
		}
		
		// By now the stored name and value equal the input, so this call finds the row by the new
		// key and applies the trust level. Rename or value changes already made are not reversed
		// here if this call fails.
		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.prepareCall( IdentityViewDAO.SQL_STORE);
			jdbc.setValue( 1, identity.getFactorName());
			jdbc.setValue( 2, identity.getValue());
			jdbc.setValue( 3, identity.getTrustLevel());
			
			if( !jdbc.execute())
			{
				throw new GeneralException( 
					"IdentityViewDAO.store(1) failed for " + 
					identity.getFactorName() + "." + 
					identity.getValue());
			}
		}
		
		catch( GeneralException ge)
		{
			throw ge;
		}
		
		catch( Exception exc)
		{
			throw new GeneralException( 
				"IdentityViewDAO.store(2) error for " + 
				identity.getFactorName() + "." + 
				identity.getValue(), exc);		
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
	 * This assumes the entity exists, and changes its factor name.
	 * 
	 * @param  identity IdentityView object from database at last read
	 * @param  newName  New factor name for this identity
	 * @exception GeneralException
	 */
	public void changeFactor(
		IdentityView identity, 
		String newName) throws GeneralException
	{
		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.prepareCall( IdentityViewDAO.SQL_CHANGE_FACTOR);
			// Positions 1 and 2 must hold the key as currently stored. This is why store passes
			// the database tuple rather than the edited input.
			jdbc.setValue( 1, identity.getFactorName());
			jdbc.setValue( 2, identity.getValue());
			jdbc.setValue( 3, newName);
			
			if( !jdbc.execute())
			{
				throw new GeneralException( 
					"IdentityViewDAO.changeFactor(1) failed for " + 
					identity.getFactorName() + "." + 
					identity.getValue());
			}
		}
		
		catch( GeneralException ge)
		{
			throw ge;
		}
		
		catch( Exception exc)
		{
			throw new GeneralException( 
				"IdentityViewDAO.changeFactor(2) error for " + 
				identity.getFactorName() + "." + 
				identity.getValue(), exc);		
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
	 * This assumes the entity exists, and changes its factor value.
	 * 
	 * @param  identity IdentityView object from database at last read
	 * @param  newValue  New value for this identity
	 * @exception GeneralException
	 */
	public void changeValue(
		IdentityView  identity, 
		String newValue) throws GeneralException
	{
		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.prepareCall( IdentityViewDAO.SQL_CHANGE_VALUE);
			jdbc.setValue( 1, identity.getFactorName());
			jdbc.setValue( 2, identity.getValue());
			jdbc.setValue( 3, newValue);
			
			if( !jdbc.execute())
			{
				throw new GeneralException( 
					"IdentityViewDAO.changeValue(1) failed for " + 
					identity.getFactorName() + "." + 
					identity.getValue());
			}
		}
		
		catch( GeneralException ge)
		{
			throw ge;
		}
		
		catch( Exception exc)
		{
			throw new GeneralException( 
				"IdentityViewDAO.changeValue(2) error for " + 
				identity.getFactorName() + "." + 
				identity.getValue(), exc);		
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
	 * This assumes the entity exists, and deletes it
	 * 
	 * @param  identity IdentityView input object to delete
	 * @exception GeneralException
	 */
	public void delete( IdentityView identity) throws GeneralException
	{
		// The delete procedure needs factor name and value, so an object carrying only an id is
		// reloaded first. Only the factor name is tested, so a caller that sets the name must also
		// set the value.
		if( identity.getFactorName() == null)
		{
			// Throws GeneralException for an unknown id, so nothing is deleted.
			identity = this.findByPrimaryKey( identity.getId());
		}	
	
		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.prepareCall( IdentityViewDAO.SQL_DELETE);
			jdbc.setValue( 1, identity.getFactorName());
			jdbc.setValue( 2, identity.getValue());
			
			if( !jdbc.execute())
			{
				throw new GeneralException( 
					"IdentityViewDAO.delete(1) delete for " + 
					identity.getFactorName() + "." + 
					identity.getValue());
			}
		}
		
		catch( GeneralException ge)
		{
			throw ge;
		}
		
		catch( Exception exc)
		{
			throw new GeneralException( 
				"IdentityViewDAO.delete(2) error for " + 
				identity.getFactorName() + "." + 
				identity.getValue(), exc);		
		}
		
		finally
		{
			if( jdbc != null)
			{
				jdbc.close(); jdbc = null;
			}
		}
	}
}

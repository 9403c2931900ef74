package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.MacPolicyFactorView;
import oracle.security.datval.util.GeneralException;

/**
 * JDBC DAO for oracle.security.datval.model.MacPolicyFactorView 
 * MacPolicyFactorView is not updatable
 * 
 * NB: WE DO A SQL SELECT AGAINST THE VIEW TO RETRIEVE DATA,  BUT USE
 * A TABLE OWNER INTERFACE TO UPDATE.
 */
public class MacPolicyFactorViewDAO extends MacPolicyFactorViewDAO_
{
	/**
	 * Both procedures take the policy name, then the factor name. Links are addressed by these
	 * names, not by any ID# column of the view.
	 */
	public static final String SQL_CREATE =
		"{ call dvsys.dbms_macadm.add_policy_factor(?,?)}";
	public static final String SQL_DELETE =
		"{ call dvsys.dbms_macadm.delete_policy_factor(?,?) }";
		
	//-----------------------------------------------------------------------
	/**
	 * Constructor
	 */
	public MacPolicyFactorViewDAO()
	{
		super();
	}
	//-----------------------------------------------------------------------
	/**
	 * Constructor
	 * @param jdbcConnection  A valid, open JDBC connection to use
	 */
	public MacPolicyFactorViewDAO(JdbcConnection jdbcConnection)
	{
		super( jdbcConnection);
	}
	//-----------------------------------------------------------------------
	/**
	 * Get all MacPolicyFactorView objects  retrieved from the underlying table.
	 * 
	 * @param factorId  factor_id# to return policies for
	 * @return   A Collection of MacPolicyFactorView objects
	 * @exception GeneralException
	 */
	public Collection findAllByFactor( Long factorId) throws GeneralException
	{
		ArrayList list = new ArrayList();
		list.add( factorId);
		// The single ? binds factorId; policies come back in case-insensitive name order.
		return this.findObjects(
			"WHERE factor_id#=? ORDER BY UPPER(mac_policy_name)", list);
	}
	//-----------------------------------------------------------------------
	/**
	 * MacPolicyFactorView objects are stored in a database view.
	 * We need to use a package interface to insert them.
	 * 
	 * @param  policy MacPolicyFactorView object to insert
	 * @exception GeneralException
	 */
	public void create( MacPolicyFactorView policy) throws GeneralException
	{
		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.prepareCall( MacPolicyFactorViewDAO.SQL_CREATE);
			// Binding order must match SQL_CREATE: policy name first, factor name second.
			jdbc.setValue( 1, policy.getMacPolicyName());
			jdbc.setValue( 2, policy.getFactorName());
			
			// A false result from execute is reported as failure (1); exceptions thrown by the
			// call are wrapped below as failure (2).
			if( !jdbc.execute())
			{
				throw new GeneralException( 
					"MacPolicyFactorViewDAO.create(1) failed for " + 
					policy.getMacPolicyName() + "." + 
					policy.getFactorName());
			}
		}
		
		catch( GeneralException ge)
		{
			throw ge;
		}
		
		catch( Exception exc)
		{
			throw new GeneralException( 
				"MacPolicyFactorViewDAO.create(2) error for " + 
				policy.getMacPolicyName() + "." + 
				policy.getFactorName(), exc);		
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
	 * @param  policy MacPolicyFactorView object to delete
	 * @exception GeneralException
	 */
	public void delete( MacPolicyFactorView policy) throws GeneralException
	{
		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			// No reload by id happens here, so both the policy name and the factor name must
			// already be set on the object.
			jdbc.prepareCall( MacPolicyFactorViewDAO.SQL_DELETE);
			jdbc.setValue( 1, policy.getMacPolicyName());
			jdbc.setValue( 2, policy.getFactorName());
			
			if( !jdbc.execute())
			{
				throw new GeneralException( 
					"MacPolicyFactorViewDAO.delete(1) delete for " + 
					policy.getMacPolicyName() + "." + 
					policy.getFactorName());
			}
		}
		
		catch( GeneralException ge)
		{
			throw ge;
		}
		
		catch( Exception exc)
		{
			throw new GeneralException( 
				"MacPolicyFactorViewDAO.delete(2) error for " + 
				policy.getMacPolicyName() + "." + 
				policy.getFactorName(), exc);		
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

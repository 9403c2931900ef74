package oracle.security.datval.dao;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.MacPolicyView;
import oracle.security.datval.util.GeneralException;

/**
 * JDBC DAO for oracle.security.datval.model.MacPolicyView 
 * MacPolicyView is a database view, not a table.  These objects
 * can only be updated by a table interface.
 * 
 */
public class MacPolicyViewDAO extends MacPolicyViewDAO_
{
	/**
	 * Create and update both take the policy name, the algorithm code and the error label, in that
	 * order.
	 */
	public static final String SQL_CREATE =
		"{ call dvsys.dbms_macadm.create_mac_policy( ?,?,?)}";
	public static final String SQL_STORE =
		"{ call dvsys.dbms_macadm.update_mac_policy( ?,?,?)}";
	/**
	 * Only the policy name is passed; what the cascade removes is decided inside the procedure.
	 */
	public static final String SQL_DELETE =
		"{ call dvsys.dbms_macadm.delete_mac_policy_cascade(?) }";
		
	//-----------------------------------------------------------------------
	/**
	 * Constructor
	 */
	public MacPolicyViewDAO()
	{
		super();
	}
	//-----------------------------------------------------------------------
	/**
	 * Constructor
	 * @param jdbcConnection  A valid, open JDBC connection to use
	 */
	public MacPolicyViewDAO(JdbcConnection jdbcConnection)
	{
		super( jdbcConnection);
	}
	
	//-----------------------------------------------------------------------
	/**
	 * MacPolicyView objects are stored in a database view.
	 * We need to use a package interface to insert the table.
	 * 
	 * @param  policy MacPolicyView object to insert
	 * @exception GeneralException
	 */
	public void create( MacPolicyView policy) throws GeneralException
	{
		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.prepareCall( MacPolicyViewDAO.SQL_CREATE);
			// Binding order must match SQL_CREATE; the id is not sent.
			jdbc.setValue( 1, policy.getPolicyName());
			jdbc.setValue( 2, policy.getAlgorithmCode());
			jdbc.setValue( 3, policy.getErrorLabel());
			
			// A false result from execute is reported as failure (1); exceptions thrown by the
			// call are wrapped below as failure (2).
			if( !jdbc.execute())
			{
				throw new GeneralException( 
					"MacPolicyViewDAO.create(1) failed for " + 
					policy.getPolicyName());
			}
		}
		
		catch( GeneralException ge)
		{
			throw ge;
		}
		
		catch( Exception exc)
		{
			throw new GeneralException( 
				"MacPolicyViewDAO.create(2) error for " + 
				policy.getPolicyName(), exc);		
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
	 * This assumes the entity exists, and changes it
	 * 
	 * @param  policy MacPolicyView input object to update
	 * @exception GeneralException
	 */
	public void store( MacPolicyView policy) throws GeneralException
	{
		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.prepareCall( MacPolicyViewDAO.SQL_STORE);
			// No id is passed, so the row is matched through the policy name in position 1.
			jdbc.setValue( 1, policy.getPolicyName());
			jdbc.setValue( 2, policy.getAlgorithmCode());
			jdbc.setValue( 3, policy.getErrorLabel());
			
			if( !jdbc.execute())
			{
				throw new GeneralException( 
					"MacPolicyViewDAO.store(1) failed for " + 
					policy.getPolicyName());
			}
		}
		
		catch( GeneralException ge)
		{
			throw ge;
		}
		
		catch( Exception exc)
		{
			throw new GeneralException( 
				"MacPolicyViewDAO.store(2) error for " + 
				policy.getPolicyName(), exc);		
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
	 * @param  policy MacPolicyView input object to delete
	 * @exception GeneralException
	 */
	public void delete( MacPolicyView policy) throws GeneralException
	{
		// The delete procedure needs the policy name, so an object carrying only an id is reloaded
		// first.
		if( policy.getPolicyName() == null)
		{
			// Throws GeneralException for an unknown id, so nothing is deleted.
			policy = this.findByPrimaryKey( policy.getId());
		}	
	
		JdbcStatement jdbc = new JdbcStatement( this.getJdbcConnection());
		
		try
		{
			jdbc.prepareCall( MacPolicyViewDAO.SQL_DELETE);
			jdbc.setValue( 1, policy.getPolicyName());
			
			if( !jdbc.execute())
			{
				throw new GeneralException( 
					"MacPolicyViewDAO.delete(1) delete for " + 
					policy.getPolicyName());
			}
		}
		
		catch( GeneralException ge)
		{
			throw ge;
		}
		
		catch( Exception exc)
		{
			throw new GeneralException( 
				"MacPolicyViewDAO.delete(2) error for " + 
				policy.getPolicyName(), exc);		
		}
		
		finally
		{
			// Runs on every path, so the statement is closed even when the delete fails.
			if( jdbc != null)
			{
				jdbc.close(); jdbc = null;
			}
		}
	}
}

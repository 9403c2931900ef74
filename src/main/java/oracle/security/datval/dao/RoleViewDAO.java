/*
 * Adds write operations for Data Vault roles on top of the read-only RoleViewDAO_. It calls the
 * dvsys.dbms_macadm create, update, rename and delete procedures, and each procedure identifies a
 * role by its name rather than its ID#. In store, a changed name is renamed first by calling
 * rename before the update, so the update then finds the role under its new name. Each call treats
 * a false result from execute as failure, and any other exception is wrapped in a GeneralException
 * that keeps the cause.
 */
package oracle.security.datval.dao;

import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.RoleView;
import oracle.security.datval.util.GeneralException;

public class RoleViewDAO extends RoleViewDAO_
{
	// SQL
	public static final String SQL_CREATE = 
		"{ call dvsys.dbms_macadm.create_role( ?,?,?)}";

	public static final String SQL_STORE = 
		"{ call dvsys.dbms_macadm.update_role( ?,?,?)}";
	
	public static final String SQL_RENAME = 
		"{ call dvsys.dbms_macadm.rename_role( ?,?)}";
	
	public static final String SQL_DELETE = 
		"{ call dvsys.dbms_macadm.delete_role(?) }";
	
	// Constructors
	public RoleViewDAO() {};
	public RoleViewDAO( JdbcConnection conn) { super( conn);};
	
	/* 
	* return all roles alphabetically
	*/
	public Collection findAllOrderByName() throws GeneralException
	{
		// Appends a case-insensitive ordering to the base select, so "admin" and "Admin" sort
		// together.
		return( findObjects( " ORDER BY UPPER(role)"));
	}
	
	/*
	*  role,enabled,rulename
	*/
	public void create( RoleView o) throws GeneralException
	{
		// Missing enabled flag defaults to "Y" before binding, and the change is written back into
		// the caller's object.
		if( o.getEnabled() == null) o.setEnabled( "Y");

		JdbcStatement jdbcs = new JdbcStatement( getJdbcConnection());
		try
		{
			jdbcs.prepareCall( SQL_CREATE);
			
			jdbcs.setValue( 1, o.getRole());
			jdbcs.setValue( 2, o.getEnabled());
			jdbcs.setValue( 3, o.getRuleName());
			
			// A false result from execute is reported as failure, even when no exception was
			// raised.
			if( !jdbcs.execute()) 
				throw( new GeneralException( "RoleViewDAO.create(1) failed for " + o.getRole()));
		}
			catch( GeneralException gex) { throw( gex);}
			catch( Exception ex) 
			{ 
				throw( new GeneralException( "RoleViewDAO.create(2) error for " + o.getRole(), ex));
			}
			finally
			{
				if( jdbcs != null) jdbcs.close();
				jdbcs = null;
			}
	}
	
	/*
	* store modifiable properties
	*/
	public void store( RoleView o) throws GeneralException
	{
		if( o.getEnabled() == null) o.setEnabled( "Y");
		
		// Loads the stored row by ID#; if no row is found, findByPrimaryKey throws, and nothing is
		// changed.
		RoleView roleOrig = findByPrimaryKey( o.getId());
		
		// Renaming must happen before the update because the update procedure finds the role by
		// the name bound in parameter 1. Without this step, the update would look for a name that
		// does not exist yet.
		if( !roleOrig.getRole().equals( o.getRole())) rename( roleOrig, o.getRole());
		
		JdbcStatement jdbcs = new JdbcStatement( getJdbcConnection());
		try
		{
			jdbcs.prepareCall( SQL_STORE);
			
			jdbcs.setValue( 1, o.getRole());	// remember role will be identifier
			jdbcs.setValue( 2, o.getEnabled());
			jdbcs.setValue( 3, o.getRuleName());
			
			if( !jdbcs.execute()) 
				throw( new GeneralException( "RoleViewDAO.store(1) failed for " + o.getRole()));
		}
			catch( GeneralException gex) { throw( gex);}
			catch( Exception ex) 
			{ 
				throw( new GeneralException( "RoleViewDAO.store(2) error for " + o.getRole(), ex));
			}
			finally
			{
				if( jdbcs != null) jdbcs.close();
				jdbcs = null;
			}
	}
	
	/**
	 * Passes the current stored name and the new name to the rename procedure; only the getRole
	 * value of roleOldname is used.
	 */
	public void rename( RoleView roleOldname, String newname) throws GeneralException
	{
		JdbcStatement jdbcs = new JdbcStatement( getJdbcConnection());
		try
		{
			jdbcs.prepareCall( SQL_RENAME);
			
			jdbcs.setValue( 1, roleOldname.getRole());
			jdbcs.setValue( 2, newname);
			
			if( !jdbcs.execute()) 
				throw( new GeneralException( "RoleViewDAO.rename(1) rename for " + roleOldname.getRole()));
		}
			catch( GeneralException gex) { throw( gex);}
			catch( Exception ex) 
			{ 
				throw( new GeneralException( "RoleViewDAO.rename(2) error for " + roleOldname.getRole(), ex));
			}
			finally
			{
				if( jdbcs != null) jdbcs.close();
				jdbcs = null;
			}	
	}
	
	public void delete( RoleView o) throws GeneralException
	{
		// When the name is missing, the role is reloaded by ID#, because the delete procedure
		// takes only the name. Reassigning o leaves the caller's object unchanged.
		if( o.getRole() == null) o = findByPrimaryKey( o.getId());
		
		JdbcStatement jdbcs = new JdbcStatement( getJdbcConnection());
		try
		{
			jdbcs.prepareCall( SQL_DELETE);
			jdbcs.setValue( 1, o.getRole());
			
			if( !jdbcs.execute()) 
				throw( new GeneralException( "RoleViewDAO.delete(1) delete for " + o.getRole()));
		}
			catch( GeneralException gex) { throw( gex);}
			catch( Exception ex) 
			{ 
				throw( new GeneralException( "RoleViewDAO.delete(2) error for " + o.getRole(), ex));
			}
			finally
			{
				if( jdbcs != null) jdbcs.close();
				jdbcs = null;
			}	
	}
}

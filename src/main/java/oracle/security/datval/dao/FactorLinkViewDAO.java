/*
 * Adds create and delete for factor links on top of FactorLinkViewDAO_ by calling two stored
 * procedures in dvsys.dbms_macadm. create binds parent name, child name and label indicator,
 * delete binds parent and child names, and both treat a false result from execute as failure.
 */
package oracle.security.datval.dao;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.FactorLinkView;
import oracle.security.datval.util.GeneralException;

public class FactorLinkViewDAO extends FactorLinkViewDAO_
{
	/**
	 * Placeholders bind in order: parent factor name, child factor name, label indicator.
	 */
	public static final String SQL_CREATE = "{ call dvsys.dbms_macadm.add_factor_link( ?,?,?)}";
	public static final String SQL_DELETE = "{ call dvsys.dbms_macadm.delete_factor_link(?,?) }";
	
	public FactorLinkViewDAO()
	{
		
	}
	
	public FactorLinkViewDAO(JdbcConnection jdbcConnection)
	{
		super(jdbcConnection);
	}

	/**
	 * A missing label indicator is set on the caller's own object, so obj reads "Y" afterwards
	 * even if the call fails.
	 */
	public void create(FactorLinkView obj) throws GeneralException
	{
		// Label indicator defaults to "Y" when not set
		if( obj.getLabelInd() == null )
			obj.setLabelInd("Y");
		JdbcStatement stmt = new JdbcStatement(getJdbcConnection());

		try
		{
			stmt.prepareCall(SQL_CREATE);
			stmt.setValue(1, obj.getParentFactorName());
			stmt.setValue(2, obj.getChildFactorName());
			stmt.setValue(3, obj.getLabelInd());

			if (!stmt.execute())
			{
				throw new GeneralException("FactorLinkViewDAO.create(1) failed for " + obj.getChildFactorName());
			}
		}
		catch (GeneralException generalException)
		{
			throw generalException;
		}
		catch (Exception exception)
		{
			// Unlike the finders in the DAO_ classes, the original exception is passed along as
			// the cause.
			throw new GeneralException("FactorLinkViewDAO.create(2) error for " + obj.getChildFactorName(), exception);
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
	 * Identifies the link by parent and child factor names only; the label indicator is not sent.
	 */
	public void delete(FactorLinkView obj) throws GeneralException
	{
		JdbcStatement stmt = new JdbcStatement(getJdbcConnection());

		try
		{
			stmt.prepareCall(SQL_DELETE);
			stmt.setValue(1, obj.getParentFactorName());
			stmt.setValue(2, obj.getChildFactorName());

			if (!stmt.execute())
			{
				throw new GeneralException("FactorLinkViewDAO.delete(1) delete for "
						+ obj.getChildFactorName());
			}
		}
		catch (GeneralException generalException)
		{
			throw generalException;
		}
		catch (Exception exception)
		{
			throw new GeneralException("FactorLinkViewDAO.delete(2) error for "
					+ obj.getChildFactorName(), exception);
		}
		finally
		{
			if (stmt != null)
			{
				stmt.close();
			}
		}
	}
}

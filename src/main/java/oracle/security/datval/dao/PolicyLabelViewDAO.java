/*
 * Adds three operations to the generated reader for DV$POLICY_LABEL: a lookup by identity, and
 * create and delete calls to stored procedures in dvsys.dbms_macadm. create and delete bind the
 * same four PolicyLabelView values in the same order: factor name, identity value, policy name,
 * label. They differ only in the procedure they call. Unlike the base class, their wrapped errors
 * pass the caught exception on as a cause.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.PolicyLabelView;
import oracle.security.datval.util.GeneralException;

public class PolicyLabelViewDAO extends PolicyLabelViewDAO_
{
  /**
   * The four placeholders are filled at positions 1 to 4, in the order set in create and delete.
   */
  public static final String SQL_CREATE = "{ call dvsys.dbms_macadm.create_policy_label( ?,?,?,?)}";
  public static final String SQL_DELETE = "{ call dvsys.dbms_macadm.delete_policy_label( ?,?,?,?)}";
	public PolicyLabelViewDAO()
	{
		super();
	}
	public PolicyLabelViewDAO(JdbcConnection jdbcConnection)
	{
		super(jdbcConnection);
	}

  /**
   * findAllByIdentity
   *
   * @param identityId
   *
   * @return Collection of PolicyLabelView
   */
  public Collection findAllByIdentity(Long identityId)
    throws GeneralException
  {
    ArrayList arrayList = new ArrayList();
    arrayList.add(identityId);
    // The single ? is bound to identityId. UPPER makes the sort ignore case, so a policy named
    // alpha sorts before Beta.
    Collection c = findObjects("WHERE identity_id#=? ORDER BY UPPER(policy_name),UPPER(label)",
                               arrayList);
    return c;
  }

  /**
   * create the identity label
   *
   * @param view
   *
   */
  public void create(PolicyLabelView view)
    throws GeneralException
  {
    JdbcStatement statement = new JdbcStatement(this.getJdbcConnection());
    try
    {
      statement.prepareCall(SQL_CREATE);
      statement.setValue(1, view.getFactorName());
      statement.setValue(2, view.getIdentityValue());
      statement.setValue(3, view.getPolicyName());
      statement.setValue(4, view.getLabel());
      // A false result from execute counts as failure and is reported with all four values.
      if (!statement.execute())
      {
        throw new GeneralException("PolicyLabelViewDAO.create(1) failed for " +
                                   view.getFactorName() + "," + view.getIdentityValue() +
                                   "," + view.getPolicyName() + "," + view.getLabel());
      }
    }
    catch (GeneralException ex)
    {
      // Stops the failure above from being wrapped again by the generic handler.
      throw ex;
    }
    catch (Exception e)
    {
      // Here the caught exception is passed as a cause, not just its text.
      throw new GeneralException("PolicyLabelViewDAO.create(2) error for " +
                                   view.getFactorName() + "," + view.getIdentityValue() +
                                   "," + view.getPolicyName() + "," + view.getLabel(),e);
    }
    finally
    {
      if (statement!=null)
      {
        statement.close();
      }
    }
  }
  /**
   * delete the identity label
   *
   * @param view
   *
   */
  public void delete(PolicyLabelView view)
    throws GeneralException
  {
    // Same flow as create, with the delete procedure and the same four values in the same order.
    JdbcStatement statement = new JdbcStatement(this.getJdbcConnection());
    try
    {
      statement.prepareCall(SQL_DELETE);
      statement.setValue(1, view.getFactorName());
      statement.setValue(2, view.getIdentityValue());
      statement.setValue(3, view.getPolicyName());
      statement.setValue(4, view.getLabel());
      // A false result from execute is reported as a failed delete.
      if (!statement.execute())
      {
        throw new GeneralException("PolicyLabelViewDAO.delete(1) delete for " +
                                   view.getFactorName() + "," + view.getIdentityValue() +
                                   "," + view.getPolicyName() + "," + view.getLabel());
      }
    }
    catch (GeneralException ex)
    {
      throw ex;
    }
    catch (Exception e)
    {
      throw new GeneralException("PolicyLabelViewDAO.delete(2) error for " +
                                   view.getFactorName() + "," + view.getIdentityValue() +
                                   "," + view.getPolicyName() + "," + view.getLabel(),e);
    }
    finally
    {
      if (statement!=null)
      {
        statement.close();
      }
    }
  }
}

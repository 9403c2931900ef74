/*
 * Hands the pages' factor calls to the DAOs, each built fresh on the request's connection, so
 * every change joins the request's open transaction and nothing is committed here. Creating or
 * updating a factor first turns its posted type id into the type name through the factor type DAO.
 * Removing a factor's links is a separate call from deleting the factor: it looks up every link
 * that names the factor on either side and deletes them one at a time.
 */
package oracle.security.datval.delegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.security.datval.dao.FactorLinkViewDAO;
import oracle.security.datval.dao.FactorTypeViewDAO;
import oracle.security.datval.dao.FactorViewDAO;
import oracle.security.datval.dao.MacPolicyFactorViewDAO;
import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.model.FactorLinkView;
import oracle.security.datval.model.FactorView;
import oracle.security.datval.model.MacPolicyFactorView;
import oracle.security.datval.util.GeneralException;
import oracle.security.datval.util.ServerInteraction;

/** The factors, their types, links and label policies. */
public class FactorDelegate extends BaseDelegate
{
  protected FactorDelegate(JdbcConnection connection, ServerInteraction interaction)
  {
    super(connection, interaction);
  }

  public static FactorDelegate getDelegate(JdbcConnection connection, ServerInteraction interaction)
  {
    return new FactorDelegate(connection, interaction);
  }

  public Collection getAllFactorOrderByName() throws GeneralException
  {
    return new FactorViewDAO(m_connection).findAllOrderByName();
  }

  public Collection getAllFactorTypeOrderByName() throws GeneralException
  {
    return new FactorTypeViewDAO(m_connection).findAllOrderByName();
  }

  public FactorView getFactorView(Long id) throws GeneralException
  {
    return new FactorViewDAO(m_connection).findByPrimaryKey(id);
  }

  // the page posts the factor type by id; the server's calls take it by name
  private void setFactorTypeName(FactorView factor) throws GeneralException
  {
    // With no type id, the factor's type name is left as it came.
    if(factor.getFactorTypeId() != null)
    {
      factor.setFactorTypeName(new FactorTypeViewDAO(m_connection).findByPrimaryKey(factor.getFactorTypeId()).getName());
    }
  }

  public void createFactor(FactorView factor) throws GeneralException
  {
    setFactorTypeName(factor);
    new FactorViewDAO(m_connection).create(factor);
  }

  public void updateFactor(FactorView factor) throws GeneralException
  {
    setFactorTypeName(factor);
    new FactorViewDAO(m_connection).store(factor);
  }

  public void deleteFactor(FactorView factor) throws GeneralException
  {
    new FactorViewDAO(m_connection).delete(factor);
  }

  // the links in which the factor is the parent or the child
  public void deleteObsoleteFactorLinks(Long factorId) throws GeneralException
  {
    FactorLinkViewDAO dao = new FactorLinkViewDAO(m_connection);
    // The clause has two placeholders, bound in list order, so the id goes in twice: first for the
    // parent column, then for the child column.
    ArrayList params = params(factorId);
    params.add(factorId);
    Iterator links = dao.findObjects(" WHERE PARENT_FACTOR_ID#=? OR CHILD_FACTOR_ID#=?", params).iterator();
    while(links.hasNext())
    {
      dao.delete((FactorLinkView)links.next());
    }
  }

  public Collection getAllPolicyForFactor(Long factorId) throws GeneralException
  {
    return new MacPolicyFactorViewDAO(m_connection).findAllByFactor(factorId);
  }

  public void removeFactorForPolicy(String policyName, String factorName) throws GeneralException
  {
    // Only the policy name and the factor name are set on this object, so they are all the delete
    // has to identify the row by.
    MacPolicyFactorView policy = new MacPolicyFactorView();
    policy.setMacPolicyName(policyName);
    policy.setFactorName(factorName);
    new MacPolicyFactorViewDAO(m_connection).delete(policy);
  }
}

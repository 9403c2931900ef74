/*
 * Passes the pages' identity, identity map and policy label calls straight to their DAOs, one new
 * DAO per call on the request's connection, which has autocommit off. The writes therefore stand
 * or fall with the request's commit or rollback. Lookups are keyed by the parent's id: identities
 * by factor id, and maps and labels by identity id. Maps and labels can only be listed and deleted
 * here; there is no create or update for them.
 */
package oracle.security.datval.delegate;

import java.util.Collection;

import oracle.security.datval.dao.IdentityMapViewDAO;
import oracle.security.datval.dao.IdentityViewDAO;
import oracle.security.datval.dao.PolicyLabelViewDAO;
import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.model.IdentityMapView;
import oracle.security.datval.model.IdentityView;
import oracle.security.datval.model.PolicyLabelView;
import oracle.security.datval.util.GeneralException;
import oracle.security.datval.util.ServerInteraction;

/** The identities of the factors, their maps and policy labels. */
public class IdentityDelegate extends BaseDelegate
{
  protected IdentityDelegate(JdbcConnection connection, ServerInteraction interaction)
  {
    super(connection, interaction);
  }

  public static IdentityDelegate getDelegate(JdbcConnection connection, ServerInteraction interaction)
  {
    return new IdentityDelegate(connection, interaction);
  }

  public Collection getAllIdentityForFactor(Long factorId) throws GeneralException
  {
    return new IdentityViewDAO(m_connection).findAllForFactor(factorId);
  }

  public void createIdentityView(IdentityView identity) throws GeneralException
  {
    // Create, store and delete take the page's object as it was filled in; no lookup or defaulting
    // happens on the way.
    new IdentityViewDAO(m_connection).create(identity);
  }

  public void updateIdentityView(IdentityView identity) throws GeneralException
  {
    new IdentityViewDAO(m_connection).store(identity);
  }

  public void deleteIdentityView(IdentityView identity) throws GeneralException
  {
    new IdentityViewDAO(m_connection).delete(identity);
  }

  public Collection getAllIdentityMapForIdentity(Long identityId) throws GeneralException
  {
    return new IdentityMapViewDAO(m_connection).findAllByIdentity(identityId);
  }

  public void deleteIdentityMapView(IdentityMapView identityMap) throws GeneralException
  {
    new IdentityMapViewDAO(m_connection).delete(identityMap);
  }

  public Collection getAllPolicyLabelForIdentity(Long identityId) throws GeneralException
  {
    return new PolicyLabelViewDAO(m_connection).findAllByIdentity(identityId);
  }

  public void deletePolicyLabelView(PolicyLabelView policyLabel) throws GeneralException
  {
    new PolicyLabelViewDAO(m_connection).delete(policyLabel);
  }
}

/*
 * Reads rule sets for the pages through a new DAO on the request's connection. The list form puts
 * a none choice in front of the rows for selects.
 */
package oracle.security.datval.delegate;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.dao.RuleSetViewDAO;
import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.model.RuleSetView;
import oracle.security.datval.util.GeneralException;
import oracle.security.datval.util.ServerInteraction;

/** The rule sets. */
public class RuleSetDelegate extends BaseDelegate
{
  protected RuleSetDelegate(JdbcConnection connection, ServerInteraction interaction)
  {
    super(connection, interaction);
  }

  public static RuleSetDelegate getDelegate(JdbcConnection connection, ServerInteraction interaction)
  {
    return new RuleSetDelegate(connection, interaction);
  }

  public RuleSetView getRuleSetView(Long id) throws GeneralException
  {
    return new RuleSetViewDAO(m_connection).findByPrimaryKey(id);
  }

  // the rule sets by name, after an entry with id 0 named noneName that stands for none
  public Collection getAllRuleSetOrderByNameWithNone(String noneName) throws GeneralException
  {
    ArrayList ruleSets = new ArrayList(new RuleSetViewDAO(m_connection).findAllOrderByName());
    // The none entry exists only in this list, never in the database, and is marked by id 0. It
    // stays first whatever its name, because it is inserted at index 0 after the rows were sorted
    // in SQL.
    RuleSetView none = new RuleSetView(new Long(0));
    none.setName(noneName);
    ruleSets.add(0, none);
    return ruleSets;
  }
}

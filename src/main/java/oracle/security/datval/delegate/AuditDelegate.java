package oracle.security.datval.delegate;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.security.datval.dao.AuditTrailDAO_;
import oracle.security.datval.dao.DbaAuditTrailDAO_;
import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.model.AuditTrail;
import oracle.security.datval.util.GeneralException;
import oracle.security.datval.util.ServerInteraction;

/**
 * The audit trails of a time frame: the violations the security policy recorded
 * (DVSYS.AUDIT_TRAIL$) and the changes to the policy and to the database structure that the
 * database audit trail (DBA_AUDIT_TRAIL) recorded.
 */
public class AuditDelegate extends BaseDelegate
{
  private static final String WHERE_TIME_FRAME = " WHERE TIMESTAMP BETWEEN ? AND ?";

  // changes of the policy owners' tables, audit settings, privileges, users, profiles and roles
  private static final String WHERE_POLICY_CHANGE = WHERE_TIME_FRAME +
    " AND (OWNER IN ('DVSYS','DVF','LBACSYS') OR ACTION_NAME LIKE '%AUDIT%' OR ACTION_NAME LIKE 'GRANT%'" +
    " OR ACTION_NAME LIKE 'REVOKE%' OR ACTION_NAME LIKE '% USER%' OR ACTION_NAME LIKE '% PROFILE%'" +
    " OR ACTION_NAME LIKE '% ROLE%')";

  // creation, change and removal of the other schemas' objects
  private static final String WHERE_STRUCTURE_CHANGE = WHERE_TIME_FRAME +
    " AND (ACTION_NAME LIKE 'CREATE %' OR ACTION_NAME LIKE 'ALTER %' OR ACTION_NAME LIKE 'DROP %'" +
    " OR ACTION_NAME LIKE 'RENAME%' OR ACTION_NAME LIKE 'TRUNCATE %')" +
    " AND ACTION_NAME NOT LIKE '% USER%' AND ACTION_NAME NOT LIKE '% PROFILE%' AND ACTION_NAME NOT LIKE '% ROLE%'" +
    " AND COALESCE(OWNER,' ') NOT IN ('DVSYS','DVF','LBACSYS')";

  protected AuditDelegate(JdbcConnection connection, ServerInteraction interaction)
  {
    super(connection, interaction);
  }

  public static AuditDelegate getDelegate(JdbcConnection connection, ServerInteraction interaction)
  {
    return new AuditDelegate(connection, interaction);
  }

  private static ArrayList params(Date start, Date end)
  {
    ArrayList params = params(start);
    params.add(end);
    return params;
  }

  // the violations of the time frame, as AuditTrail rows
  public ArrayList getAuditTrail(Date start, Date end) throws GeneralException
  {
    return new ArrayList(new AuditTrailDAO_(m_connection) {}.findObjects(WHERE_TIME_FRAME, params(start, end)));
  }

  // the violations of the time frame by action, each row the action name and its count as text
  public ArrayList getAuditTrailCount(Date start, Date end) throws GeneralException
  {
    Map counts = new LinkedHashMap();
    for (Iterator i = getAuditTrail(start, end).iterator(); i.hasNext(); )
    {
      String action = ((AuditTrail) i.next()).getActionName();
      Integer count = (Integer) counts.get(action);
      counts.put(action, new Integer(count == null ? 1 : count.intValue() + 1));
    }
    ArrayList rows = new ArrayList();
    for (Iterator i = counts.entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry entry = (Map.Entry) i.next();
      ArrayList row = new ArrayList();
      row.add(entry.getKey());
      row.add(entry.getValue().toString());
      rows.add(row);
    }
    return rows;
  }

  // the policy changes of the time frame, as DbaAuditTrail rows
  public ArrayList getDbaAuditTrailPolicyChanges(Date start, Date end) throws GeneralException
  {
    return new ArrayList(new DbaAuditTrailDAO_(m_connection) {}.findObjects(WHERE_POLICY_CHANGE, params(start, end)));
  }

  // the structure changes of the time frame, as DbaAuditTrail rows
  public ArrayList getDbaAuditTrailStructureChanges(Date start, Date end) throws GeneralException
  {
    return new ArrayList(new DbaAuditTrailDAO_(m_connection) {}.findObjects(WHERE_STRUCTURE_CHANGE, params(start, end)));
  }
}

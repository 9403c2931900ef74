package oracle.security.datval.delegate;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.dao.CodeViewDAO_;
import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.model.CodeView;
import oracle.security.datval.util.GeneralException;
import oracle.security.datval.util.ServerInteraction;

/**
 * Carries out the pages' business calls through the DAOs, on the connection of the request and
 * for the signed-in account; this base answers the code lists the pages' selects offer.
 */
public class BaseDelegate
{
  protected JdbcConnection m_connection;
  protected ServerInteraction m_interaction;

  protected BaseDelegate(JdbcConnection connection, ServerInteraction interaction)
  {
    m_connection = connection;
    m_interaction = interaction;
  }

  public static BaseDelegate getDelegate(JdbcConnection connection, ServerInteraction interaction)
  {
    return new BaseDelegate(connection, interaction);
  }

  protected static ArrayList params(Object value)
  {
    ArrayList params = new ArrayList();
    params.add(value);
    return params;
  }

  // the codes of a group, in the order of their code
  protected Collection getCodes(String group) throws GeneralException
  {
    return new CodeViewDAO_(m_connection) {}.findObjects(" WHERE CODE_GROUP=? ORDER BY CODE", params(group));
  }

  public Collection getCodesFactorEval() throws GeneralException
  {
    return getCodes("FACTOR_EVALUATE");
  }

  public Collection getCodesFactorIdentify() throws GeneralException
  {
    return getCodes("FACTOR_IDENTIFY");
  }

  public Collection getCodesFactorLabel() throws GeneralException
  {
    return getCodes("FACTOR_LABEL");
  }

  public Collection getCodesFactorFail() throws GeneralException
  {
    return getCodes("FACTOR_FAIL");
  }

  public Collection getCodesRealmAudit() throws GeneralException
  {
    return getCodes("REALM_AUDIT");
  }

  public Collection getCodesRealmOption() throws GeneralException
  {
    return getCodes("REALM_OPTION");
  }

  // the object types, after the "%" entry that stands for all of them
  public Collection getCodesDatabaseObjectTypeWithAll() throws GeneralException
  {
    ArrayList codes = new ArrayList(getCodes("DB_OBJECT_TYPE"));
    CodeView all = new CodeView();
    all.setCode("%");
    all.setValue("%");
    codes.add(0, all);
    return codes;
  }
}

/*
 * Reads rows of the DVSYS.DV$FACTOR view into FactorView objects, either one row by ID# or a list
 * shaped by an optional WHERE clause and parameters. Both paths open a JdbcStatement on the
 * connection held by the JdbcDAO base, map each row through loadRow, and close the statement in a
 * finally block. The list path builds a SelectQuery from SQL_SELECT, runs it, then keeps only the
 * rows inside the query's start and count window. The connection must be supplied, through the
 * one-argument constructor or setJdbcConnection, before any finder runs.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.FactorView;
import oracle.security.datval.util.GeneralException;

public abstract class FactorViewDAO_ extends JdbcDAO
{
  /**
   * loadRow reads every one of these columns by this exact name, so the two lists have to change
   * together.
   */
  public static final String SQL_SELECT = "SELECT ID#,NAME,DESCRIPTION,FACTOR_TYPE_ID#,FACTOR_TYPE_NAME,ASSIGN_RULE_SET_ID#,ASSIGN_RULE_SET_NAME,GET_EXPR,VALIDATE_EXPR,IDENTIFIED_BY,IDENTIFIED_BY_MEANING,LABELED_BY,LABELED_BY_MEANING,EVAL_OPTIONS,EVAL_OPTIONS_MEANING,AUDIT_OPTIONS,FAIL_OPTIONS,FAIL_OPTIONS_MEANING,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE,NAMESPACE,NAMESPACE_ATTRIBUTE FROM DVSYS.DV$FACTOR";
  public static final String SQL_SELECT_BY_KEY = SQL_SELECT + " WHERE ID#=?";

  public FactorViewDAO_(JdbcConnection a_jdbccon)
  {
    // Runs the no-argument constructor first, then stores the connection the finders will use.
    this();
    setJdbcConnection(a_jdbccon);
  }

  public FactorViewDAO_()
  {
  }

  public String getDAOName()
  {
    return "FactorViewJdbcDAO";
  }

  public String getEntityName()
  {
    return "DV$FACTOR";
  }

  /**
   * Returns the row whose ID# equals the key; when no row matches, a GeneralException is thrown
   * instead of returning an unfilled model.
   */
  public FactorView findByPrimaryKey(Long a_key)
    throws GeneralException
  {
    FactorView viewFactor = new FactorView();
    JdbcStatement jdbcstm = new JdbcStatement(getJdbcConnection());
    try
    {
      jdbcstm.prepareStatement(SQL_SELECT_BY_KEY);

      jdbcstm.setValue(1, a_key);

      jdbcstm.executeQuery();

      // Only the first row is read, and any further rows are ignored.
      if (jdbcstm.next()) {
        loadRow(jdbcstm, viewFactor);
      }
      else
        throw new GeneralException("Object not found FactorViewDAO_.findByPrimaryKey(1)=" + a_key);
    }
    catch (GeneralException dve)
    {
      // Rethrown unchanged so the not-found message is not wrapped by the generic handler below.
      throw dve;
    }
    catch (Exception e) {
      // Other failures from binding, execution or column reads become a GeneralException holding
      // the key and the original exception's text.
      throw new GeneralException("Error FactorViewDAO_.findByPrimaryKey(2)=" + a_key + "," + e);
    }
    finally {
      if (jdbcstm != null) jdbcstm.close();
    }
    return viewFactor;
  }

  /**
   * Uses getLong for the ID, option and VERSION columns, getDate for the two date columns and
   * getString for the rest.
   */
  protected void loadRow(JdbcStatement a_jdbcstm, FactorView a_viewFactor)
    throws Exception
  {
    a_viewFactor.setId(a_jdbcstm.getLong("ID#"));
    a_viewFactor.setName(a_jdbcstm.getString("NAME"));
    a_viewFactor.setDescription(a_jdbcstm.getString("DESCRIPTION"));
    a_viewFactor.setFactorTypeId(a_jdbcstm.getLong("FACTOR_TYPE_ID#"));
    a_viewFactor.setFactorTypeName(a_jdbcstm.getString("FACTOR_TYPE_NAME"));
    a_viewFactor.setAssignRuleSetId(a_jdbcstm.getLong("ASSIGN_RULE_SET_ID#"));
    a_viewFactor.setAssignRuleSetName(a_jdbcstm.getString("ASSIGN_RULE_SET_NAME"));
    a_viewFactor.setGetExpr(a_jdbcstm.getString("GET_EXPR"));
    a_viewFactor.setValidateExpr(a_jdbcstm.getString("VALIDATE_EXPR"));
    a_viewFactor.setIdentifiedBy(a_jdbcstm.getLong("IDENTIFIED_BY"));
    a_viewFactor.setIdentifiedByMeaning(a_jdbcstm.getString("IDENTIFIED_BY_MEANING"));
    a_viewFactor.setLabeledBy(a_jdbcstm.getLong("LABELED_BY"));
    a_viewFactor.setLabeledByMeaning(a_jdbcstm.getString("LABELED_BY_MEANING"));
    a_viewFactor.setEvalOptions(a_jdbcstm.getLong("EVAL_OPTIONS"));
    a_viewFactor.setEvalOptionsMeaning(a_jdbcstm.getString("EVAL_OPTIONS_MEANING"));
    a_viewFactor.setAuditOptions(a_jdbcstm.getLong("AUDIT_OPTIONS"));
    a_viewFactor.setFailOptions(a_jdbcstm.getLong("FAIL_OPTIONS"));
    a_viewFactor.setFailOptionsMeaning(a_jdbcstm.getString("FAIL_OPTIONS_MEANING"));
    a_viewFactor.setVersion(a_jdbcstm.getLong("VERSION"));
    a_viewFactor.setCreatedBy(a_jdbcstm.getString("CREATED_BY"));
    a_viewFactor.setCreateDate(a_jdbcstm.getDate("CREATE_DATE"));
    a_viewFactor.setUpdatedBy(a_jdbcstm.getString("UPDATED_BY"));
    a_viewFactor.setUpdateDate(a_jdbcstm.getDate("UPDATE_DATE"));
    a_viewFactor.setNamespace(a_jdbcstm.getString("NAMESPACE"));
    a_viewFactor.setNamespaceAttribute(a_jdbcstm.getString("NAMESPACE_ATTRIBUTE"));
  }

  public Collection findObjects()
    throws GeneralException
  {
    return findObjects(null, null);
  }

  public Collection findObjects(String a_sSQLWhere)
    throws GeneralException
  {
    return findObjects(a_sSQLWhere, null);
  }

  /**
   * A null or empty clause is not added and a null or empty parameter list is not set, so either
   * falls back to the plain SELECT.
   */
  public Collection findObjects(String a_sSQLWhere, ArrayList a_alParam)
    throws GeneralException
  {
    SelectQuery selquery = new SelectQuery(SQL_SELECT);
    if ((a_sSQLWhere != null) && (a_sSQLWhere.length() > 0))
    {
      selquery.addSQL(a_sSQLWhere);
    }
    if ((a_alParam != null) && (a_alParam.size() > 0)) {
      selquery.setReplaceWhereParams(a_alParam);
    }
    return findObjects(selquery);
  }

  public Collection findObjects(SelectQuery a_selquery)
    throws GeneralException
  {
    JdbcStatement jdbcstm = new JdbcStatement(getJdbcConnection());
    try
    {
      jdbcstm.findObjects(a_selquery);

      ArrayList alObjects = new ArrayList();
      loadResultSetToArray(jdbcstm, alObjects, a_selquery.getStart(), a_selquery.getCount());
      return alObjects;
    }
    catch (Exception e)
    {
      // Every failure here, a GeneralException included, is rewrapped with the query's string
      // form.
      throw new GeneralException("Error FactorViewDAO_.findObjects(2)=" + a_selquery + "," + e);
    }
    finally {
      if (jdbcstm != null) jdbcstm.close(); 
     }

  }

  /**
   * Skips the first a_iStart rows, then adds up to a_iCount models to a_alUserStageCode; a
   * negative count becomes Integer.MAX_VALUE, so there is no limit. With start 2 and count 3, rows
   * 1 and 2 are skipped, rows 3 to 5 are loaded, and row 6 hits the limit; a count of 0 yields an
   * empty list.
   */
  protected void loadResultSetToArray(JdbcStatement a_jdbcstm, ArrayList a_alUserStageCode, int a_iStart, int a_iCount)
    throws Exception
  {
    int iter = 0;
    int iNumRow = 0;
    int iMaxRows = a_iCount < 0 ? 2147483647 : a_iCount;

    FactorView model = null;
    while (a_jdbcstm.next())
    {
      iter++;
      if (iter > a_iStart)
      {
        // Tested after the fetch, so the loop reads one row beyond the window before it breaks.
        if (iNumRow == iMaxRows) {
          break;
        }
        model = new FactorView();
        loadRow(a_jdbcstm, model);
        a_alUserStageCode.add(model);
        iNumRow++;
      }
    }
  }
}

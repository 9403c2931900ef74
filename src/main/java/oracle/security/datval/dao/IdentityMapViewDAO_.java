/*
 * Reads rows of the DVSYS.DV$IDENTITY_MAP view into IdentityMapView objects, either a single row
 * by ID# or a list shaped by an optional WHERE clause, parameters and a start/count window. Every
 * finder opens its own JdbcStatement on the inherited connection and closes it in finally. Rows
 * are mapped by loadRow, which IdentityMapViewDAO reaches through the list finders. The connection
 * has to be supplied before a finder runs.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.IdentityMapView;
import oracle.security.datval.util.GeneralException;

public abstract class IdentityMapViewDAO_ extends JdbcDAO
{
  /**
   * loadRow reads each of these columns by name, so a column added here also needs a setter call
   * there.
   */
  public static final String SQL_SELECT = "SELECT ID#,IDENTITY_ID#,IDENTITY_VALUE,FACTOR_ID#,FACTOR_NAME,FACTOR_LINK_ID#,OPERATION_CODE_ID#,OPERATION_CODE,OPERATION_VALUE,OPERAND1,OPERAND2,PARENT_FACTOR_NAME,CHILD_FACTOR_NAME,LABEL_IND,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$IDENTITY_MAP";
  public static final String SQL_SELECT_BY_KEY = SQL_SELECT + " WHERE ID#=?";

  public IdentityMapViewDAO_(JdbcConnection a_jdbccon)
  {
    this();
    setJdbcConnection(a_jdbccon);
  }

  public IdentityMapViewDAO_()
  {
  }

  public String getDAOName()
  {
    return "IdentityMapViewJdbcDAO";
  }

  public String getEntityName()
  {
    return "DV$IDENTITY_MAP";
  }

  /**
   * Throws GeneralException when no row has the key, so callers never receive an unfilled model.
   */
  public IdentityMapView findByPrimaryKey(Long a_key)
    throws GeneralException
  {
    IdentityMapView viewIdentityMap = new IdentityMapView();
    JdbcStatement jdbcstm = new JdbcStatement(getJdbcConnection());
    try
    {
      jdbcstm.prepareStatement(SQL_SELECT_BY_KEY);

      jdbcstm.setValue(1, a_key);

      jdbcstm.executeQuery();

      if (jdbcstm.next()) {
        loadRow(jdbcstm, viewIdentityMap);
      }
      else
        throw new GeneralException("Object not found IdentityMapViewDAO_.findByPrimaryKey(1)=" + a_key);
    }
    catch (GeneralException dve)
    {
      // Passes the not-found exception through untouched.
      throw dve;
    }
    catch (Exception e) {
      // Other errors keep only the original exception's text, joined to the key.
      throw new GeneralException("Error IdentityMapViewDAO_.findByPrimaryKey(2)=" + a_key + "," + e);
    }
    finally {
      if (jdbcstm != null) jdbcstm.close();
    }
    return viewIdentityMap;
  }

  /**
   * ID columns and VERSION are read with getLong, the two dates with getDate, and the rest,
   * LABEL_IND included, with getString.
   */
  protected void loadRow(JdbcStatement a_jdbcstm, IdentityMapView a_viewIdentityMap)
    throws Exception
  {
    a_viewIdentityMap.setId(a_jdbcstm.getLong("ID#"));
    a_viewIdentityMap.setIdentityId(a_jdbcstm.getLong("IDENTITY_ID#"));
    a_viewIdentityMap.setIdentityValue(a_jdbcstm.getString("IDENTITY_VALUE"));
    a_viewIdentityMap.setFactorId(a_jdbcstm.getLong("FACTOR_ID#"));
    a_viewIdentityMap.setFactorName(a_jdbcstm.getString("FACTOR_NAME"));
    a_viewIdentityMap.setFactorLinkId(a_jdbcstm.getLong("FACTOR_LINK_ID#"));
    a_viewIdentityMap.setOperationCodeId(a_jdbcstm.getLong("OPERATION_CODE_ID#"));
    a_viewIdentityMap.setOperationCode(a_jdbcstm.getString("OPERATION_CODE"));
    a_viewIdentityMap.setOperationValue(a_jdbcstm.getString("OPERATION_VALUE"));
    a_viewIdentityMap.setOperand1(a_jdbcstm.getString("OPERAND1"));
    a_viewIdentityMap.setOperand2(a_jdbcstm.getString("OPERAND2"));
    a_viewIdentityMap.setParentFactorName(a_jdbcstm.getString("PARENT_FACTOR_NAME"));
    a_viewIdentityMap.setChildFactorName(a_jdbcstm.getString("CHILD_FACTOR_NAME"));
    a_viewIdentityMap.setLabelInd(a_jdbcstm.getString("LABEL_IND"));
    a_viewIdentityMap.setVersion(a_jdbcstm.getLong("VERSION"));
    a_viewIdentityMap.setCreatedBy(a_jdbcstm.getString("CREATED_BY"));
    a_viewIdentityMap.setCreateDate(a_jdbcstm.getDate("CREATE_DATE"));
    a_viewIdentityMap.setUpdatedBy(a_jdbcstm.getString("UPDATED_BY"));
    a_viewIdentityMap.setUpdateDate(a_jdbcstm.getDate("UPDATE_DATE"));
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
   * A null or empty clause or parameter list is skipped, leaving the base SELECT.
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
      // Start and count come from the query; the window is applied by skipping and counting rows
      // as they are read.
      loadResultSetToArray(jdbcstm, alObjects, a_selquery.getStart(), a_selquery.getCount());
      return alObjects;
    }
    catch (Exception e)
    {
      // Any exception, GeneralException included, is rewrapped with the query's string form.
      throw new GeneralException("Error IdentityMapViewDAO_.findObjects(2)=" + a_selquery + "," + e);
    }
    finally {
      if (jdbcstm != null) jdbcstm.close(); 
     }

  }

  /**
   * Rows are numbered from 1, and a row is kept once its number exceeds a_iStart, until a_iCount
   * models are in a_alUserStageCode. With start 0 and count 2, rows 1 and 2 are added and the
   * third fetch breaks. A negative count means Integer.MAX_VALUE, and a count of 0 returns
   * nothing.
   */
  protected void loadResultSetToArray(JdbcStatement a_jdbcstm, ArrayList a_alUserStageCode, int a_iStart, int a_iCount)
    throws Exception
  {
    int iter = 0;
    int iNumRow = 0;
    int iMaxRows = a_iCount < 0 ? 2147483647 : a_iCount;

    IdentityMapView model = null;
    while (a_jdbcstm.next())
    {
      iter++;
      if (iter > a_iStart)
      {
        // Tested after the fetch, so one row past the window is read before the loop ends.
        if (iNumRow == iMaxRows) {
          break;
        }
        model = new IdentityMapView();
        loadRow(a_jdbcstm, model);
        a_alUserStageCode.add(model);
        iNumRow++;
      }
    }
  }
}

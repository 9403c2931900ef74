/*
 * Adds create, update and delete of identity-map entries to the finders inherited from
 * IdentityMapViewDAO_, each by calling a procedure in DVSYS.DBMS_MACADM. All three write methods
 * follow one pattern: prepare the call, bind seven values from the view in a fixed order, execute,
 * and close the statement in finally. A false result from execute becomes a GeneralException, and
 * any other exception is wrapped with its cause kept.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.IdentityMapView;
import oracle.security.datval.util.GeneralException;

public class IdentityMapViewDAO extends IdentityMapViewDAO_
{
  /**
   * Each call takes seven positional arguments; the writers bind the same seven view fields in the
   * same order, so a change to a procedure's signature must be mirrored in its setValue lines.
   */
  public static final String SQL_CREATE = "{ call dvsys.dbms_macadm.create_identity_map( ?,?,?,?,?,?,?)}";
  public static final String SQL_STORE  = "{ call dvsys.dbms_macadm.update_identity_map( ?,?,?,?,?,?,?)}";
  public static final String SQL_DELETE = "{ call dvsys.dbms_macadm.delete_identity_map( ?,?,?,?,?,?,?)}";

  public IdentityMapViewDAO()
  {
  }

  public IdentityMapViewDAO(JdbcConnection a_jdbccon)
  {
    super(a_jdbccon);
  }

  /**
   * Lists the map entries of one identity, sorted case-insensitively by identity value and then by
   * child factor name.
   */
  public Collection findAllByIdentity(Long a_idIdentity)
    throws GeneralException
  {
    ArrayList alParam = new ArrayList();
    alParam.add(a_idIdentity);

    // The clause carries its own WHERE keyword because findObjects hands it as given to
    // SelectQuery.addSQL; its single placeholder takes the identity id.
    return findObjects("WHERE identity_id#=? ORDER BY UPPER(identity_value),UPPER(child_factor_name)", alParam);
  }

  public void create(IdentityMapView a_view)
    throws GeneralException
  {
    JdbcStatement jdbcstm = new JdbcStatement(getJdbcConnection());
    try
    {
      jdbcstm.prepareCall(SQL_CREATE);

      // Position order: factor name, identity value, parent factor name, child factor name,
      // operation code, operand 1, operand 2.
      jdbcstm.setValue(1, a_view.getFactorName());
      jdbcstm.setValue(2, a_view.getIdentityValue());
      jdbcstm.setValue(3, a_view.getParentFactorName());
      jdbcstm.setValue(4, a_view.getChildFactorName());
      jdbcstm.setValue(5, a_view.getOperationCode());
      jdbcstm.setValue(6, a_view.getOperand1());
      jdbcstm.setValue(7, a_view.getOperand2());

      boolean bRows = jdbcstm.execute();
      // A false return is reported as failure, naming the factor and identity value joined by a
      // dot.
      if (!bRows) {
        throw new GeneralException("IdentityMapViewDAO.create(1) failed for " + a_view.getFactorName() + "." + a_view.getIdentityValue());
      }
    }
    catch (GeneralException dve)
    {
      // Kept as is so the message above is not wrapped a second time.
      throw dve;
    }
    catch (Exception e) {
      // The original exception is passed as the cause rather than flattened into the message.
      throw new GeneralException("IdentityMapViewDAO.create(2) error for " + a_view.getFactorName() + "." + a_view.getIdentityValue(), e);
    }
    finally {
      if (jdbcstm != null) jdbcstm.close(); 
      }
   
  }

  /**
   * Same binding as create, sent to the update procedure.
   */
  public void store(IdentityMapView a_view)
    throws GeneralException
  {
    JdbcStatement jdbcstm = new JdbcStatement(getJdbcConnection());
    try
    {
      jdbcstm.prepareCall(SQL_STORE);

      jdbcstm.setValue(1, a_view.getFactorName());
      jdbcstm.setValue(2, a_view.getIdentityValue());
      jdbcstm.setValue(3, a_view.getParentFactorName());
      jdbcstm.setValue(4, a_view.getChildFactorName());
      jdbcstm.setValue(5, a_view.getOperationCode());
      jdbcstm.setValue(6, a_view.getOperand1());
      jdbcstm.setValue(7, a_view.getOperand2());

      boolean bRows = jdbcstm.execute();
      if (!bRows) {
        throw new GeneralException("IdentityMapViewDAO.store(1) failed for " + a_view.getFactorName() + "." + a_view.getIdentityValue());
      }
    }
    catch (GeneralException dve)
    {
      throw dve;
    }
    catch (Exception e) {
      throw new GeneralException("IdentityMapViewDAO.store(2) error for " + a_view.getFactorName() + "." + a_view.getIdentityValue(), e);
    }
    finally {
      if (jdbcstm != null) jdbcstm.close(); 
      }
   
  }

  /**
   * Same binding as create; the delete procedure receives all seven fields, not only a key.
   */
  public void delete(IdentityMapView a_view)
    throws GeneralException
  {
    JdbcStatement jdbcstm = new JdbcStatement(getJdbcConnection());
    try
    {
      jdbcstm.prepareCall(SQL_DELETE);

      jdbcstm.setValue(1, a_view.getFactorName());
      jdbcstm.setValue(2, a_view.getIdentityValue());
      jdbcstm.setValue(3, a_view.getParentFactorName());
      jdbcstm.setValue(4, a_view.getChildFactorName());
      jdbcstm.setValue(5, a_view.getOperationCode());
      jdbcstm.setValue(6, a_view.getOperand1());
      jdbcstm.setValue(7, a_view.getOperand2());

      boolean bRows = jdbcstm.execute();
      if (!bRows) {
        throw new GeneralException("IdentityMapViewDAO.delete(1) delete for " + a_view.getFactorName() + "." + a_view.getIdentityValue());
      }
    }
    catch (GeneralException dve)
    {
      throw dve;
    }
    catch (Exception e) {
      throw new GeneralException("IdentityMapViewDAO.delete(2) error for " + a_view.getFactorName() + "." + a_view.getIdentityValue(), e);
    }
    finally {
      if (jdbcstm != null) jdbcstm.close(); 
      }
   

  }

}

/*
 * Adds create, update, rename and delete for factors, plus a name-sorted list, on top of the
 * generated factor finders. Writes are calls to dvsys.dbms_macadm procedures with values bound by
 * position from a FactorView. store first loads the saved factor by id and renames it if the name
 * has changed, then runs the update under the new name. delete falls back to a lookup by id when
 * the view has no name. Every operation closes its own statement in finally.
 */
package oracle.security.datval.dao;

import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.FactorView;
import oracle.security.datval.util.GeneralException;

public class FactorViewDAO extends FactorViewDAO_
{
    public FactorViewDAO() {
    }

    public FactorViewDAO(JdbcConnection conn) {
        super(conn);
    }

    public Collection findAllOrderByName() throws GeneralException {
        // Sorts on the upper-cased name so that the order ignores case.
        String whereSql = " ORDER BY UPPER(name)";
        return findObjects ( whereSql );
    }

    public void create(FactorView view) throws GeneralException {
        JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
        try { 
            stmt.prepareCall(FactorViewDAO.SQL_CREATE);
            // The eleven values are bound in the order of create_factor's placeholders. store
            // binds the same sequence, so a change of order must be made in both methods.
            stmt.setValue(1, view.getName());
            stmt.setValue(2, view.getFactorTypeName());
            stmt.setValue(3, view.getDescription());
            stmt.setValue(4, view.getAssignRuleSetName());
            stmt.setValue(5, view.getGetExpr());
            stmt.setValue(6, view.getValidateExpr());
            stmt.setValue(7, view.getIdentifiedBy());
            stmt.setValue(8, view.getLabeledBy());
            stmt.setValue(9, view.getEvalOptions());
            stmt.setValue(10, view.getAuditOptions());
            stmt.setValue(11, view.getFailOptions());

            boolean rc = stmt.execute();
            // A false result from execute is raised as a "(1)" failure, and the catch below passes
            // it on without wrapping.
            if (!rc) throw new GeneralException("FactorViewDAO.create(1) " +
                                                "failed for "+view.getName());
        } 
        catch (GeneralException ge) {
            throw ge;
        } 
        catch (Exception e) {   
            throw new GeneralException("FactorViewDAO.create(2) error for "
                  +view.getName(),e);
        } 
        finally {
            if (stmt!=null) {
               stmt.close();
           }
        }
    }
    
    public void store(FactorView view) throws GeneralException {
        // Throws if the id is not found, so nothing is written. The saved row supplies the old
        // name that rename needs.
        FactorView orgView = findByPrimaryKey(view.getId());
        String newName = view.getName();
        // The rename has to run first, because update_factor finds the factor by the name bound at
        // position 1, and that is now the new name.
        if (!(orgView.getName()).equals(newName)){
            rename(orgView, newName);
        }
        // This statement is separate from the one rename used, and each is closed on its own.
        JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
        try { 
            stmt.prepareCall(FactorViewDAO.SQL_STORE);
            stmt.setValue(1, view.getName());
            stmt.setValue(2, view.getFactorTypeName());
            stmt.setValue(3, view.getDescription());
            stmt.setValue(4, view.getAssignRuleSetName());
            stmt.setValue(5, view.getGetExpr());
            stmt.setValue(6, view.getValidateExpr());
            stmt.setValue(7, view.getIdentifiedBy());
            stmt.setValue(8, view.getLabeledBy());
            stmt.setValue(9, view.getEvalOptions());
            stmt.setValue(10, view.getAuditOptions());
            stmt.setValue(11, view.getFailOptions());

            boolean rc = stmt.execute();
            if (!rc) throw new GeneralException("FactorViewDAO.store(1) " +
                                                "failed for "+view.getName());
        } 
        catch (GeneralException ge) {
            throw ge;
        } 
        catch (Exception e) {   
            throw new GeneralException("FactorViewDAO.store(2) error for "
                  +view.getName(),e);
        } 
        finally {
            if (stmt!=null) {
               stmt.close();
           }
        }
    }
    
    public void rename(FactorView view, String newName) 
                    throws GeneralException  {
        JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
        try { 
            stmt.prepareCall(FactorViewDAO.SQL_RENAME);
            // The old name is bound first and the new name second, to match rename_factor's two
            // placeholders.
            stmt.setValue(1, view.getName());
            stmt.setValue(2, newName);
            boolean rc = stmt.execute();
            if (!rc) throw new GeneralException("FactorViewDAO.rename(1) " +
                                                "failed for "+view.getName());
        } 
        catch (GeneralException ge) {
            throw ge;
        } 
        catch (Exception e) {   
            throw new GeneralException("FactorViewDAO.rename(2) error for "
                  +view.getName(),e);
        } 
        finally {
            if (stmt!=null) {
               stmt.close();
           }
        }
    }
    
    public void delete(FactorView view) throws GeneralException {

        // delete_factor takes only a name, so a view that carries only an id is replaced by the
        // row loaded from the database. An unknown id throws before the call.
        if (view.getName() == null){
            view = findByPrimaryKey     (view.getId());
        }
        JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
        
        try { 
            stmt.prepareCall(FactorViewDAO.SQL_DELETE);
            stmt.setValue(1, view.getName());
            boolean rc = stmt.execute();
            if (!rc) throw new GeneralException("FactorViewDAO.delete(1) " +
                                                "delete for "+view.getName());
        } 
        catch (GeneralException ge) {
            throw ge;
        } 
        catch (Exception e) {   
            throw new GeneralException("FactorViewDAO.delete(2) error for "
                  +view.getName(),e);
        } 
        finally {
            if (stmt!=null) {
               stmt.close();
           }
        }
    }

// ----------------------------------------------------------
// -- SQL Constants
// ----------------------------------------------------------
    
    public static final String SQL_RENAME = 
        "{ call dvsys.dbms_macadm.rename_factor(?,?)}";

    /**
     * Eleven placeholders, matching the eleven setValue calls in create and store.
     */
    public static final String SQL_CREATE =
        "{ call dvsys.dbms_macadm.create_factor(?,?,?,?,?,?,?,?,?,?,?)}";
        
    public static final String SQL_STORE =
        "{ call dvsys.dbms_macadm.update_factor(?,?,?,?,?,?,?,?,?,?,?)}";
    
    public static final String SQL_DELETE = 
        "{ call dvsys.dbms_macadm.delete_factor(?) }";
}

/*
 * Adds write operations and a name-sorted listing on top of the generated factor-type finders.
 * Each write prepares a call to one dbms_macadm procedure in the dvsys schema, binds values from
 * the FactorTypeView by position, and runs it. A false result from execute is reported as a "(1)"
 * failure, and other exceptions are wrapped as "(2)" errors with the cause kept. Each operation
 * closes its own statement in finally, so no state is shared between calls apart from the
 * connection.
 */
package oracle.security.datval.dao;

import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.model.FactorTypeView;
import oracle.security.datval.util.GeneralException;

public class FactorTypeViewDAO extends FactorTypeViewDAO_
{

    public FactorTypeViewDAO() {
    }

    public FactorTypeViewDAO(JdbcConnection conn) {
        super(conn);
    }

    public Collection findAllOrderByName() throws GeneralException {
        // The clause starts with a space because findObjects hands it to the query built from
        // SQL_SELECT. UPPER makes the sort ignore case.
        String whereSql = " ORDER BY UPPER(name)";
        return findObjects ( whereSql );
    }

    public void create(FactorTypeView view) throws GeneralException {
        JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
        try { 
            // Binds the name and then the description, in the order of the two placeholders in
            // SQL_CREATE. The id and audit fields of the view are not sent.
            stmt.prepareCall(FactorTypeViewDAO.SQL_CREATE);
            stmt.setValue(1, view.getName());
            stmt.setValue(2, view.getDescription());
            boolean rc = stmt.execute();
            // A false return from execute is treated as failure even when no exception was raised.
            if (!rc) throw new GeneralException("FactorTypeViewDAO.create(1) " +
                                                "failed for "+view.getName());
        } 
        catch (GeneralException ge) {
            // Lets the "(1)" failure above pass through without being wrapped again as a "(2)"
            // error.
            throw ge;
        } 
        catch (Exception e) {   
            throw new GeneralException("FactorTypeViewDAO.create(2) error for "
                  +view.getName(),e);
        } 
        finally {
            if (stmt!=null) {
               stmt.close();
           }
        }
    }
    
    /**
     * The factor type is picked out by the name bound first, so store can change only the
     * description. A change of name must go through rename.
     */
    public void store(FactorTypeView view) throws GeneralException {
        JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
        try { 
            stmt.prepareCall(FactorTypeViewDAO.SQL_STORE);
            stmt.setValue(1, view.getName());
            stmt.setValue(2, view.getDescription());
            boolean rc = stmt.execute();
            if (!rc) throw new GeneralException("FactorTypeViewDAO.store(1) " +
                                                "failed for "+view.getName());
        } 
        catch (GeneralException ge) {
            throw ge;
        } 
        catch (Exception e) {   
            throw new GeneralException("FactorTypeViewDAO.store(2) error for "
                  +view.getName(),e);
        } 
        finally {
            if (stmt!=null) {
               stmt.close();
           }
        }
    }
    
    public void rename(FactorTypeView view, String newName) 
                    throws GeneralException  {
        JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
        try { 
            stmt.prepareCall(FactorTypeViewDAO.SQL_RENAME);
            // The current name fills the first placeholder and the new name the second. Swapping
            // them would address a different factor type.
            stmt.setValue(1, view.getName());
            stmt.setValue(2, newName);
            boolean rc = stmt.execute();
            if (!rc) throw new GeneralException("FactorTypeViewDAO.rename(1) " +
                                                "failed for "+view.getName());
        } 
        catch (GeneralException ge) {
            throw ge;
        } 
        catch (Exception e) {   
            throw new GeneralException("FactorTypeViewDAO.rename(2) error for "
                  +view.getName(),e);
        } 
        finally {
            if (stmt!=null) {
               stmt.close();
           }
        }
    }
    
    public void delete(FactorTypeView view) throws GeneralException {
        JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
        try { 
            stmt.prepareCall(FactorTypeViewDAO.SQL_DELETE);
            // Only the name is bound, so the view's id plays no part in choosing what is deleted.
            stmt.setValue(1, view.getName());
            boolean rc = stmt.execute();
            if (!rc) throw new GeneralException("FactorTypeViewDAO.delete(1) " +
                                                "delete for "+view.getName());
        } 
        catch (GeneralException ge) {
            throw ge;
        } 
        catch (Exception e) {   
            throw new GeneralException("FactorTypeViewDAO.delete(2) error for "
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
    
    public static final String SQL_CREATE = 
        "{ call dvsys.dbms_macadm.create_factor_type( ?,?)}";
    
    /**
     * Uses the same two-placeholder layout as SQL_CREATE, so create and store bind values the same
     * way.
     */
    public static final String SQL_STORE = 
        "{ call dvsys.dbms_macadm.update_factor_type( ?,?)}";
    
    public static final String SQL_RENAME = 
        "{ call dvsys.dbms_macadm.rename_factor_type( ?,?)}";

    public static final String SQL_DELETE = 
        "{ call dvsys.dbms_macadm.delete_factor_type(?) }";

}

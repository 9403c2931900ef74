/*
 * Reads rows of the DVSYS.DV$FACTOR_LINK view and maps each row onto a FactorLinkView. A single
 * row is fetched by ID# with a bound parameter, and lists are built from a SelectQuery based on
 * SQL_SELECT. Every read opens its own JdbcStatement on the DAO's connection and closes it in a
 * finally block. loadRow is the one place that maps columns to fields, and both the single-row and
 * list paths call it. loadResultSetToArray adds paging by skipping rows on the client side.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.FactorLinkView;
import oracle.security.datval.util.GeneralException;

public abstract class FactorLinkViewDAO_ extends JdbcDAO
{
    
    //constructor with JdbcConnection
    public FactorLinkViewDAO_(JdbcConnection conn) {
        // The connection must be set before any finder runs, because each finder builds its
        // JdbcStatement from getJdbcConnection().
        this();
        setJdbcConnection(conn);
    }
    
    //default constructor
     public FactorLinkViewDAO_() {
     }

    public String getDAOName() {
        return "FactorLinkViewJdbcDAO";
    }
    
    public String getEntityName() {
        return "DV$FACTOR_LINK";
    }

    /**
     * Throws a GeneralException when no row has this ID#, so a caller never gets back an empty
     * FactorLinkView.
     */
    public FactorLinkView findByPrimaryKey(Long key) throws GeneralException {
        FactorLinkView obj = new FactorLinkView();
        JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
        try {
            stmt.prepareStatement(SQL_SELECT_BY_KEY);
            stmt.setValue(1, key);
            stmt.executeQuery();
            if (stmt.next()) {
               loadRow(stmt, obj);
            } else{
                throw new GeneralException("Object not found " + 
                       "FactorLinkViewDAO_.findByPrimaryKey(1)="+key);
            }
        }
        catch (GeneralException ge) {
           // GeneralException is rethrown unchanged, so the "Object not found" message reaches the
           // caller without being wrapped in the "(2)" error below.
           throw ge;
        }
        catch (Exception e) {
           // Any other failure is wrapped here, but only its text goes into the message; it is not
           // attached as a cause.
           throw new GeneralException("Error FactorLinkViewDAO_.findByPrimaryKey(2)="
                      +key+","+e);
        }
        finally {
           if (stmt!=null){
              stmt.close();
           }
        }
        return obj;
    }
    
    /**
     * The column names here must match those listed in SQL_SELECT and SQL_SELECT_BY_KEY, since
     * both queries feed this method.
     */
    protected void loadRow(JdbcStatement stmt, FactorLinkView obj) throws Exception {
        obj.setId(stmt.getLong("ID#"));
        obj.setParentFactorId(stmt.getLong("PARENT_FACTOR_ID#"));
        obj.setParentFactorName(stmt.getString("PARENT_FACTOR_NAME"));
        obj.setChildFactorId(stmt.getLong("CHILD_FACTOR_ID#"));
        obj.setChildFactorName(stmt.getString("CHILD_FACTOR_NAME"));
        obj.setLabelInd(stmt.getString("LABEL_IND"));
        obj.setVersion(stmt.getLong("VERSION"));
        obj.setCreatedBy(stmt.getString("CREATED_BY"));
        obj.setCreateDate(stmt.getDate("CREATE_DATE"));
        obj.setUpdatedBy(stmt.getString("UPDATED_BY"));
        obj.setUpdateDate(stmt.getDate("UPDATE_DATE"));
    }
    
    /**
     * With no filter and no parameters, the list is every row of the view.
     */
    public Collection findObjects() throws GeneralException {
        return findObjects(null, null);
    }
    
    public Collection findObjects(String whereClause) throws GeneralException {
        return findObjects(whereClause, null);
    }
    
    public Collection findObjects(String whereClause, ArrayList parms) 
                 throws GeneralException {
        SelectQuery sqlQuery = new SelectQuery(SQL_SELECT);
        // Null and empty strings are both ignored. Callers in this package pass text that begins
        // with a space and carries its own keyword, such as " ORDER BY UPPER(name)".
        if (whereClause != null && whereClause.length() > 0){
            sqlQuery.addSQL(whereClause);
        }
        if (parms != null && parms.size() > 0){
            sqlQuery.setReplaceWhereParams(parms);
        }
        return findObjects(sqlQuery);
    }
    
    public Collection findObjects(SelectQuery selectQuery) throws GeneralException {
        JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
        try {
            stmt.findObjects(selectQuery);
            ArrayList objList = new ArrayList();
            // The start and count values stored on the query decide which rows of the result are
            // kept.
            loadResultSetToArray(stmt, objList, selectQuery.getStart(), 
                                    selectQuery.getCount());
            return objList;
        } 
        catch (Exception e) {
            throw new GeneralException("Error FactorLinkViewDAO_.findObjects(2)="
                        +selectQuery+","+e); 
        }
        finally {
            if (stmt!=null) {
               stmt.close();
            }
        } 
    }
    
    protected void loadResultSetToArray(JdbcStatement stmt, ArrayList list, 
                                          int start, int count)throws Exception {
        int startRow = 0 ;
        int countRows = 0 ;
        // A negative count means no limit. A count of 0 makes the first row at or past start hit
        // the break, so the list comes back empty.
        int limit = (count < 0 ) ?  Integer.MAX_VALUE : count ;
        
        FactorLinkView obj = null;
        while (stmt.next()) {
            // Rows before index start are read and then skipped. For example, with start=2 and
            // count=3, rows 0 and 1 are skipped, rows 2 to 4 are loaded, and the loop breaks on
            // row 5.
            if (startRow >= start) {
                if (countRows == limit) {
                    break;
                }
                obj = new FactorLinkView();
                loadRow(stmt, obj);
                list.add(obj);
                ++countRows;
            }
            ++startRow;
        }
    }

// ----------------------------------------------------------
// -- Constants
// ----------------------------------------------------------

    public static final String SQL_SELECT = 
        "SELECT ID#,PARENT_FACTOR_ID#,PARENT_FACTOR_NAME,CHILD_FACTOR_ID#,CHILD_FACTOR_NAME,LABEL_IND,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$FACTOR_LINK";

    /**
     * The ? is bound by findByPrimaryKey as parameter 1.
     */
    public static final String SQL_SELECT_BY_KEY = 
        "SELECT ID#,PARENT_FACTOR_ID#,PARENT_FACTOR_NAME,CHILD_FACTOR_ID#,CHILD_FACTOR_NAME,LABEL_IND,VERSION,CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$FACTOR_LINK WHERE ID#=?";
    
}

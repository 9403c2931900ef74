/*
 * Reads rows of the DVSYS.DV$FACTOR_TYPE view into FactorTypeView objects. findByPrimaryKey binds
 * an ID# into SQL_SELECT_BY_KEY and expects exactly one row. The findObjects overloads all reduce
 * to one that runs a SelectQuery built from SQL_SELECT. Both paths share loadRow for the
 * column-to-field mapping, and loadResultSetToArray trims the result to the query's start and
 * count. Each call opens and closes its own statement, so the connection is the only state the DAO
 * holds.
 */
package oracle.security.datval.dao;

import java.util.ArrayList;
import java.util.Collection;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.database.SelectQuery;
import oracle.security.datval.model.FactorTypeView;
import oracle.security.datval.util.GeneralException;

public abstract class FactorTypeViewDAO_ extends JdbcDAO
{

    //constructor with JdbcConnection
    public FactorTypeViewDAO_(JdbcConnection conn) {
        // Passing null here leaves the DAO unusable until setJdbcConnection is called, because
        // every method builds its statement from getJdbcConnection().
        this();
        setJdbcConnection(conn);
    }

    //default constructor
     public FactorTypeViewDAO_() {
     }

    public String getDAOName() {
        return "FactorTypeViewJdbcDAO";
    }

    public String getEntityName() {
        // Returns the bare view name; the SQL below qualifies it with the DVSYS schema.
        return "DV$FACTOR_TYPE";
    }

    public FactorTypeView findByPrimaryKey(Long key) 
                    throws GeneralException
    {
        // The object is created before the query, but it is only returned once loadRow has filled
        // it from a found row.
        FactorTypeView obj = new FactorTypeView();
        JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
        try {
            stmt.prepareStatement(SQL_SELECT_BY_KEY);
            stmt.setValue(1, key);
            stmt.executeQuery();
            if (stmt.next()) 
            {
                    loadRow(stmt, obj);
            } 
            else
            {
                    // A missing ID# is reported as the "(1)" not-found error. The catch just below
                    // rethrows it unchanged, so it is not reported as a "(2)" error.
                    throw new GeneralException("Object not found " +
                          "FactorTypeViewDAO_.findByPrimaryKey(1)="+key);
            }
        }
        catch (GeneralException ge)
        {
            throw ge;
        }
        catch (Exception e) 
        {
            // Other exceptions become a GeneralException that keeps only their text, not the
            // exception itself.
            throw new GeneralException("Error FactorTypeViewDAO_.findByPrimaryKey(2)="
                    +key+","+e);
        }
        finally
        {
            if (stmt!=null)
            {
                stmt.close();
            }
        }
        return obj;
    }

    /**
     * Each column named here must also appear in both SELECT constants, or the read of that column
     * fails for that query.
     */
    protected void loadRow(JdbcStatement stmt, FactorTypeView obj) 
                            throws Exception
    {
        obj.setId(stmt.getLong("ID#"));
        obj.setName(stmt.getString("NAME"));
        obj.setDescription(stmt.getString("DESCRIPTION"));
        obj.setVersion(stmt.getLong("VERSION"));
        obj.setCreatedBy(stmt.getString("CREATED_BY"));
        obj.setCreateDate(stmt.getDate("CREATE_DATE"));
        obj.setUpdatedBy(stmt.getString("UPDATED_BY"));
        obj.setUpdateDate(stmt.getDate("UPDATE_DATE"));
    }

    public Collection findObjects() throws GeneralException 
    {
        return findObjects(null, null);
    }

    public Collection findObjects(String whereClause) throws GeneralException
    {
        return findObjects(whereClause, null);
    }

    public Collection findObjects(String whereClause, ArrayList parms)
                throws GeneralException 
    {
        SelectQuery sqlQuery = new SelectQuery(SQL_SELECT);
        if (whereClause != null && whereClause.length() > 0)
        {
            // The clause goes through addSQL unchanged, so it needs its own leading space and
            // keyword, as in FactorTypeViewDAO's " ORDER BY UPPER(name)".
            sqlQuery.addSQL(whereClause);
        }
        if (parms != null && parms.size() > 0)
        {
            // Parameters are set only when the list has at least one entry. Null and empty lists
            // are treated the same.
            sqlQuery.setReplaceWhereParams(parms);
        }
        return findObjects(sqlQuery);
    }

    public Collection findObjects(SelectQuery selectQuery)
                throws GeneralException
    {
        JdbcStatement stmt = new JdbcStatement(getJdbcConnection());
        try
        {
            stmt.findObjects(selectQuery);
            ArrayList objList = new ArrayList();
            // Paging is applied here on the client side, using the start and count stored in the
            // SelectQuery.
            loadResultSetToArray(stmt, objList, selectQuery.getStart(),
                selectQuery.getCount());
            return objList;
        }
        catch (Exception e) {
            throw new GeneralException("Error FactorTypeViewDAO_.findObjects(2)="
                +selectQuery+","+e);
        }
        finally {
            if (stmt!=null) {
                stmt.close();
            }
        }
    }

    protected void loadResultSetToArray(JdbcStatement stmt, ArrayList list,
                int start, int count)
                throws Exception
    {
        int startRow = 0;
        int countRows = 0;
        // A count below zero becomes Integer.MAX_VALUE, which means all remaining rows.
        int limit = (count < 0) ? Integer.MAX_VALUE : count ;

        FactorTypeView obj = null;
        while (stmt.next()) 
        {
            // For example, with start=1 and count=2, row 0 is skipped, rows 1 and 2 are loaded,
            // and the loop stops when row 3 finds countRows equal to the limit.
            if (startRow >= start) 
            {
                if (countRows == limit)
                  break;
                obj = new FactorTypeView();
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
        "SELECT ID#,NAME,DESCRIPTION,VERSION,CREATED_BY," +
        "CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$FACTOR_TYPE";

    /**
     * The single ? is filled with the key by findByPrimaryKey.
     */
    public static final String SQL_SELECT_BY_KEY =
        "SELECT ID#,NAME,DESCRIPTION,VERSION," +
        "CREATED_BY,CREATE_DATE,UPDATED_BY,UPDATE_DATE FROM DVSYS.DV$FACTOR_TYPE "+
        "WHERE ID#=?";
}

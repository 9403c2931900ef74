/*
 * Fills report parameters with selectable options and runs a report's query, storing a capped
 * number of rows in the report definition. loadParameterOptions reads value and label pairs from a
 * parameter's own SQL and adds them to that parameter. runReport substitutes the configured date
 * format into the report SQL, binds the caller's values to each parameter's positions, and copies
 * each row's configured columns into a record. Both methods open one statement per call, log and
 * rethrow any failure, and close the statement in finally, leaving the connection open for the
 * caller.
 */
package oracle.security.datval.report;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.util.LogUtil;
import oracle.security.datval.util.StringUtil;

public class ReportRunner
{

    // report parameters
    public static final String PARAM_RESULT_START = "dvrepstart";
    /**
     * Key in runReport's params that holds the row cap; a value of 0 or less removes the cap, and
     * a non-numeric value fails the run with NumberFormatException.
     */
    public static final String PARAM_RESULT_SIZE = "dvrepsize";
    public static final String PARAM_BEGIN_DATE = "dvbegindate";
    public static final String PARAM_END_DATE = "dvenddate";


    /**
     * The single quotes are part of the value, so replacing the placeholder yields an SQL string
     * literal; a format passed to setDateTimeFormat needs its own quotes.
     */
    private String m_DateTimeFormat = "'MON DD, YYYY HH:MI:SS A.M.'";


    public void setDateTimeFormat(String inDateTimeFormat) {
        m_DateTimeFormat = inDateTimeFormat;
    }

    public void loadParameterOptions(ReportParameter param, JdbcConnection con)
        throws Exception {
        JdbcStatement st = null;
        try {
            st = new JdbcStatement(con);
            st.prepareStatement(param.getSql());
            ReportParameterOption opt = null;
            st.executeQuery();
            int colcount = st.getColumnCount();
            while (st.next()) {
                opt = new ReportParameterOption();
                // The first column is always the option value; a second column, when present,
                // becomes the label, otherwise the value doubles as the label.
                opt.setValue(st.getString(1));
                if (colcount > 1) {
                    opt.setLabel(st.getString(2));
                } else {
                    opt.setLabel(st.getString(1));
                }
                param.addOption(opt);
            }
        } catch (Exception ex) {
            LogUtil.getInstance().log("Error getting report parameters "
                                      + param.getName(), ex);
            throw ex;
        } finally {
            if (st != null) {
                st.close();
            }
        }
    }
    /**
     * Runs the report and stores the fetched records in the definition.
     *
     * @param def the report definition
     * @param con the connection
     * @param params the report parameter values, may be null
     * @throws Exception
     */
    public void runReport(ReportDefinition def, JdbcConnection con,
                          Properties params) throws Exception {
        JdbcStatement st = null;
        try {
            // Default cap of 1000 rows, kept when params is null or has no size entry.
            int repsize = 1000;
            String sql = def.getSql();
            sql = StringUtil.getInstance().substitute(sql,
            	"@@sql_date_format@@", 
            	m_DateTimeFormat);            
            st = new JdbcStatement(con);
			st.prepareStatement(sql);
            if (params != null) {
                String ssize = (String)params.get(ReportRunner.PARAM_RESULT_SIZE);
                if (ssize != null) {
                    repsize = Integer.parseInt(ssize);
                }
                Iterator it =  def.getParameters().iterator();
                while (it.hasNext()) {
                    ReportParameter param = (ReportParameter)it.next();
                    String value = (String)params.get(param.getName());
                    // An empty string is bound as null, the same as an absent value.
                    if (value == null || value.length() == 0) {
                        value = null;
                    }
                    // A parameter used at several placeholders carries an index list and gets the
                    // same value at every listed position; otherwise its single index is used.
                    if (param.getIndexList().size() > 0) {
                        Iterator it2 = param.getIndexList().iterator();
                        while (it2.hasNext()) {
                            Integer index = (Integer)it2.next();
                            st.setValue(index.intValue(), value);
                        }
                    } else {
                        st.setValue(param.getIndex(), value);
                    }
                }
            }// end if params
            // get results
            st.executeQuery();
            ArrayList recordslist = new ArrayList();
            int recordcount = 0;
            // Assume everything fits until a row beyond the cap is seen.
            def.setAllRecords(true);
            while (st.next()) {
                // The cap is checked only after next() succeeds, so one extra row is read to
                // detect truncation: with a cap of 2 and 3 rows, rows 1 and 2 are stored and the
                // third clears the flag; with exactly 2 rows the flag stays true.
                if (repsize > 0 && recordcount >= repsize) {
                    def.setAllRecords(false);
                    break;
                }
                recordcount++;
                Iterator colit = def.getColumnDefs().iterator();
                ReportRecord rec = new ReportRecord();
                while (colit.hasNext()) {
                    ReportColumn col = (ReportColumn)colit.next();
                    // Values are read by column field name and stored under the same name, so each
                    // configured field must appear in the query's result set.
                    String colvalue = st.getString(col.getField());
                    rec.put(col.getField(), colvalue);
                }
                recordslist.add(rec);
            }
            def.setRecordSize(recordcount);
            def.setRecords(recordslist);
        } catch (Exception ex) {
            LogUtil.getInstance().log("Error running report"
                                      + def.getTitle(), ex);
            throw ex;
        } finally {
            if (st != null) {
                st.close();
            }
        }
    }
}

/*
 * Runs a single report chosen by tree row id, or pages and sorts its cached results. A fresh run
 * (any event but goto, sort and return) loads the report file, maps the selected row id back to a
 * ReportDefinition and picks a timestamp format. It then either shows the parameter form or runs
 * the report with request values and caches the result table as masterTable. goto and sort reuse
 * that cached table without running the query again. A found report leads to the results or
 * parameter page with title and breadcrumbs; a null return tells the caller that no report
 * applies.
 */
package oracle.security.datval.dva.report;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.dva.BasePageHandler;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.dva.datasource.ReportDataSource;
import oracle.security.datval.dva.datasource.ReportUIDataSource;
import oracle.security.datval.report.ReportConfigurationLoader;
import oracle.security.datval.report.ReportDefinition;
import oracle.security.datval.report.ReportParameter;
import oracle.security.datval.report.ReportRunner;
import oracle.security.datval.util.StringUtil;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Manages the run of a single report.  Report parameters are provided here if
 * needed.
 */
public class RunReportPageHandler extends BasePageHandler
{
    public static final String DEFAULT_URL = "mac/report/run";
    public static final String DEFAULT_PAGE = "/report/run_report.jsp";
    public static final String PARAM_PAGE = "/report/report_parameter.jsp";

    public RunReportPageHandler()
    {
        // Same subtab as ReportPageHandler; ProtectRunPageHandler sets 2.
        setSubtab(1);
    }

    protected PageForward prepareData(PageInfo pageinfo)
        throws ServletException, IOException
    {
        return super.prepareData(pageinfo);
    }

    protected String getDefaultPage()
    {
        return DEFAULT_PAGE;
    }

    protected String getDefaultURL()
    {
        return DEFAULT_URL;
    }

    /**
     * Target of the database breadcrumb added in handleEvent.
     */
    protected String getParentDefaultURL()
    {
        return ReportPageHandler.DEFAULT_URL;
    }

    /**
     * Must name the same file as the list handler, since row ids are mapped through it.
     */
    protected String getReportFile()
    {
        return "dv-reports.xml";
    }

    protected void loadReports(PageInfo pageinfo)
        throws Exception
    {
        // Same loading as ReportPageHandler.loadReports, kept in this class's own loader.
        m_loader = new ReportConfigurationLoader();
        m_loader.setBundleClass(DataVaultMsg.class);
        m_loader.setLocale(getClientLocale(pageinfo));
        m_loader.loadConfiguration(getReportFile());
        m_loader.getReports();
    }

    protected PageForward handleReturnEvent(PageInfo pageinfo)
        throws ServletException, IOException
    {
        // The new list handler sees the same request. Its event is return, not runReport, so it
        // renders the list.
        ReportPageHandler reportHandler = new ReportPageHandler();
        setWorkingHandler(reportHandler);
        return reportHandler.handleEvent(pageinfo);
    }

    protected PageForward handleEvent(PageInfo pageinfo)
        throws ServletException, IOException
    {        
        
        PageForward pageforward;

        try
        {
            // The event is read from the request only if it is not already set.
            if(this.getEvent() == null)
              this.setEvent(pageinfo);
            if(this.getEvent() != null && this.getEvent().equals("return"))
                return this.handleReturnEvent(pageinfo);
            HttpServletRequest httpservletrequest = pageinfo.getServletRequest();
            this.setHelpDestination(httpservletrequest, "dva_cs_report_results");
            // The same reportsUI selection the list page uses. Without one there is nothing to
            // run, and null sends the caller back to the list, also for goto and sort.
            Long selectedRow = ViewUtil.getSelectedTableRowId(httpservletrequest, "reportsUI");
            ReportDefinition reportdefinition = null;
            String tableKey = "oracle_datval_core_table0";
            if(selectedRow == null)
                return null;
            int rowId = selectedRow.intValue();
            boolean showParameters = false;
            // Defaults the partial-results note to empty; it is set again once a report is found.
            pageinfo.getServletRequest().setAttribute("oracle_datval_core_instructions", "");
            if(this.getEvent().equals("goto"))
            {
                // Paging uses the table cached by an earlier run. If it is gone, reportdefinition
                // stays null and the method returns null.
                ReportUIDataSource cachedSource = (ReportUIDataSource)this.getCachedObject(pageinfo, "masterTable");
                if(null != cachedSource)
                {
                    reportdefinition = ((ReportDataSource)cachedSource.getBaseDataSource()).getReportDefinition();
                    // value is the first visible row index. A non-numeric value throws and
                    // surfaces as a ServletException.
                    String firstRow = pageinfo.getServletRequest().getParameter("value");
                    if(null != firstRow)
                        cachedSource.setIndexOfFirstVisibleRow(Integer.parseInt(firstRow));
                    pageinfo.getServletRequest().setAttribute(tableKey, cachedSource);
                }
            } else
            if(this.getEvent().equals("sort"))
            {
                ReportUIDataSource cachedSource = (ReportUIDataSource)this.getCachedObject(pageinfo, "masterTable");
                if(null != cachedSource)
                {
                    reportdefinition = ((ReportDataSource)cachedSource.getBaseDataSource()).getReportDefinition();
                    // The cached table is sorted and put back on the request.
                    this.handleSortRequest(pageinfo, cachedSource);
                    pageinfo.getServletRequest().setAttribute(tableKey, cachedSource);
                }
            } else
            {
                // Any other event, including runReport, starts a fresh run.
                loadReports(pageinfo);
                // Row ids count category rows as well as report rows
                int row = 1;
                // Example: with categories A (reports a1, a2) and B (report b1), the ids are A=1,
                // a1=2, a2=3, B=4, b1=5. row is bumped once per category before its reports, and
                // both TreeMaps iterate in ascending key order, matching
                // ReportPageHandler.buildTree.
                TreeMap categoryMap = m_loader.getIndexCategoryMap();
                for(Iterator categoryIterator = categoryMap.keySet().iterator(); categoryIterator.hasNext();)
                {
                    row++;
                    Integer categoryIndex = (Integer)categoryIterator.next();
                    TreeMap reports = (TreeMap)categoryMap.get(categoryIndex);
                    Set reportKeys = reports.keySet();
                    for(Iterator reportIterator = reportKeys.iterator(); reportIterator.hasNext(); row++)
                    {
                        Integer reportKey = (Integer)reportIterator.next();
                        // Only the report whose counted row equals the selected id is taken. The
                        // break skips that iteration's row++, which is harmless because counting
                        // stops there.
                        if(row != rowId)
                            continue;
                        reportdefinition = (ReportDefinition)reports.get(reportKey);
                        break;
                    }

                    // Ends the category walk once a report is found.
                    if(reportdefinition != null)
                        break;
                }

                // A category row or an id past the last report selects no report: the list is shown.
                if(reportdefinition == null)
                    return null;
                // The report is fetched again from the loader by its name, and the later steps run
                // on what the loader returns.
                reportdefinition = m_loader.getReport(reportdefinition.getName());
                ReportRunner reportrunner = new ReportRunner();
                String dateTimeFormat;
                try
                {
                    // The session's NLS_TIMESTAMP_FORMAT is tried first, then the database default
                    // when the session row has no VALUE.
                    dateTimeFormat = (String)getRowHash(pageinfo, "SELECT VALUE FROM NLS_SESSION_PARAMETERS WHERE PARAMETER='NLS_TIMESTAMP_FORMAT'").get("VALUE");
                    if(dateTimeFormat == null)
                    {
                        dateTimeFormat = (String)getRowHash(pageinfo, "SELECT VALUE FROM NLS_DATABASE_PARAMETERS WHERE PARAMETER='NLS_TIMESTAMP_FORMAT'").get("VALUE");
                    }
                    if(dateTimeFormat != null)
                    {
                        StringUtil u = StringUtil.getInstance();
                        // Removes the XFF fractional-seconds element, then wraps the format in
                        // single quotes. Example: DD-MON-RR HH.MI.SSXFF AM becomes 'DD-MON-RR
                        // HH.MI.SS AM'.
                        dateTimeFormat = u.substitute(dateTimeFormat, "XFF", "");
                        dateTimeFormat = "'" + dateTimeFormat + "'";
                    }
                }
                catch(Exception ex)
                {
                    // A failed lookup falls back to the localized SQL_DATE_FORMAT message below
                    // instead of failing the run.
                    dateTimeFormat = null;
                }
                if(dateTimeFormat == null)
                    dateTimeFormat = ViewUtil.getLocalizedMessage(pageinfo.getServletRequest(), DataVaultMsg.class, "SQL_DATE_FORMAT");
                reportrunner.setDateTimeFormat(dateTimeFormat);
                // Only a runReport event for a report with at least one parameter shows the form;
                // other fresh-run events run the report directly.
                if(this.getEvent().equals("runReport"))
                    showParameters = reportdefinition.getParameters().size() > 0;
                if(showParameters)
                {
                    Iterator parameterIterator = reportdefinition.getParameters().iterator();
                    while(parameterIterator.hasNext())
                    {
                        ReportParameter reportparameter = (ReportParameter)parameterIterator.next();
                        // Parameters with SQL get their choice list from the database.
                        if(reportparameter.getSql() != null)
                            reportrunner.loadParameterOptions(reportparameter, getConnection(pageinfo));
                        // SYSDATE defaults become the current date before the form is shown, and
                        // SYSDATE+N adds N days. Example: in SYSDATE+7 the + is at index 7, so
                        // substring(8) is 7 and days is 7. SYSDATE-3 has no + and is left as is,
                        // and text after + that is not a number throws.
                        if(reportparameter.getValue() != null && reportparameter.getValue().equals("SYSDATE"))
                        {
                            StringUtil stringutil = StringUtil.getInstance();
                            reportparameter.setValue(stringutil.fromCurrentDate());
                        } else
                        if(reportparameter.getValue() != null && reportparameter.getValue().startsWith("SYSDATE"))
                        {
                            int plus = reportparameter.getValue().indexOf("+");
                            if(plus > 0)
                            {
                                long days = Long.parseLong(reportparameter.getValue().substring(plus + 1));
                                StringUtil stringutil = StringUtil.getInstance();
                                reportparameter.setValue(stringutil.fromCurrentDate(days));
                            }
                        }
                    }
                } else
                {
                    Properties properties = new Properties();
                    // The result size is passed through under ReportRunner's own key.
                    String reportSize = httpservletrequest.getParameter(ReportRunner.PARAM_RESULT_SIZE);
                    if(reportSize != null)
                        properties.put(ReportRunner.PARAM_RESULT_SIZE, reportSize);
                    Enumeration enumeration = httpservletrequest.getParameterNames();
                    while(enumeration.hasMoreElements())
                    {
                        String name = (String)enumeration.nextElement();
                        // Only request parameters prefixed dv_ become report values, with the
                        // three-character prefix cut off: dv_start_date is passed as start_date.
                        if(!name.startsWith("dv_"))
                            continue;
                        String value = httpservletrequest.getParameter(name);
                        if(null != value)
                            properties.put(name.substring(3), value);
                    }

                    // Runs the query on this handler's connection, which the finally block closes.
                    reportrunner.runReport(reportdefinition, getConnection(pageinfo), properties);
                    ReportDataSource basedatasource = new ReportDataSource(reportdefinition);
                    basedatasource.setLocale(getClientLocale(pageinfo));
                    ReportUIDataSource uiDataSource = new ReportUIDataSource(basedatasource);
                    pageinfo.getServletRequest().setAttribute(tableKey, uiDataSource);
                    // Results start sorted by the first column. The UI wrapper is cached as
                    // masterTable so later goto and sort events page and sort these results
                    // without a new query.
                    basedatasource.setSortedColumn(0);
                    addCachedObject(pageinfo, "masterTable", uiDataSource);
                    // In this branch the event is never goto, sort or return.
                    setPageType(pageinfo, this.getEvent());
                }
            }
            // Null here comes only from goto or sort when no cached table exists.
            if(reportdefinition == null)
            {
                return null;
            } else
            {
                // The selected row id is stored on the definition put on the request, in the same
                // way ReportPageHandler exposes its selection.
                reportdefinition.setIndex(rowId);
                httpservletrequest.setAttribute("oracle_datval_core_object", reportdefinition);
                String title;
                if(showParameters)
                {
                    // The parameter form gets its own page, title and help target, replacing the
                    // dva_cs_report_results help set earlier.
                    pageforward = new PageForward(PARAM_PAGE, false);
                    title = setPageTitle(pageinfo, "REPORT_PARAMETERS", reportdefinition.getTitle());
                    setHelpDestination(httpservletrequest, "dva_cs_report_params");
                } else
                {
                    // getDefaultPage lets subclasses swap the results page, and the page time is
                    // stamped.
                    pageforward = new PageForward(getDefaultPage(), false);
                    title = setPageTitle(pageinfo, "REPORT_RESULTS", reportdefinition.getTitle());
                    ViewUtil.setPageTime(httpservletrequest);
                }
                setFormDestination(getDefaultURL());
                // The database crumb links to the parent list URL, then this page's crumb carries
                // the title.
                addDatabaseCrumb(pageinfo, getParentDefaultURL());
                addCrumb(pageinfo, getDefaultURL(), title, false);
                // A report that did not fetch all records gets a starred note built from
                // REPORT_PARTIAL_RESULTS.
                if(reportdefinition.isAllRecords())
                    pageinfo.getServletRequest().setAttribute("oracle_datval_core_instructions", "");
                else
                    pageinfo.getServletRequest().setAttribute("oracle_datval_core_instructions", "* " + ViewUtil.getLocalizedMessage(pageinfo.getServletRequest(), DataVaultMsg.class, "REPORT_PARTIAL_RESULTS"));
                return pageforward;
            }
        }
        catch(Exception exception)
        {
            // Errors, including ones from handleReturnEvent, are printed and rethrown as a
            // ServletException holding only their toString text.
            System.err.println("REPORT ERROR:" + exception);
            throw new ServletException(exception.toString());
        }
        finally
        {
          // Runs on every exit, including the early null returns and the return-event path.
          this.closeConnection(pageinfo);
        }
    }

    private static final Category s_log = Category.getInstance("oracle.security.datval.dva.admin.report.RunReportPageHandler");
    /**
     * Loader from the most recent fresh run; goto and sort do not read it.
     */
    private ReportConfigurationLoader m_loader;
}

/*
 * Drives the report pages end to end: each test logs a ServletClient in, sends requests naming a
 * path plus event and parameter pairs, and checks the JSP the request was forwarded to and the
 * attributes set for it. The helpers read the result table from one fixed attribute, so every row
 * count and cell check goes through the same data source. Tests that send several requests on one
 * client depend on what the earlier requests left behind, such as the run report's table that
 * later goto, sort and return events act on. The last test skips the servlet and runs a report
 * directly through ReportConfigurationLoader, ReportRunner and a JDBC connection opened with the
 * dvsys driver.
 */
package oracle.security.datval.dva.report;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.dva.ServletClient;
import oracle.security.datval.dva.datasource.BaseUIDataSource;
import oracle.security.datval.report.ReportConfigurationLoader;
import oracle.security.datval.report.ReportDefinition;
import oracle.security.datval.report.ReportParameter;
import oracle.security.datval.report.ReportParameterOption;
import oracle.security.datval.report.ReportRecord;
import oracle.security.datval.report.ReportRunner;
import oracle.security.datval.util.ViewUtil;

import org.junit.Test;

/** The report lists, report runs with and without parameters, and the security reports, through the real servlet and handlers. */
public class ReportPagesTest
{
  /**
   * Casts the run page's result table attribute to BaseUIDataSource. If some other object is
   * stored under that name, the test fails here with a ClassCastException rather than in an
   * assertion.
   */
  private static BaseUIDataSource results(ServletClient.Answer answer)
  {
    return (BaseUIDataSource)answer.get("oracle_datval_core_table0");
  }

  /**
   * The row index counts within the visible page, not the whole result. After a goto to row 10,
   * index 0 is the eleventh record.
   */
  private static Object cell(ServletClient.Answer answer, int row, String field)
  {
    return ((ReportRecord)results(answer).getVisibleRows().get(row)).get(field);
  }

  /**
   * Builds a new client on every call, so each test that uses it starts from its own login.
   */
  private static ServletClient analyst() throws Exception
  {
    ServletClient client = new ServletClient();
    client.login("macanalyst", "Welcome1");
    return client;
  }

  @Test
  public void theReportsAreListedByCategory() throws Exception
  {
    ServletClient.Answer list = analyst().send("mac/report");
    assertEquals("/report/report.jsp", list.forward);
    // The tree's top nodes are the categories, and each category's own nodes are its reports; the
    // first category has three of them.
    List categories = (List)((DictionaryData)list.get("oracle_datval_core_hgrid_tree")).get("nodes");
    assertEquals("Security Auditing", ((DictionaryData)categories.get(0)).get("text"));
    assertEquals(3, ((List)((DictionaryData)categories.get(0)).get("nodes")).size());
    List configuration = (List)((DictionaryData)categories.get(1)).get("nodes");
    assertEquals("Factor Without Identities Report", ((DictionaryData)configuration.get(0)).get("text"));
  }

  @Test
  public void aReportWithoutParametersRunsAtOnceAndIsSortedPagedAndLeft() throws Exception
  {
    ServletClient client = analyst();
    // reportsUI carries the id of the chosen report row. This report is run at once, so the run
    // page comes straight back instead of the parameter form.
    ServletClient.Answer run = client.send("mac/report", "event", "runReport", "reportsUI", "2");
    assertEquals("/report/run_report.jsp", run.forward);
    assertEquals("Report Results: Realm Audit Report", run.get("oracle_datval_core_title"));
    // The base data source holds all eleven records, while the visible rows are only the current
    // page of them.
    assertEquals(11, results(run).getBaseDataSource().getRowCount());
    // Empty instructions go with a run that shows every record, in contrast to the capped run in
    // the next test.
    assertEquals("", run.get("oracle_datval_core_instructions"));
    // times in the session's timestamp format, without its fractional seconds
    assertTrue(((String)cell(run, 0, "TIMESTAMP")).matches("\\d\\d-[A-Z]{3}-\\d\\d \\d\\d\\.\\d\\d\\.\\d\\d [AP]M"));

    // Jumping to row 10 of eleven leaves one row on the page: 11 − 10 = 1, so only index 10 is
    // visible.
    ServletClient.Answer page = client.send("mac/report/run", "event", "goto", "reportsUI", "2", "value", "10");
    assertEquals(10, results(page).getIndexOfFirstVisibleRow());
    assertEquals(1, results(page).getVisibleRows().size());
    // A sort starts the table again at row 0, which is why the first visible index drops from 10
    // to 0.
    page = client.send("mac/report/run", "event", "sort", "reportsUI", "2", "value", "USERHOST", "state", "descending");
    assertEquals("client9", cell(page, 0, "USERHOST"));
    assertEquals(0, results(page).getIndexOfFirstVisibleRow());

    // The return event on the run path leads back to the report list.
    assertEquals("/report/report.jsp", client.send("mac/report/run", "event", "return", "reportsUI", "2").forward);
  }

  @Test
  public void aReportWithAParameterAsksForItsValueAndLimitsTheResultSize() throws Exception
  {
    ServletClient client = analyst();
    ServletClient.Answer form = client.send("mac/report", "event", "runReport", "reportsUI", "4");
    assertEquals("/report/report_parameter.jsp", form.forward);
    // The parameter form gets the whole ReportDefinition under the object attribute. Its first
    // parameter lists the accounts as options, with SALES as the third.
    ReportParameter user = (ReportParameter)((ReportDefinition)form.get("oracle_datval_core_object")).getParameters().get(0);
    assertEquals("Database Account", user.getLabel());
    assertEquals("SALES", ((ReportParameterOption)user.getOptions().get(2)).getValue());

    // A parameter's value is posted under its column name with the dv_ prefix, here dv_USERNAME.
    ServletClient.Answer run = client.send("mac/report/run", "event", "run", "reportsUI", "4", "dv_USERNAME", "SALES");
    assertEquals("/report/run_report.jsp", run.forward);
    assertEquals(2, results(run).getBaseDataSource().getRowCount());
    assertEquals("SALES", cell(run, 1, "USERNAME"));
    // dvrepsize caps the rows fetched: one of the two SALES records is kept, and the instructions
    // then warn that the list is incomplete.
    run = client.send("mac/report/run", "event", "run", "reportsUI", "4", "dv_USERNAME", "SALES", "dvrepsize", "1");
    assertEquals(1, results(run).getBaseDataSource().getRowCount());
    assertEquals("* Not all records are displayed.", run.get("oracle_datval_core_instructions"));
  }

  @Test
  public void theSecurityReportsRunUnderProtect() throws Exception
  {
    ServletClient client = analyst();
    // The protect area has its own list and run paths, and its reportsUI ids name its own reports.
    // Id 2 here takes a ROLE parameter, unlike id 2 on the report list.
    assertEquals("/protect/protect.jsp", client.send("mac/protect").forward);
    ServletClient.Answer form = client.send("mac/protect", "event", "runReport", "reportsUI", "2");
    assertEquals("/report/report_parameter.jsp", form.forward);
    ReportParameter role = (ReportParameter)((ReportDefinition)form.get("oracle_datval_core_object")).getParameters().get(0);
    // The option at index 1 comes preselected on the form.
    assertTrue(((ReportParameterOption)role.getOptions().get(1)).isSelected());
    ServletClient.Answer run = client.send("mac/protect/run", "event", "run", "reportsUI", "2", "dv_ROLE", "DV_SECANALYST");
    assertEquals("MACANALYST", cell(run, 0, "GRANTEE"));
    // Returning from a protect run goes back to the protect list, not to the report list.
    assertEquals("/protect/protect.jsp", client.send("mac/protect/run", "event", "return", "reportsUI", "2").forward);
  }

  @Test
  public void eachPageKeepsItsOwnCachedTableBetweenRequests() throws Exception
  {
    ServletClient client = new ServletClient();
    client.login("macadmin", "Welcome1");
    // The admin opens the factor page first and then runs one report from each area, so three
    // pages have built a table within the one client before the checks.
    client.send("mac/admin/factor");
    client.send("mac/report", "event", "runReport", "reportsUI", "2");
    client.send("mac/protect", "event", "runReport", "reportsUI", "5");
    // The goto still sees the eleven rows of report 2, so the later protect run did not replace
    // the report page's table.
    assertEquals(11, results(client.send("mac/report/run", "event", "goto", "reportsUI", "2", "value", "10")).getBaseDataSource().getRowCount());
    // A sort on the factor page's masterTable still forwards to the factor page after both report
    // runs.
    assertEquals("/admin/factor/factor.jsp", client.send("mac/admin/factor", "event", "sort", "source", "masterTable", "value", "NAME").forward);
  }

  @Test
  public void runningWithoutAReportShowsTheErrorPage() throws Exception
  {
    ServletClient client = analyst();
    // A run with no reportsUI at all is forwarded to the error page, with the last error's flag
    // set.
    ServletClient.Answer error = client.send("mac/report/run", "event", "run");
    assertEquals("/errorPage.jsp", error.forward);
    assertEquals(Boolean.TRUE, ((DictionaryData)error.get(ViewUtil.LAST_ERROR)).get("error"));
    // An id of 9 on the run path ends on the error page as well.
    assertEquals("/errorPage.jsp", client.send("mac/report/run", "event", "run", "reportsUI", "9").forward);
    // from the list, a run without a chosen report, or of a category's row, shows the list again
    assertEquals("/report/report.jsp", client.send("mac/report", "event", "runReport").forward);
    assertEquals("/report/report.jsp", client.send("mac/report", "event", "runReport", "reportsUI", "1").forward);
  }

  @Test
  public void aReportRunsWithTheGermanDateFormat() throws Exception
  {
    ReportConfigurationLoader loader = new ReportConfigurationLoader();
    // The loader takes its texts from the DataVaultMsg bundle in the German locale, set before the
    // configuration is loaded.
    loader.setBundleClass(DataVaultMsg.class);
    loader.setLocale(Locale.GERMAN);
    loader.loadConfiguration("dv-reports.xml");
    loader.getReports();
    ReportDefinition report = loader.getReport("realmAudit");
    ReportRunner runner = new ReportRunner();
    // The date format is the German bundle's SQL_DATE_FORMAT text, so the runner works with the
    // German pattern.
    runner.setDateTimeFormat(ResourceBundle.getBundle(DataVaultMsg.class.getName(), Locale.GERMAN).getString("SQL_DATE_FORMAT"));
    // Loading dvsys.Driver runs its static block, which registers it with DriverManager for
    // jdbc:dvsys: URLs.
    Class.forName("dvsys.Driver");
    JdbcConnection con = new JdbcConnection("jdbc:dvsys://localhost/DVSYS", "macanalyst", "Welcome1");
    try
    {
      // The connection is closed in finally, so it is released even when the run throws.
      runner.runReport(report, con, null);
    }
    finally
    {
      con.close();
    }
    // The runner leaves the fetched records on the definition, and the German run yields the same
    // eleven records that the servlet run shows.
    assertEquals(11, report.getRecords().size());
  }
}

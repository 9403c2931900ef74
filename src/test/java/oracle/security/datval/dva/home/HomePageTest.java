/*
 * Requests the home page on signed-in clients and checks its three audit tables, the chart image
 * and its text description, and the related links. It also checks how the time frame, each table's
 * sort and paging, and header visibility carry over between requests. The expected row counts
 * depend on the audit data the shared servlet reads. The time frame's start and end dates live in
 * the client's session, which one test sets directly.
 */
package oracle.security.datval.dva.home;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Date;
import java.util.List;

import oracle.security.datval.dva.ServletClient;
import oracle.security.datval.dva.datasource.BaseUIDataSource;
import oracle.security.datval.model.AuditTrail;

import org.junit.Test;

/** The home page's audit tables, chart and time frame, through the real servlet and handler. */
public class HomePageTest
{
  /**
   * Each table is published as oracle_datval_core_table followed by its index, 0 to 2.
   */
  private static BaseUIDataSource table(ServletClient.Answer answer, int index)
  {
    return (BaseUIDataSource)answer.get("oracle_datval_core_table" + index);
  }

  private static ServletClient admin() throws Exception
  {
    ServletClient client = new ServletClient();
    client.login("macadmin", "Welcome1");
    return client;
  }

  @Test
  public void homeShowsTheLastDaysAuditTablesAndPolicyChart() throws Exception
  {
    ServletClient.Answer home = admin().send("mac/home");
    assertEquals("/home/home.jsp", home.forward);
    // Without a timeFrame parameter the page defaults to 24, given as a String.
    assertEquals("24", home.get("oracle_datval_home_timeframe"));
    assertEquals(11, table(home, 0).getBaseDataSource().getRowCount());
    assertEquals(4, table(home, 1).getBaseDataSource().getRowCount());
    assertEquals(2, table(home, 2).getBaseDataSource().getRowCount());
    String chart = (String)home.get("oracle_datval_core_graph1");
    // The chart path is relative to the web root, and the file written there must be non-empty.
    assertTrue(chart, chart.startsWith("/images/dvcache/h1"));
    assertTrue(new File(ServletClient.WEB_ROOT, chart).length() > 0);
    // the description: a header row, then one row per category and time slot with changes
    assertEquals(Integer.valueOf(1), home.get("oracle_datval_core_grapht_on"));
    // Five rows: one header row plus four category and time-slot rows.
    assertEquals(5, ((List)home.get("oracle_datval_core_grapht_data")).size());
    // The admin is expected to get seven related links, the analyst only two.
    assertEquals(7, ((List)home.get("oracle_datval_core_related_links")).size());

    ServletClient analyst = new ServletClient();
    analyst.login("macanalyst", "Welcome1");
    assertEquals(2, ((List)analyst.send("mac/home").get("oracle_datval_core_related_links")).size());
  }

  @Test
  public void theTimeFrameRebuildsTheTablesAndStaysForLaterRequests() throws Exception
  {
    ServletClient client = admin();
    assertEquals(12, table(client.send("mac/home", "timeFrame", "72"), 0).getBaseDataSource().getRowCount());
    ServletClient.Answer chosen = client.send("mac/home", "timeFrame", "72");
    assertEquals(3, table(chosen, 2).getBaseDataSource().getRowCount());
    // a later request keeps the range with its time frame, and the chart counts over all of it
    ServletClient.Answer later = client.send("mac/home");
    assertEquals("72", later.get("oracle_datval_home_timeframe"));
    assertEquals(chosen.get("oracle_datval_core_grapht_data"), later.get("oracle_datval_core_grapht_data"));
    // timeFrame 1 narrows the first table to one row, and a later request without a parameter
    // keeps that range.
    assertEquals(1, table(client.send("mac/home", "timeFrame", "1"), 0).getBaseDataSource().getRowCount());
    assertEquals(1, table(client.send("mac/home"), 0).getBaseDataSource().getRowCount());
  }

  @Test
  public void eachTableIsPagedAndSortedOnItsOwn() throws Exception
  {
    ServletClient client = admin();
    client.send("mac/home");
    // source selects the table; a goto to row 10 on the 11-row violation table leaves one visible
    // row.
    ServletClient.Answer page = client.send("mac/home", "event", "goto", "source", "violationTable", "value", "10");
    assertEquals(10, table(page, 0).getIndexOfFirstVisibleRow());
    assertEquals(1, table(page, 0).getVisibleRows().size());
    page = client.send("mac/home", "event", "sort", "source", "violationTable", "value", "USERNAME", "state", "ascending");
    assertEquals("APPUSER", ((AuditTrail)table(page, 0).getVisibleRows().get(0)).getUsername());
    page = client.send("mac/home", "event", "sort", "source", "policyTable", "value", "USERNAME", "state", "descending");
    assertEquals("SYS", table(page, 1).getBaseDataSource().getValue(0, 1));
    // Sorting the policy table leaves the violation table sorted on USERNAME from the previous
    // request, so each table keeps its own sort.
    assertEquals(table(page, 0).getBaseDataSource().getColumnIndex("USERNAME"), table(page, 0).getBaseDataSource().getSortedColumn());
    // the cached tables are shown again, not read anew, while the chart stays
    assertNotNull(page.get("oracle_datval_core_graph1"));
  }

  @Test
  public void aHiddenTableHeaderStaysHiddenUntilShown() throws Exception
  {
    ServletClient client = admin();
    client.send("mac/home");
    // The hide and show events, with source naming a header, publish that header's flag as a
    // request attribute.
    assertEquals(Boolean.FALSE, client.send("mac/home", "event", "hide", "source", "policyTableHeader").get("policyTableHeader"));
    // Changing the time frame rebuilds the tables but keeps the hidden flag, while the other
    // header stays TRUE.
    ServletClient.Answer home = client.send("mac/home", "timeFrame", "6");
    assertEquals(Boolean.FALSE, home.get("policyTableHeader"));
    assertEquals(Boolean.TRUE, home.get("violationTableHeader"));
    assertEquals(Boolean.TRUE, client.send("mac/home", "event", "show", "source", "policyTableHeader").get("policyTableHeader"));
  }

  @Test
  public void aTimeFrameWithoutAuditRowsShowsEmptyTables() throws Exception
  {
    ServletClient client = admin();
    // A one-hour range at the epoch is written straight into the session map, so the next home
    // request uses it. All three tables are then expected to be empty, while a chart path is still
    // produced.
    client.session.put("oracle_datval_home_start", new Date(0));
    client.session.put("oracle_datval_home_end", new Date(3600000L));
    ServletClient.Answer home = client.send("mac/home");
    assertEquals("/home/home.jsp", home.forward);
    for(int i = 0; i < 3; i++)
    {
      assertEquals(0, table(home, i).getBaseDataSource().getRowCount());
    }
    assertTrue(((String)home.get("oracle_datval_core_graph1")).startsWith("/images/dvcache/"));
  }
}

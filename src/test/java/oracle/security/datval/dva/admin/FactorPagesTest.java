/*
 * Exercises the factor list, the factor form and a factor's identity pages through ServletClient,
 * signing in as the admin account before each test. Helpers post a full factor form or search a
 * rendered table. Tests chain requests on one client, because the list's sort order carries over
 * from one request to the next and each child request names its factor through masterId. Tests
 * delete the factors they create, so the data of the shared servlet returns to its earlier state
 * for the other tests.
 */
package oracle.security.datval.dva.admin;

import static org.junit.Assert.*;

import java.util.Iterator;
import java.util.List;

import oracle.cabo.ui.data.DictionaryData;
import oracle.security.datval.dva.ServletClient;
import oracle.security.datval.dva.datasource.BaseUIDataSource;
import oracle.security.datval.model.FactorView;
import oracle.security.datval.model.IdentityView;

import org.junit.Before;
import org.junit.Test;

/** The factor pages and the identity pages of a factor, through the real servlet and handlers. */
public class FactorPagesTest
{
  private ServletClient client;

  @Before
  public void login() throws Exception
  {
    client = new ServletClient();
    client.login("macadmin", "Welcome1");
  }

  /**
   * Searches the table's whole backing list, not just the visible page. A row matches if its
   * toString contains value, or if value equals its getValue (for identities) or its getName (for
   * other rows). Returns the first match or null; a row type lacking that getter makes getMethod
   * throw.
   */
  static Object find(ServletClient.Answer answer, String table, String value) throws Exception
  {
    List rows = ((BaseUIDataSource)answer.get(table)).getBaseDataSource().getObjects();
    for(Iterator i = rows.iterator(); i.hasNext(); )
    {
      Object row = i.next();
      if(row.toString().indexOf(value) >= 0 || value.equals(row.getClass().getMethod(
          row instanceof IdentityView ? "getValue" : "getName").invoke(row)))
      {
        return row;
      }
    }
    return null;
  }

  /**
   * Posts a complete factor form with fixed defaults and appends the pairs in more after them.
   * ServletClient keeps the last value for a name, so a repeated name such as assignRuleSetId
   * overrides the default.
   */
  private ServletClient.Answer saveFactor(String id, String name, String... more) throws Exception
  {
    // getExpr carries a trailing newline, which the saved factor is expected to hold as 'a' after
    // trimming. The separate auditOptions2 and auditOptions8 boxes are expected to combine to 10.
    String[] params = { "event", "save", "objectId", id, "name", name, "description", "d", "factorTypeId", "2",
                        "getExpr", "'a'\n", "validateExpr", "", "identifiedBy", "1", "evalOptions", "0", "labeledBy", "0",
                        "assignRuleSetId", "1", "failOptions", "1", "auditOptions2", "2", "auditOptions8", "8" };
    String[] all = new String[params.length + more.length];
    System.arraycopy(params, 0, all, 0, params.length);
    System.arraycopy(more, 0, all, params.length, more.length);
    return client.send("mac/admin/factor/detail", all);
  }

  @Test
  public void listSortAndPage() throws Exception
  {
    // Eleven new factors push the list past one page of ten rows.
    for(int i = 0; i < 11; i++)
    {
      saveFactor("0", "Page_" + (char)('a' + i));
    }
    ServletClient.Answer list = client.send("mac/admin/factor");
    assertEquals("/admin/factor/factor.jsp", list.forward);
    BaseUIDataSource table = (BaseUIDataSource)list.get("oracle_datval_core_table0");
    assertEquals("Client_IP", ((FactorView)table.getVisibleRows().get(0)).getName());
    assertEquals(10, table.getVisibleRows().size());
    // The sort is sent in one request and the goto in the next, so the sort order must persist
    // between requests. A page starting at row 10 holding 2 rows means 12 rows in all, and
    // Client_IP, sorting after every Page_ name in descending order, comes last.
    client.send("mac/admin/factor", "event", "sort", "value", "NAME", "state", "descending");
    table = (BaseUIDataSource)client.send("mac/admin/factor", "event", "goto", "value", "10").get("oracle_datval_core_table0");
    assertEquals(2, table.getVisibleRows().size());
    assertEquals("Client_IP", ((FactorView)table.getVisibleRows().get(1)).getName());
    // Cleanup: each created factor is looked up by name on a fresh list and removed through the
    // delete page's save event.
    for(int i = 0; i < 11; i++)
    {
      FactorView f = (FactorView)find(client.send("mac/admin/factor"), "oracle_datval_core_table0", "Page_" + (char)('a' + i));
      client.send("mac/admin/factor/delete", "event", "save", "objectId", "" + f.getId());
    }
  }

  @Test
  public void createEditAndDeleteAFactorWithItsIdentities() throws Exception
  {
    // An objectId of 0 in saveFactor creates a new factor.
    assertEquals("/admin/factor/factor_detail.jsp", client.send("mac/admin/factor", "event", "add").forward);
    ServletClient.Answer list = saveFactor("0", "Test_Created");
    assertEquals("/admin/factor/factor.jsp", list.forward);
    FactorView f = (FactorView)find(list, "oracle_datval_core_table0", "Test_Created");
    assertEquals(10L, f.getAuditOptions().longValue());
    assertEquals("Enabled", f.getAssignRuleSetName());
    assertEquals("'a'", f.getGetExpr().trim());
    String id = "" + f.getId();

    ServletClient.Answer detail = client.send("mac/admin/factor", "event", "edit", "objectId", id);
    assertEquals("Edit Factor: Test_Created", detail.get("oracle_datval_core_title"));
    // The audit value 8 posted at creation shows up on the edit form as the audSel8 flag set to
    // TRUE.
    assertEquals(Boolean.TRUE, ((FactorView)detail.get("oracle_datval_core_object")).getCustomObject("audSel8"));
    // The defaults still post auditOptions2 and auditOptions8, yet the saved value is expected to
    // be 0 once auditOptions0 is sent as well.
    list = saveFactor(id, "Test_Created", "auditOptions0", "0", "assignRuleSetId", "0");
    f = (FactorView)find(list, "oracle_datval_core_table0", "Test_Created");
    assertEquals(0L, f.getAuditOptions().longValue());

    // identities: add, edit, delete through the detail page's table
    assertEquals("/admin/factor/identity.jsp", client.send("mac/admin/factor/detail", "event", "add", "masterId", id).forward);
    // masterId ties the identity to the factor and objectId 0 creates it. The save returns to the
    // factor's detail page, whose table0 is the identity list.
    detail = client.send("mac/admin/factor/identity", "event", "save", "masterId", id, "objectId", "0", "value", "10.0.0.1", "trustLevel", "5");
    assertEquals("/admin/factor/factor_detail.jsp", detail.forward);
    IdentityView identity = (IdentityView)find(detail, "oracle_datval_core_table0", "10.0.0.1");
    String identityId = "" + identity.getId();
    ServletClient.Answer form = client.send("mac/admin/factor/detail", "event", "edit", "masterId", id, "objectId", identityId);
    assertEquals("Edit Identity: 10.0.0.1", form.get("oracle_datval_core_title"));
    detail = client.send("mac/admin/factor/identity", "event", "save", "masterId", id, "objectId", identityId, "value", "10.0.0.1", "trustLevel", "7");
    assertEquals(7L, ((IdentityView)find(detail, "oracle_datval_core_table0", "10.0.0.1")).getTrustLevel().longValue());
    // the identity table sorted by its header is shown as the table of the page
    detail = client.send("mac/admin/factor/detail", "event", "sort", "source", "childTable", "masterId", id, "value", "VALUE", "state", "descending");
    assertNotNull(find(detail, "oracle_datval_core_table0", "10.0.0.1"));
    // The delete event only shows a confirmation page; the save on the identity/delete page
    // removes the row.
    ServletClient.Answer confirm = client.send("mac/admin/factor/detail", "event", "delete", "masterId", id, "objectId", identityId);
    assertEquals("/delete.jsp", confirm.forward);
    assertEquals("Are you sure you want to delete identity 10.0.0.1?", confirm.get("oracle_datval_core_instructions"));
    detail = client.send("mac/admin/factor/identity/delete", "event", "save", "masterId", id, "objectId", identityId);
    assertNull(find(detail, "oracle_datval_core_table0", "10.0.0.1"));

    // the factor goes with its identities
    client.send("mac/admin/factor/identity", "event", "save", "masterId", id, "objectId", "0", "value", "v", "trustLevel", "1");
    confirm = client.send("mac/admin/factor", "event", "delete", "objectId", id);
    assertEquals("Are you sure you want to delete Factor Test_Created?", confirm.get("oracle_datval_core_instructions"));
    list = client.send("mac/admin/factor/delete", "event", "save", "objectId", id);
    assertEquals("/admin/factor/factor.jsp", list.forward);
    assertNull(find(list, "oracle_datval_core_table0", "Test_Created"));
    // confirmed once more after it is gone: the list is shown with the error
    list = client.send("mac/admin/factor/delete", "event", "save", "objectId", id);
    assertEquals("/admin/factor/factor.jsp", list.forward);
    assertEquals(Boolean.TRUE, ((DictionaryData)list.get("oracle_datval_core_error")).get("error"));
  }

  @Test
  public void savingWithoutANameShowsTheErrorOnTheForm() throws Exception
  {
    // An empty name on a new factor returns to the form titled Create Factor with the save error.
    // objectId 1 then checks that an existing id gets the same error.
    ServletClient.Answer form = saveFactor("0", "");
    assertEquals("/admin/factor/factor_detail.jsp", form.forward);
    assertEquals("Unable to save configuration information.", ((DictionaryData)form.get("oracle_datval_core_error")).get("title"));
    assertEquals("Create Factor", form.get("oracle_datval_core_title"));
    form = saveFactor("1", "");
    assertEquals("/admin/factor/factor_detail.jsp", form.forward);
    assertEquals(Boolean.TRUE, ((DictionaryData)form.get("oracle_datval_core_error")).get("error"));
  }
}

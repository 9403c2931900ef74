/*
 * Drives the console's entry pages through ServletClient and checks where each request was
 * forwarded or redirected and which request attributes the page received. Each test starts from a
 * new client, so it begins without a session. Later sends reuse that client's session map, so call
 * order inside a test matters: a page requested before a successful login or after logout is
 * expected to land on the login JSP.
 */
package oracle.security.datval.dva;

import static org.junit.Assert.*;

import java.util.List;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.nav.Link;

import org.junit.Test;

/** The start of the console: log in, log out, help and about, through the real servlet. */
public class LoginTest
{
  /**
   * Reads the message entry of the error dictionary the servlet put on the request. It throws a
   * NullPointerException when no error attribute was set, so it is only called where an error is
   * expected.
   */
  private static Object message(ServletClient.Answer answer)
  {
    return ((DictionaryData)answer.get("oracle_datval_core_error")).get("message");
  }

  /**
   * Appends each related link's destination followed by a space, so links a and b give "a b ".
   * Tests then check for a link by substring. A missing links attribute makes this throw.
   */
  private static String links(ServletClient.Answer answer)
  {
    StringBuffer text = new StringBuffer();
    List links = (List)answer.get("oracle_datval_core_related_links");
    for(int i = 0; i < links.size(); i++)
    {
      text.append(((Link)links.get(i)).getDestination()).append(' ');
    }
    return text.toString();
  }

  @Test
  public void adminLogsInAndLandsOnTheAdministrationPage() throws Exception
  {
    ServletClient client = new ServletClient();
    // A successful login answers with a redirect and no forward, so the landing page has to be
    // requested separately on the same client.
    assertEquals("/mac/admin", client.login("macadmin", "Welcome1").redirect);
    ServletClient.Answer admin = client.send("mac/admin");
    assertEquals("/admin/admin.jsp", admin.forward);
    assertEquals("Administration", admin.get("oracle_datval_core_title"));
    assertEquals("Logged in as MACADMIN", admin.get("oracle_datval_core_user"));
    assertEquals(2, ((Link[])admin.get("oracle_datval_core_crumbs")).length);
    assertTrue(links(admin).contains("/mac/admin/factor"));
  }

  @Test
  public void analystLogsInWithoutTheAdministrationLinks() throws Exception
  {
    ServletClient client = new ServletClient();
    assertEquals("/mac/admin", client.login("macanalyst", "Welcome1").redirect);
    ServletClient.Answer admin = client.send("mac/admin");
    assertEquals("/admin/admin.jsp", admin.forward);
    // The analyst gets the same landing page as the admin, but the factor link must be absent
    // while the report link stays.
    assertFalse(links(admin).contains("/mac/admin/factor"));
    assertTrue(links(admin).contains("/mac/report"));
  }

  @Test
  public void refusedLoginsShowTheLoginPageWithTheError() throws Exception
  {
    ServletClient client = new ServletClient();
    // Three refusals: a wrong password, an empty user name, and an account the test expects to be
    // refused with a message naming DV_ADMIN. All three reuse one client, so none of them may
    // leave a session that lets mac/admin through.
    String[][] refused = { { "macadmin", "wrong" }, { "", "Welcome1" }, { "appuser", "Welcome1" } };
    for(int i = 0; i < refused.length; i++)
    {
      ServletClient.Answer answer = client.login(refused[i][0], refused[i][1]);
      assertEquals("/login.jsp", answer.forward);
      assertEquals("mac/login", answer.get("oracle_datval_core_destination"));
      assertNotNull(message(answer));
    }
    assertTrue(message(client.login("appuser", "Welcome1")).toString().contains("DV_ADMIN"));
    assertEquals("/login.jsp", client.send("mac/admin").forward);

    // a sign-in while somebody is signed in checks the posted account
    client.login("macanalyst", "Welcome1");
    // Once the analyst is signed in, a new login with bad credentials or a refused account must
    // still fail instead of falling back on the existing session.
    assertEquals("/login.jsp", client.login("macadmin", "wrong").forward);
    assertEquals("/login.jsp", client.login("appuser", "Welcome1").forward);
  }

  @Test
  public void pagesWithoutSessionShowTheLogin() throws Exception
  {
    // A new client's session map is null, so getSession(false) returns null and the servlet is
    // expected to report an expired session.
    ServletClient.Answer answer = new ServletClient().send("mac/about");
    assertEquals("/login.jsp", answer.forward);
    assertEquals("Your session has expired. Please log in again.", message(answer));
  }

  @Test
  public void logoutEndsTheSession() throws Exception
  {
    ServletClient client = new ServletClient();
    client.login("macadmin", "Welcome1");
    ServletClient.Answer logout = client.send("mac/logout");
    assertEquals("/logout.jsp", logout.forward);
    assertEquals("login.jsp", logout.get("oracle_datval_core_destination"));
    assertEquals("/login.jsp", client.send("mac/admin").forward);
  }

  @Test
  public void helpWithoutLoginAndAbout() throws Exception
  {
    ServletClient client = new ServletClient();
    assertEquals("/help/help.jsp", client.send("mac/help", "topic", "dva_cs_login").forward);
    client.login("macanalyst", "Welcome1");
    ServletClient.Answer about = client.send("mac/about");
    assertEquals("/home/about.jsp", about.forward);
    assertEquals("mac/about", about.get("oracle_datval_core_destination"));
  }
}

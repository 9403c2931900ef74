/*
 * Tests the text and request helpers the pages use: StringUtil's message formatting and string
 * edits, ViewUtil's bundle lookup by the client's locale, the last error kept on the request, the
 * row ids read from posted parameters, and the list index chosen from a model object's code. The
 * request is a dynamic proxy over plain maps, so whatever setLastError stores is what getLastError
 * reads back.
 */
package oracle.security.datval.util;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.model.CodeView;
import oracle.security.datval.model.FactorView;

import org.junit.Test;

/** The message formatting and the request values the pages show and post, through ViewUtil and StringUtil. */
public class ViewUtilTest
{
  /**
   * Answers only getLocale, getParameter, getAttribute and setAttribute. Any other call returns
   * null, which makes the proxy throw NullPointerException for a method with a primitive result.
   */
  private static HttpServletRequest request(final Locale locale, final Map parameters)
  {
    // Each built request gets a new attribute map, so an error stored on one request is not seen
    // by another.
    final Map attributes = new HashMap();
    return (HttpServletRequest)Proxy.newProxyInstance(ViewUtilTest.class.getClassLoader(), new Class[] { HttpServletRequest.class },
      new InvocationHandler()
      {
        public Object invoke(Object p, Method m, Object[] a)
        {
          if(m.getName().equals("getLocale")) return locale;
          if(m.getName().equals("getParameter")) return parameters.get(a[0]);
          if(m.getName().equals("getAttribute")) return attributes.get(a[0]);
          if(m.getName().equals("setAttribute")) return attributes.put(a[0], a[1]);
          return null;
        }
      });
  }

  @Test
  public void messagesAreFormattedWithTheirArgumentsAndQuotesKept()
  {
    StringUtil util = StringUtil.getInstance();
    // The apostrophe in Can't survives, although plain java.text.MessageFormat would treat it as
    // the start of quoted text.
    assertEquals("Can't delete HR - now", util.formatMessage("Can't delete {0} - {1}", "HR", "now"));
    // Both \r\n and a lone \n become one space each.
    assertEquals("a b c", util.removeLineFeeds("a\r\nb\nc"));
    assertTrue(util.isEmpty("  "));
    assertEquals("'DD MON'", util.substitute("'DD MONXFF'", "XFF", ""));
  }

  @Test
  public void messagesFollowTheClientsLocaleAndAMissingKeyShowsItself()
  {
    assertEquals("Error processing the request.",
      ViewUtil.getLocalizedMessage(request(Locale.ENGLISH, new HashMap()), DataVaultMsg.class, "ERROR_REQUEST_FAILED"));
    assertEquals("Fehler bei der Verarbeitung des Requests",
      ViewUtil.getLocalizedMessage(request(Locale.GERMAN, new HashMap()), DataVaultMsg.class, "ERROR_REQUEST_FAILED"));
    assertEquals("NO_SUCH_KEY", ViewUtil.getLocalizedMessage(request(Locale.ENGLISH, new HashMap()), DataVaultMsg.class, "NO_SUCH_KEY"));
  }

  @Test
  public void theLastErrorAndThePostedRowIdsComeBackFromTheRequest()
  {
    Map parameters = new HashMap();
    // The padded " 7 " still yields 7, and an empty objectId reads as null.
    parameters.put("reportsUI", " 7 ");
    parameters.put("objectId", "");
    HttpServletRequest request = request(Locale.ENGLISH, parameters);
    ViewUtil.setLastError(request, DataVaultMsg.class, "ERROR_REQUEST_FAILED", new Exception("boom"));
    // The stored error gives the exception's message under message and TRUE under error.
    // clearLastError then turns that flag to FALSE.
    assertEquals("boom", ViewUtil.getLastError(request).selectValue(null, "message"));
    assertEquals(Boolean.TRUE, ViewUtil.getLastError(request).selectValue(null, "error"));
    ViewUtil.clearLastError(request, DataVaultMsg.class, "ERROR_NONE");
    assertEquals(Boolean.FALSE, ViewUtil.getLastError(request).selectValue(null, "error"));
    assertEquals(new Long(7), ViewUtil.getSelectedTableRowId(request, "reportsUI"));
    assertNull(ViewUtil.getObjectIdParameter(request));
  }

  @Test
  public void aListSelectsTheObjectsCodeElseTheDefaultCode()
  {
    ArrayList codes = new ArrayList();
    for(String code : Arrays.asList("0", "1", "2"))
    {
      CodeView view = new CodeView();
      view.setCode(code);
      codes.add(view);
    }
    // The codes "0", "1" and "2" sit at indexes 0 to 2. identifiedBy 2 matches code "2" at index
    // 2. Once it becomes 5, no code matches, and the default "1" gives index 1.
    FactorView factor = new FactorView(new Long(1));
    factor.setIdentifiedBy(new Long(2));
    ViewUtil.setListSelectionIndex(factor, codes, "identifiedBy", "code", "1");
    assertEquals(Integer.valueOf(2), factor.getCustomObject("identifiedByIndex"));
    factor.setIdentifiedBy(new Long(5));
    ViewUtil.setListSelectionIndex(factor, codes, "identifiedBy", "code", "1");
    assertEquals(Integer.valueOf(1), factor.getCustomObject("identifiedByIndex"));
  }
}

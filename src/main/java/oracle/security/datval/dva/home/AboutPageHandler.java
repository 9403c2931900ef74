/*
 * Shows the about page with version information. Any event forwards to DEFAULT_PAGE and sets the
 * form to post back to DEFAULT_URL, while data preparation stays with BasePageHandler.
 */
package oracle.security.datval.dva.home;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.security.datval.dva.BasePageHandler;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Display version information.
 */
public class AboutPageHandler extends BasePageHandler
{
  public AboutPageHandler()
  {
  }

  protected PageForward prepareData(PageInfo pageinfo)
    throws ServletException, IOException
  {
    return super.prepareData(pageinfo);
  }

  /**
   * Any event shows the about page (DEFAULT_PAGE) and points the form at mac/about (DEFAULT_URL).
   */
  protected PageForward handleEvent(PageInfo pageinfo)
    throws ServletException, IOException
  {
    // Nothing in the request is read, so every event, or none, gives the same page and form
    // destination.
    PageForward pageforward = new PageForward(DEFAULT_PAGE, false);
    this.setFormDestination(DEFAULT_URL);
    return pageforward;
  }

  public static final String DEFAULT_PAGE = "/home/about.jsp";
  public static final String DEFAULT_URL = "mac/about";
  private static final Category s_log = Category.getInstance("oracle.security.datval.dva.home.AboutPageHandler");
}

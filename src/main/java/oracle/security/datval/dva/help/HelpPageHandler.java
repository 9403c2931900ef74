/*
 * Shows the help page: every event forwards to /help/help.jsp, and data preparation is left to
 * BasePageHandler.
 */
package oracle.security.datval.dva.help;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.security.datval.dva.BasePageHandler;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Display help.
 */
public class HelpPageHandler extends BasePageHandler
{
  public HelpPageHandler()
  {
  }

  protected PageForward prepareData(PageInfo pageinfo)
    throws ServletException, IOException
  {
    return super.prepareData(pageinfo);
  }

  protected PageForward handleEvent(PageInfo pageinfo)
    throws ServletException, IOException
  {
    // The request is not read, and unlike the report handlers no form destination or help target
    // is set.
    return new PageForward("/help/help.jsp", false);
  }

  private static final Category s_log = Category.getInstance("oracle.security.datval.dva.report.HelpPageHandler");
}

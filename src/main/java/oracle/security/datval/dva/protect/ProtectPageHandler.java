/*
 * Runs the Protect tab as the report list under subtab 2. ReportPageHandler's handleEvent and
 * buildTree run unchanged, but through these overrides they read dv-security-reports.xml, forward
 * to the protect page, post to mac/protect and link the security reports help. A runReport event
 * is passed to ProtectRunPageHandler, whose return event comes back to this handler.
 */
package oracle.security.datval.dva.protect;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.security.datval.dva.report.ReportPageHandler;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Handles the Protect tab.  Delegates to ReportPageHandler, except the report file,
 * pages and helpfile are overridden.
 */
public class ProtectPageHandler extends ReportPageHandler
{
	public ProtectPageHandler()
	{
        // Subtab 2 replaces the 1 set by the ReportPageHandler constructor, which runs first.
        this.setSubtab(2);
	}

	protected PageForward handleEvent(PageInfo pageinfo)
			throws ServletException, IOException
	{
		return super.handleEvent(pageinfo);
	}

	protected PageForward handleRunEvent(PageInfo pageinfo)
			throws ServletException, IOException
	{
		// The protect run handler keeps the security report file and the mac/protect/run URL. A
		// null result makes the inherited handleEvent show the list instead.
		ProtectRunPageHandler runHandler = new ProtectRunPageHandler();
		this.setWorkingHandler(runHandler);
		return runHandler.handleEvent(pageinfo);
	}

	protected String getReportFile()
	{
		return "dv-security-reports.xml";
	}

	protected String getDefaultPage()
	{
		return DEFAULT_PAGE;
	}

	protected String getDefaultURL()
	{
		return DEFAULT_URL;
	}

	protected String getHelpFile()
	{
		return "dva_cs_gen_sec_reports";
	}

	public static final String DEFAULT_PAGE = "/protect/protect.jsp";
	public static final String DEFAULT_URL = "mac/protect";
	private static final Category s_log = Category.getInstance("oracle.security.datval.dva.protect.ProtectPageHandler");

}

/*
 * Runs one security report for the Protect tab. RunReportPageHandler does the work, and these
 * overrides swap in dv-security-reports.xml, the mac/protect/run form URL, subtab 2 and
 * mac/protect as the parent breadcrumb. A return event goes to a new ProtectPageHandler, so runs
 * started from Protect stay on Protect.
 */
package oracle.security.datval.dva.protect;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.security.datval.dva.report.RunReportPageHandler;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class ProtectRunPageHandler extends RunReportPageHandler
{
	private static final Category s_log;
	public static final String DEFAULT_URL = "mac/protect/run";
	public static final String DEFAULT_PAGE = "/report/run_report.jsp";
	public static final String PARAM_PAGE = "/report/report_parameter.jsp";


	public ProtectRunPageHandler()
	{
		this.setSubtab(2);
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
	 * Must name the same file as ProtectPageHandler.getReportFile, because the row id picked in
	 * that list is mapped back to a report by walking this file's categories.
	 */
	protected String getReportFile()
	{
		return "dv-security-reports.xml";
	}

	protected String getParentDefaultURL()
	{
		return ProtectPageHandler.DEFAULT_URL;
	}

	protected PageForward handleReturnEvent(PageInfo pageinfo)
			throws ServletException, IOException
	{
		// Made the working handler before delegating, in the same way the list hands off to this
		// run handler.
		ProtectPageHandler protectHandler = new ProtectPageHandler();
		this.setWorkingHandler(protectHandler);
		return protectHandler.handleEvent(pageinfo);
	}

	protected PageForward handleEvent(PageInfo pageinfo)
			throws ServletException, IOException
	{
		return super.handleEvent(pageinfo);
	}

	static
	{
		s_log = Category.getInstance("oracle.security.datval.dva.admin.report.ProtectRunPageHandler");
	}
}

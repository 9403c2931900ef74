/*
 * Builds the report list page. Each event sets the help target and form URL, hands a runReport
 * event to the run handler, and otherwise loads the report file and exposes its reports as a tree
 * for the JSP. The tree goes on the request as an hgrid: a root node, one node per category and
 * one per report, in the loader's ascending key order. The selected row id is passed on as a
 * ReportDefinition carrying only an index. Subclasses change the file, page, URL, help and run
 * handler through the protected getters.
 */
package oracle.security.datval.dva.report;

import java.io.IOException;
import java.util.Iterator;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.security.datval.dva.BasePageHandler;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.report.ReportConfigurationLoader;
import oracle.security.datval.report.ReportDefinition;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Manages the Data Vault Reports page by displaying all available reports.
 */
public class ReportPageHandler extends BasePageHandler
{
	public static final String DEFAULT_PAGE = "/report/report.jsp";
	public static final String DEFAULT_URL = "mac/report";

	public ReportPageHandler()
	{
		// Same default row id that handleEvent uses when nothing is selected.
		this.m_reportIndex = 2;
		this.setSubtab(1);
	}

	protected PageForward prepareData(PageInfo pageinfo)
			throws ServletException, IOException
	{
		return super.prepareData(pageinfo);
	}

	protected PageForward handleEvent(PageInfo pageinfo)
			throws ServletException, IOException
	{
		try
		{
			HttpServletRequest httpservletrequest = pageinfo.getServletRequest();

			this.setHelpDestination(httpservletrequest, this.getHelpFile());

			PageForward pageforward = new PageForward(this.getDefaultPage(), false);
			this.setFormDestination(this.getDefaultURL());

			// setEvent must run before getEvent is tested.
			this.setEvent(pageinfo);
			if (this.getEvent() != null && this.getEvent().equals("runReport"))
			{
				// The run handler returns null when no row is selected or when the selected row is
				// not a report, and the list is then shown as if no event had come.
				PageForward runForward = this.handleRunEvent(pageinfo);
				if (runForward != null)
				{
					return runForward;
				}
			}

			// No row selected: fall back to the first report
			Long selectedRow = ViewUtil.getSelectedTableRowId(httpservletrequest, "reportsUI");
			if (selectedRow == null)
			{
				// With the row numbering walked in RunReportPageHandler.handleEvent, the first
				// category is 1 and its first report is 2.
				selectedRow = new Long(2L);
			}

			this.m_reportIndex = selectedRow.intValue();
			this.m_currentReport = new ReportDefinition();
			this.m_currentReport.setIndex(this.m_reportIndex);
			// Only the index is set on this definition; the JSP reads the selection from this
			// attribute.
			httpservletrequest.setAttribute("oracle_datval_core_object", this.m_currentReport);
			// The tree is rebuilt on every event that reaches here, including after a null run
			// result.
			this.buildTree(pageinfo);
			return pageforward;
		}
		catch (Exception exception)
		{
			// Any failure, including one from the run handler, is printed to standard error and
			// rethrown as a ServletException holding only its toString text.
			System.err.println("REPORT ERROR:" + exception);
			throw new ServletException(exception.toString());
		}
		finally
		{
			// The connection is closed whether the list was built, the run handler answered or an
			// exception was thrown.
			this.closeConnection(pageinfo);
		}
	}

	/**
	 * The order here and the row counting in RunReportPageHandler.handleEvent must agree. Both
	 * walk the category map and each category's report map in ascending key order, so reordering
	 * either changes which report a selected row runs.
	 */
	protected void buildTree(PageInfo pageinfo)
			throws Exception
	{
		this.loadReports(pageinfo);
		TreeMap categoryMap = this.m_loader.getIndexCategoryMap();
		GenDataObjectList columnHeaders = new GenDataObjectList(false);
		DictionaryData columnHeader = new DictionaryData();
		// The single column is titled from the REPORT_TITLE message and marked unsorted.
		columnHeader.put("text", ViewUtil.getLocalizedMessage(pageinfo.getServletRequest(), DataVaultMsg.class, "REPORT_TITLE"));
		columnHeader.put("sortState", "no");
		columnHeader.put("sortIndex", "1");
		columnHeaders.addItem(columnHeader);
		GenDataObjectList columnFormats = new GenDataObjectList(false);
		DictionaryData columnFormat = new DictionaryData();
		columnFormat.put("columnDataFormat", "textFormat");
		columnFormats.addItem(columnFormat);
		DictionaryData root = new DictionaryData();
		root.put("text", ViewUtil.getLocalizedMessage(pageinfo.getServletRequest(), DataVaultMsg.class, "REPORTS"));
		// Root and category nodes are marked disabled and, further down, expanded, so every report
		// is visible at once.
		root.put("disabled", new Boolean(true));
		GenDataObjectList categoryNodes = new GenDataObjectList();
		for (Iterator categoryIterator = categoryMap.keySet().iterator(); categoryIterator.hasNext(); )
		{
			Integer categoryIndex = (Integer) categoryIterator.next();
			String categoryName = this.m_loader.getCategoryName(categoryIndex);
			// Each category maps to a TreeMap of ReportDefinition values keyed by Integer, as the
			// casts below require.
			TreeMap reports = (TreeMap) categoryMap.get(categoryIndex);
			DictionaryData categoryNode = new DictionaryData();
			categoryNode.put("text", categoryName);
			categoryNode.put("disabled", new Boolean(true));
			categoryNodes.addItem(categoryNode);
			GenDataObjectList reportNodes = new GenDataObjectList();
			for (Iterator reportIterator = reports.keySet().iterator(); reportIterator.hasNext(); )
			{
				Integer reportKey = (Integer) reportIterator.next();
				String title = ((ReportDefinition) reports.get(reportKey)).getTitle();
				DictionaryData reportNode = new DictionaryData();
				reportNode.put("text", title);
				reportNodes.addItem(reportNode);
			}

			categoryNode.put("expandable", "expanded");
			categoryNode.put("nodes", reportNodes);
		}

		root.put("expandable", "expanded");
		root.put("nodes", categoryNodes);
		// The tree, column headers, formats and a client-state proxy go on the request under fixed
		// keys for the JSP to render.
		ClientStateHGridDataProxy hgridProxy = new ClientStateHGridDataProxy();
		pageinfo.getServletRequest().setAttribute("oracle_datval_core_hgrid_tree", root);
		pageinfo.getServletRequest().setAttribute("oracle_datval_core_hgrid_chead", columnHeaders);
		pageinfo.getServletRequest().setAttribute("oracle_datval_core_hgrid_cfmt", columnFormats);
		pageinfo.getServletRequest().setAttribute("oracle_datval_core_hgrid_proxy", hgridProxy);
	}

	protected String getHelpFile()
	{
		return "dva_cs_reports";
	}

	/**
	 * ProtectPageHandler overrides this to run security reports with its own handler.
	 */
	protected PageForward handleRunEvent(PageInfo pageinfo)
			throws ServletException, IOException
	{
		RunReportPageHandler runHandler = new RunReportPageHandler();
		this.setWorkingHandler(runHandler);
		return runHandler.handleEvent(pageinfo);
	}

	protected void loadReports(PageInfo pageinfo)
			throws Exception
	{
		// A new loader is made on each call, using the client's locale, DataVaultMsg for messages
		// and getReportFile so that subclasses pick the file.
		this.m_loader = new ReportConfigurationLoader();
		this.m_loader.setBundleClass(DataVaultMsg.class);
		this.m_loader.setLocale(this.getClientLocale(pageinfo));
		this.m_loader.loadConfiguration(this.getReportFile());
		this.m_loader.getReports();
	}

	protected String getDefaultPage()
	{
		return DEFAULT_PAGE;
	}

	protected String getDefaultURL()
	{
		return DEFAULT_URL;
	}

	protected String getReportFile()
	{
		return "dv-reports.xml";
	}

	private ReportConfigurationLoader m_loader;
	/**
	 * Selected row id in the tree numbering, 2 by default.
	 */
	private int m_reportIndex;
	/**
	 * Carries only the selected index, for the JSP.
	 */
	private ReportDefinition m_currentReport;
	private static final Category s_log;

	static
	{
		s_log = Category.getInstance("oracle.security.datval.dva.report.ReportPageHandler");
	}
}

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

	/**
	 * Row 2 is the first report under the first category, with the same numbering
	 * RunReportPageHandler counts with.
	 */
	public ReportPageHandler()
	{
		this.m_reportIndex = 2;
		this.setSubtab(1);
	}

	protected PageForward prepareData(PageInfo pageinfo)
			throws ServletException, IOException
	{
		pageinfo.getServletRequest();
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

			this.setEvent(pageinfo);
			// Only runReport delegates. A null forward from the run handler, for instance when no
			// row is selected, falls through and the list is shown again.
			if (this.getEvent() != null && this.getEvent().equals("runReport"))
			{
				PageForward PageFwd1 = this.handleRunEvent(pageinfo);
				if (PageFwd1 != null)
				{
					return PageFwd1;
				}
			}

			// No row selected: fall back to the first report
			Long long1 = ViewUtil.getSelectedTableRowId(httpservletrequest, "reportsUI");
			if (long1 == null)
			{
				long1 = new Long(2L);
			}

			this.m_reportIndex = long1.intValue();
			// This is a blank definition that carries only the selected row id, and it is
			// published under oracle_datval_core_object.
			this.m_currentReport = new ReportDefinition();
			this.m_currentReport.setIndex(this.m_reportIndex);
			httpservletrequest.setAttribute("oracle_datval_core_object", this.m_currentReport);
			this.buildTree(pageinfo);
			return pageforward;
		}
		catch (Exception exception)
		{
			System.err.println((new StringBuffer()).append("REPORT ERROR:").append(exception).toString());
			throw new ServletException(exception.toString());
		}
		finally
		{
			// This runs on every exit, including the early return of the run handler's forward.
			this.closeConnection(pageinfo);
		}
	}

	/**
	 * Builds the HGrid model. It has one column header, one text column format, and a disabled
	 * root node whose children are the categories in ascending key order, each expanded, each
	 * holding its report titles in ascending key order. RunReportPageHandler counts row ids in
	 * this same order, so changing the order here breaks report selection.
	 */
	protected void buildTree(PageInfo pageinfo)
			throws Exception
	{
		this.loadReports(pageinfo);
		TreeMap treemap = this.m_loader.getIndexCategoryMap();
		GenDataObjectList gendataobjectlist = new GenDataObjectList(false);
		DictionaryData dictionarydata = new DictionaryData();
		dictionarydata.put("text", ViewUtil.getLocalizedMessage(pageinfo.getServletRequest(), DataVaultMsg.class, "REPORT_TITLE"));
		dictionarydata.put("sortState", "no");
		dictionarydata.put("sortIndex", "1");
		gendataobjectlist.addItem(dictionarydata);
		GenDataObjectList gendataobjectlist1 = new GenDataObjectList(false);
		DictionaryData dictionarydata1 = new DictionaryData();
		dictionarydata1.put("columnDataFormat", "textFormat");
		gendataobjectlist1.addItem(dictionarydata1);
		DictionaryData dictionarydata2 = new DictionaryData();
		dictionarydata2.put("text", ViewUtil.getLocalizedMessage(pageinfo.getServletRequest(), DataVaultMsg.class, "REPORTS"));
		// The root and category rows are disabled; only report leaves are left enabled.
		dictionarydata2.put("disabled", new Boolean(true));
		GenDataObjectList gendataobjectlist2 = new GenDataObjectList();
		for (Iterator iterator = treemap.keySet().iterator(); iterator.hasNext(); )
		{
			Integer categoryIndex = (Integer) iterator.next();
			String categoryName = this.m_loader.getCategoryName(categoryIndex);
			TreeMap treemap1 = (TreeMap) treemap.get(categoryIndex);
			DictionaryData dictionarydata3 = new DictionaryData();
			dictionarydata3.put("text", categoryName);
			dictionarydata3.put("disabled", new Boolean(true));
			gendataobjectlist2.addItem(dictionarydata3);
			GenDataObjectList gendataobjectlist3 = new GenDataObjectList();
			for (Iterator iterator1 = treemap1.keySet().iterator(); iterator1.hasNext(); )
			{
				Integer reportKey = (Integer) iterator1.next();
				String title = ((ReportDefinition) treemap1.get(reportKey)).getTitle();
				DictionaryData dictionarydata4 = new DictionaryData();
				dictionarydata4.put("text", title);
				gendataobjectlist3.addItem(dictionarydata4);
			}

			dictionarydata3.put("expandable", "expanded");
			dictionarydata3.put("nodes", gendataobjectlist3);
		}

		dictionarydata2.put("expandable", "expanded");
		dictionarydata2.put("nodes", gendataobjectlist2);
		ClientStateHGridDataProxy clientstatehgriddataproxy = new ClientStateHGridDataProxy();
		pageinfo.getServletRequest().setAttribute("oracle_datval_core_hgrid_tree", dictionarydata2);
		pageinfo.getServletRequest().setAttribute("oracle_datval_core_hgrid_chead", gendataobjectlist);
		pageinfo.getServletRequest().setAttribute("oracle_datval_core_hgrid_cfmt", gendataobjectlist1);
		pageinfo.getServletRequest().setAttribute("oracle_datval_core_hgrid_proxy", clientstatehgriddataproxy);
	}

	protected String getHelpFile()
	{
		return "dva_cs_reports";
	}

	protected PageForward handleRunEvent(PageInfo pageinfo)
			throws ServletException, IOException
	{
		RunReportPageHandler dvrunreportpagehandler = new RunReportPageHandler();
		this.setWorkingHandler(dvrunreportpagehandler);
		return dvrunreportpagehandler.handleEvent(pageinfo);
	}

	/**
	 * A new loader is built on each call with the client's locale, so titles and category names
	 * follow each request. Subclasses switch the report set through getReportFile().
	 */
	protected void loadReports(PageInfo pageinfo)
			throws Exception
	{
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
	private int m_reportIndex;
	private ReportDefinition m_currentReport;
	private static final Category s_log;

	static
	{
		s_log = Category.getInstance("oracle.security.datval.dva.report.ReportPageHandler");
	}
}

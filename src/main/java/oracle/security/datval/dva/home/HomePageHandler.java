/*
 * Builds the request attributes for the home page and forwards to the home JSP: three audit-trail
 * tables, a pie chart and a time-bucketed policy-change chart, related links, and a time-frame
 * instruction line. handleEvent drives the work in a fixed order. determineRebuild decides whether
 * to query afresh or to reuse cached objects, and constructDateRange fixes m_start and m_end from
 * the request or the session. The tables are built next, and the policy chart comes last because
 * it reads the cached policy table. The date range is kept in the session, while tables, chart
 * paths and chart text go through addCachedObject and getCachedObject. Every builder catches its
 * own exceptions and puts an empty table or an error image in place of its output, so one failed
 * query does not stop the rest of the page.
 */
package oracle.security.datval.dva.home;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.delegate.AuditDelegate;
import oracle.security.datval.dva.BasePageHandler;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.dva.datasource.AuditTrailDataSource;
import oracle.security.datval.dva.datasource.AuditTrailUIDataSource;
import oracle.security.datval.dva.datasource.DbaAuditTrailDataSource;
import oracle.security.datval.dva.datasource.DbaAuditTrailUIDataSource;
import oracle.security.datval.dva.datasource.EmptyDataSource;
import oracle.security.datval.dva.datasource.EmptyUIDataSource;
import oracle.security.datval.dva.datasource.ViewColumn;
import oracle.security.datval.model.DbaAuditTrail;
import oracle.security.datval.util.GraphUtil;
import oracle.security.datval.util.HashDataObject;
import oracle.security.datval.util.ServerInteraction;
import oracle.security.datval.util.StringUtil;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Service requests for home page requests.
 */
public class HomePageHandler extends BasePageHandler
{
  /*----------------------------------
   *
   * Constants
   *
   *----------------------------------*/
  public final static String DEFAULT_PAGE = "/home/home.jsp";
  /**
   * Passed to setFormDestination on every event handled here.
   */
  public final static String DEFAULT_URL  = "mac/home";

  // Stash the date range in the session so it can persist easily here
  // as well as in the various Report pages.
  private final static String DATE_START    = "oracle_datval_home_start";
  /**
   * These two session keys hold the Date objects written by constructDateRange and read back on
   * requests that have no timeFrame parameter.
   */
  private final static String DATE_END      = "oracle_datval_home_end";
  /**
   * Each TEXT_CHART key serves both as a request attribute name and as a cache key, so the same
   * value can be restored on events that do not rebuild.
   */
  private final static String TEXT_CHART_ON     = "oracle_datval_core_grapht_on";
  private final static String TEXT_CHART_DATA   = "oracle_datval_core_grapht_data";


  private final static Category s_log = Category.getInstance(
    "oracle.security.datval.dva.report.HomePageHandler");

  /**
   * The range bounds are set by constructDateRange before any builder runs, and every audit query
   * and the chart buckets use them.
   */
  private       Date           m_start;
  private       Date           m_end;
  /**
   * Starts true, so a new handler queries the database. determineRebuild clears it for navigation
   * events, and then every builder reads its cached object instead.
   */
  private       boolean        m_rebuild  = true;
  /**
   * Range length in whole hours. It sets the bucket width and the tick choices in
   * createPolicyChangesChart.
   */
  private       long           m_timeFrame;
  private final static String  CHART_VIOLATION   = "violationChart";
  private final static String  CHART_POLICY      = "policyChart";
  private final static String  TABLE_VIOLATION   = "violationTable";
  private final static String  TABLE_POLICY      = "policyTable";
  private final static String  TABLE_STRUCTURE   = "structureTable";
  private final static String  METRIC_ERROR_GIF  = "40errorinmetric.gif";
  /**
   * The policy chart splits the date range into this many equal time slices; it is also the tick
   * count for ranges under 24 hours.
   */
  private final static int     CHART_BUCKETS     = 12;

  public HomePageHandler()
  {
    // Home subtab
    setSubtab(3);
  }

  /**
   * Prepare the data for the home page group.
   *
   * <ul>
   * <BR>page info : The current page
   * </ul>
   *
   * @throws IOException     if cannot access the resource
   * @throws ServletException if a processing exception occurs
   */
  protected PageForward prepareData(PageInfo pageInfo)
		   throws ServletException, IOException
  {
    // Adds nothing here and returns whatever the base handler gives.
    return super.prepareData(pageInfo);
  }

  /**
   * Handle the event for the home page group.
   *
   * <ul>
   * <BR>page info : The current page
   * </ul>
   *
   * @return PageForward    Forward to the home page
   *
   * @throws IOException     if cannot access the resource
   * @throws ServletException if a processing exception occurs
   */
  protected PageForward handleEvent(PageInfo pageInfo)
		   throws ServletException, IOException
  {
    PageForward      forward;
    HttpServletRequest request = pageInfo.getServletRequest();

    setHelpDestination(request, "dva_cs_home");
    // The forward goes to the home JSP even when some builders below fell back to empty or error
    // output.
    forward     = new PageForward(DEFAULT_PAGE, false);
    setFormDestination(DEFAULT_URL);

    // Determine if data should be rebuilt otherwise cached data can be redisplayed.
    determineRebuild(pageInfo);

    // Construct the date range (either from the cache or from the request parameter).
    constructDateRange(pageInfo);

    // Dynamically build the page data.
    // Order is important, the policy chart is built from the cached policy table data.
    createViolationsData(pageInfo);
    createPolicyChangeAuditData(pageInfo);
    createStructureChangeAuditData(pageInfo);

    // This reads TABLE_POLICY from the cache. If createPolicyChangeAuditData has never cached it,
    // the chart throws internally and shows the error image.
    createPolicyChangesChart(pageInfo);

    // Display links to the administration pages only for "Security Administrators".
    ServerInteraction   user = (ServerInteraction) request.getSession().getAttribute(SESSION);

    // The session attribute under SESSION is cast to ServerInteraction and used to decide which
    // links this user sees.
    if (user.isSecurityAdministrator())
    {
       addRelatedLink(pageInfo, "mac/admin/factor",
                     "FACTORS");
       addRelatedLink(pageInfo, "mac/admin/ruleset",
                     "RULE_SETS");
       addRelatedLink(pageInfo, "mac/admin/realm",
                     "REALMS");
       addRelatedLink(pageInfo, "mac/admin/command",
                     "COMMAND_RULES");
       addRelatedLink(pageInfo, "mac/admin/role",
                     "SECURE_APP_ROLES");
    }
    // The report links are added for every user, whatever their role.
    addRelatedLink(pageInfo, "mac/report",
                  "REPORTS_DV");
    addRelatedLink(pageInfo, "mac/protect",
                  "REPORTS_SEC");
		  
				  
    ViewUtil.setPageTime(request);

    // Both bounds are formatted for this request and then put into the REPORT_TIME_FRAME message
    // as its two arguments.
    String    fromDate = ViewUtil.getDateString(request, m_start);
    String    toDate   = ViewUtil.getDateString(request, m_end);

    // Set instructions (from date to date) using compound string.
    pageInfo.getServletRequest().setAttribute("oracle_datval_core_instructions",
      StringUtil.getInstance().formatMessage(
         ViewUtil.getLocalizedMessage(request, DataVaultMsg.class, 
                                      "REPORT_TIME_FRAME"),
         fromDate, toDate));

    // The connection is closed only after all queries have run, because the builders above share
    // it through getConnection.
    closeConnection(pageInfo);
    return forward;
  }

  /**
   * Determine whether the report data needs to be rebuilt.
   */
  public void determineRebuild(PageInfo pageInfo)
  {
    // setEvent reads the event from the request, and getEvent returns it. A null event, as on a
    // first visit, leaves m_rebuild unchanged.
    setEvent(pageInfo);

    // Events which do NOT result in a refresh:
    //   table navigation
    //   column sort
    //   column show/hide
    if (getEvent() != null && (getEvent().equals("goto") ||
                               getEvent().equals("sort") ||
                               getEvent().equals("show") ||
                               getEvent().equals("hide")))
    {
      // Only this assignment changes m_rebuild after construction, and it only clears it.
      m_rebuild = false;
    }
  }

  /**
   * Construct the date range (either from the cache or from the request parameter).
   */
  public void constructDateRange(PageInfo pageInfo)
  {

    // Timeframe in hours.
    String timeframe = pageInfo.getServletRequest().getParameter("timeFrame");

    // Service new timeframe request.
    if (!StringUtil.getInstance().isEmpty(timeframe))
    {
      // A non-numeric value makes Long.parseLong throw NumberFormatException, and nothing here
      // catches it, so it leaves handleEvent.
      m_timeFrame = Long.parseLong(timeframe);
      m_end       = new Date();

      // One hour is 3,600,000 ms. For timeFrame=24 the span becomes 86,400,000 ms, so m_start
      // lands exactly 24 hours before now.
      long      span = (60L * 60L * 1000L);

      span        *= m_timeFrame;
      m_start     = new Date(m_end.getTime() - span);
      // Both bounds go into the session so that later parameterless requests, such as table
      // navigation, show the same window.
      pageInfo.getServletRequest().getSession().setAttribute(DATE_START, m_start);
      pageInfo.getServletRequest().getSession().setAttribute(DATE_END,   m_end);
    }

    // Initial request (no timeframe).
    else
    {
      // Without a parameter the range chosen earlier in the session is kept, with its timeframe;
      // a new session gets the last 24 hours.
      m_start     = (Date)pageInfo.getServletRequest().getSession().getAttribute(DATE_START);

      // A session with no stored start gets now minus 86,400,000 ms. The end is read separately
      // below and defaults to now.
      if (m_start == null)
      {
        long    time = new Date().getTime() - (24L * 60L * 60L * 1000L);
        m_start      = new Date(time);
        pageInfo.getServletRequest().getSession().setAttribute(DATE_START, m_start);
      }
      m_end       = (Date)pageInfo.getServletRequest().getSession().getAttribute(DATE_END);

      if (m_end == null)
      {
        m_end = new Date();
        pageInfo.getServletRequest().getSession().setAttribute(DATE_END, m_end);
      }
      // Integer division truncates to whole hours. A stored range of 90 minutes gives 1, and one
      // under an hour gives 0.
      m_timeFrame = (m_end.getTime() - m_start.getTime()) / (60L * 60L * 1000L);
      timeframe   = String.valueOf(m_timeFrame);
    }
    // The JSP receives either the raw parameter string or the derived hour count as a string.
    pageInfo.getServletRequest().setAttribute("oracle_datval_home_timeframe", timeframe);
  }

  /**
   * Set the database instance information and its status image.
   */
  public void createServerInfo(PageInfo pageInfo)
  {
    HashDataObject    info = new HashDataObject();

    try
    {
      // Query the instance attributes to determine its status.
      info         = getRowHash(pageInfo, "select instance_name,host_name,version,startup_time,database_status  from sys.v_$instance");
      String       iname = (String)info.get("DATABASE_STATUS");

      // Only the exact value ACTIVE gets the up image. A null or any other status gets the down
      // image.
      if (iname != null && iname.equals("ACTIVE"))
      {
        info.put("STATUS_IMAGE", ViewUtil.getImagePath(pageInfo.getServletRequest(), "40up.gif"));
      }
      else
      {
        info.put("STATUS_IMAGE", ViewUtil.getImagePath(pageInfo.getServletRequest(), "40down.gif"));
      }
    }
    catch (Exception e)
    {
      System.err.println("HomePageHandler.createServerInfo(error):" + e);
      // If the query threw, info is still the empty object created above, so only the error image
      // is set on it.
      info.put("STATUS_IMAGE", ViewUtil.getImagePath(pageInfo.getServletRequest(), METRIC_ERROR_GIF));
    }
    pageInfo.getServletRequest().setAttribute("oracle_datval_core_form", info);
  }


  /**
   * Dynamically create the violation Chart
   */
  public void createViolationsChart(PageInfo pageInfo)
  {
    try
    {
      StringBuffer        name;
      String        path;
      // On a rebuild the chart is drawn again from the audit trail counts for the current range.
      // Otherwise the image path cached earlier is reused.
      if (m_rebuild)
      {
        // Rebuild the chart only if allowed.
        ArrayList      trail    = AuditDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo)).getAuditTrailCount(m_start, m_end);
        // Create and set a unique name for the image.
        name        = getImageDirectory(pageInfo);
        String  file = getUniqueFileName(pageInfo, "h0");

        name.append(file);
        GraphUtil.createPieChart(trail, name.toString(), getClientLocale(pageInfo));
        path       = ViewUtil.getImagePath(pageInfo.getServletRequest(), file.toString(), true);
        // Cached so that sort or paging events can show the same image without a new query.
        addCachedObject(pageInfo, CHART_VIOLATION, path);
      }

      // Restore the chart if report refresh not allowed, i.e. the last chart data is displayed.
      else
      {
        // If nothing was cached yet, path is null and the request attribute is set to null.
        path = (String)getCachedObject(pageInfo, CHART_VIOLATION);
      }
      pageInfo.getServletRequest().setAttribute("oracle_datval_core_graph0", path);
    }
    catch(Exception e)
    {
      System.err.println("HomePageHandler.createViolationsChart(error):" + e.toString());
      pageInfo.getServletRequest().setAttribute("oracle_datval_core_graph0", ViewUtil.getImagePath(pageInfo.getServletRequest(), METRIC_ERROR_GIF, false));
      // error chart
    }
  }

  /**
   * Dynamically create the change Chart
   */
  public void createPolicyChangesChart(PageInfo pageInfo)
  {
    try
    {
      StringBuffer          name;
      String                path;
      // Reset to 0 on every call. It becomes 1 only when chart descriptions are built below or
      // restored from the cache.
      pageInfo.getServletRequest().setAttribute(TEXT_CHART_ON,new Integer("0"));	//dynamic attribute is initially cleared
      ArrayList             dists = new ArrayList();			//dynamic data array is initially cleared
      if (m_rebuild)
      {
        // Create and set a unique name for the image.
        name        = getImageDirectory(pageInfo);
        String    file = getUniqueFileName(pageInfo, "h1");

        name.append(file);
        // Uses the policy-change rows already loaded by createPolicyChangeAuditData in this
        // request, not a new query.
        DbaAuditTrailUIDataSource      tds = (DbaAuditTrailUIDataSource)getCachedObject(pageInfo, TABLE_POLICY);
        if (tds == null) throw new Exception("Null policy change data");
        java.sql.Date[]        	times = new java.sql.Date[CHART_BUCKETS];
        String[]                series = new String[7];
        // Rows are the seven series named below, in the same index order, and columns are the
        // CHART_BUCKETS time slices.
        double[][]              datas = new double[7][];
        // Specify counts in time buckets.


	long[][]                i_times = new long[CHART_BUCKETS][];
        for (int i = 0; i < 7; i++)
        {
          datas[i] = new double[CHART_BUCKETS];
          for (int j = 0; j < CHART_BUCKETS; j++)
          {
            datas[i][j] = 0;
          }
        }

        series[0] = ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "POLICY_CHART_DV");
        series[1] = ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "POLICY_CHART_OLS");
        series[2] = ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "POLICY_CHART_AUDIT");
        series[3] = ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "POLICY_CHART_GRANT");
        series[4] = ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "POLICY_CHART_REVOKE");
        series[5] = ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "POLICY_CHART_USER");
        series[6] = ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "POLICY_CHART_ROLE");
        final String axisX = ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "POLICY_CHART_X");
        final String axisY = ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "POLICY_CHART_Y");
        // Bucket width in ms. For 24 hours this is 86,400,000 / 12 = 7,200,000, or two hours. For
        // 168 hours it is 50,400,000, or fourteen hours.
        final long   deltaSpan = (m_timeFrame * 60L * 60L * 1000L) / CHART_BUCKETS;


        // Date ticklabels at 2 hour interval for 24 hr range.


        int  numTicks = 0;
        int  incTick = 0;
        // Ranges under 24 hours get one tick per bucket (12). Longer ranges get 10.
        if (m_timeFrame < 24L) 
        {
           numTicks = CHART_BUCKETS;
        } 
        else
        {
           numTicks = 10;
        }
        // incTick is set only for the timeframes listed here. Any other hour count leaves it at 0
        // when it is passed to createAxisChart.
        if (m_timeFrame == 1L) 
        {
           incTick = 5; 
        }
        else if (m_timeFrame == 6L) 
        {
           incTick = 30;
        }
        else if (m_timeFrame == 6L) 
        {
           incTick = 30;
        }
        else if (m_timeFrame == 12L) 
        {
           incTick = 60;
        }
        else if (m_timeFrame == 24L) 
        {
           incTick = 2;
        }
        else if (m_timeFrame == 72L) 
        {
           incTick = 6;
        }
        else if (m_timeFrame == 168L) 
        {
           incTick = 14;
        }


        // Create 12 buckets from start to end time.
        long   seStart = m_start.getTime();
        long   seEnd   = m_end.getTime();

        // The bounds are inclusive, and each bucket starts 1 ms after the previous end. For 24
        // hours, bucket 0 is [s, s+7,200,000] and bucket 1 is [s+7,200,001, s+14,400,001]. Each
        // label is its bucket's start.
        for (int i = 0; i < CHART_BUCKETS; i++)
        {
          i_times[i]  = new long[2];
          i_times[i][0] = seStart;
          i_times[i][1] = seStart + deltaSpan;
          times[i]    = new java.sql.Date(i_times[i][0]);
          seStart += deltaSpan + 1;
        }
        java.sql.Date  pastsql = new java.sql.Date(seEnd);
        // The last bucket's start comes before the range end whenever deltaSpan is positive, and
        // in that case the final label shows the end time instead.
        if (times[CHART_BUCKETS-1].getTime() <  pastsql.getTime())
        {
            times[CHART_BUCKETS-1] = pastsql;
        }
        // Walks every row in the cached base data source, independent of how the table is
        // currently sorted or paged.
        Iterator      trail = tds.getBaseDataSource().getObjects().iterator();
        DbaAuditTrail datval;
        int    zError = 0;
        while (trail.hasNext())
        {
          datval           = (DbaAuditTrail)trail.next();
          Date     time        = datval.getTimestamp();
          // Rows with no timestamp or no action name are skipped without being counted anywhere.
          if ((time != null) && (datval.getActionName() != null)){
	          long     millis      = time.getTime();
	
	          // Determine the bucket in which to place the data.
	          int      bucket      = -1;
	
	          // Linear search for the first bucket whose inclusive bounds contain the timestamp.
	          for (int i = 0; i < CHART_BUCKETS; i++)
	          {
	            if ((millis >= i_times[i][0]) &&
	                (millis <= i_times[i][1]))
	            {
	              bucket = i;
	              break;
	            }
	          }
	
	          // If no bucket was found report it (only the first occurrence).
	         if (bucket < 0)
	         {
                // Post-increment means the detail line is printed only for the first unplaced row,
                // but zError counts all of them.
                if (zError++ == 0)
	            System.err.println("HomePageHandler.createPolicyChangesChart no bucket audit time=" + time +
                                  ":"+  datval.getActionName()   +
                                  ",start=" + m_start + ",end=" + m_end + 
                                  ",bkt start=" + times[0] + ",bkt end=" + times[CHART_BUCKETS-1] );
	         }
	         else
	         {
			  // Determine the proper character series and increment bucket count
	
		      if (datval.getActionName().startsWith("INSERT") ||
		          datval.getActionName().startsWith("UPDATE") ||
		          datval.getActionName().startsWith("DELETE") ||
		          datval.getActionName().startsWith("MERGE") ||
		          datval.getActionName().startsWith("PURGE") ||
		          datval.getActionName().startsWith("TRUNCATE") ||
		          datval.getActionName().startsWith("SESSION REC"))
		      {
		              if (datval.getOwner().equals("DVSYS") ||
		                  datval.getOwner().equals("DVF"))
		              {
		                datas[0][bucket]++;
		              }
		              else if (datval.getOwner().equals("LBACSYS"))
		              {
		                datas[1][bucket]++;
		              }
		      }
		      else if (datval.getActionName().indexOf("AUDIT") >= 0 ||
		              datval.getActionName().indexOf("NOAUDIT") >= 0)
		      {
		        datas[2][bucket]++;
		      }
		      else if (datval.getActionName().startsWith("GRANT"))
		      {
		        datas[3][bucket]++;
		      }
		      else if (datval.getActionName().startsWith("REVOKE"))
		      {
		        datas[4][bucket]++;
		      }
		      else if (datval.getActionName().indexOf(" USER") >= 0 ||
		              datval.getActionName().indexOf(" PROFILE") >= 0)
		      {
		        datas[5][bucket]++;
		      }
		      else if (datval.getActionName().indexOf(" ROLE") >= 0)
		      {
		        datas[6][bucket]++;
		      }
              }
          }
        }
        // Gives a single total of the rows that fell outside every bucket.
        if (zError > 0)
	System.err.println("HomePageHandler.createPolicyChangesChart no bucket count=" + zError ); 
        // Writes the chart image to the file path built from the image directory, using the bucket
        // labels, counts and localized axis titles.
        GraphUtil.createAxisChart(
          name.toString(), times, numTicks, incTick, datas, series, axisX, axisY,
          getClientLocale(pageInfo));
        path       = ViewUtil.getImagePath(pageInfo.getServletRequest(), file.toString(), true);
        // Cached the current chart
        addCachedObject(pageInfo, CHART_POLICY, path);

            // Build the  dynamic data for the chart.
            try
            {
              // Text descriptions are built only when the servlet context init parameter
              // enableChartDescription is exactly "true".
              if (pageInfo.getServletRequest().getSession()!= null)
              {
                  if (pageInfo.getServletRequest().getSession().getServletContext() != null)
                  {
                      String    descOn = pageInfo.getServletRequest().getSession().getServletContext().getInitParameter("enableChartDescription");
                      if (descOn != null && descOn.equals("true"))
                      {
                          String descString = ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "DESCRIPTION");
                          SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a");
    
                          ArrayList headerList= new ArrayList();
                          headerList.add(axisX);
                          headerList.add(descString);
                          headerList.add(axisY);
                          // The first entry of dists is the header row: x-axis title, description
                          // label, y-axis title.
                          dists.add(headerList);
                          String date;
    
                          // Rows are emitted bucket by bucket and then series by series, skipping
                          // zero counts. Two grants in bucket 3 give [formatted times[3], grant
                          // series label, "2.0"], because String.valueOf(double) keeps the
                          // decimal.
                          for (int j = 0; j < CHART_BUCKETS; j++)
                          {
                            for (int row = 0; row < 7; row++)
                            {
                               if (datas[row][j] > 0)  // skip empty value
                               {
                                   ArrayList dataList= new ArrayList();
                                   date = "?";
                                   if (times[j] != null)
                                   {
                                       date = formatter.format(times[j]);
                                   }
                                   dataList.add(date);
                                   dataList.add(series[row]);
                                   dataList.add(String.valueOf(datas[row][j]));
    
                                   dists.add(dataList);
                               }
                            }
                          }
                          // Now inform browser details are being tranmitted
                          pageInfo.getServletRequest().setAttribute(TEXT_CHART_ON,new Integer("1"));
                          // Cached as 1 so that a later non-rebuild event can restore the
                          // description flag together with its rows.
                          addCachedObject(pageInfo, TEXT_CHART_ON, new Integer("1"));
                      }
                  }
              }
            }
            catch (Exception ew)
            {
              System.err.println("enableChartDescription error=" + ew);
            }
          // When descriptions are off, the cached and request lists are empty and TEXT_CHART_ON
          // stays 0.
          addCachedObject(pageInfo, TEXT_CHART_DATA, dists);  //always set, may be empty
        pageInfo.getServletRequest().setAttribute(TEXT_CHART_DATA, dists); 
      }

      // Restore the chart if report refresh not allowed, i.e. the last chart data is displayed.
      else
      {
        path = (String)getCachedObject(pageInfo, CHART_POLICY);
        // The flag is in the cache only if descriptions were built on an earlier rebuild.
        // Otherwise the request keeps the 0 set above and gets no data list.
        Integer dOn = (Integer) getCachedObject(pageInfo, TEXT_CHART_ON);
       if (dOn != null)
       {
          pageInfo.getServletRequest().setAttribute(TEXT_CHART_ON,dOn);
          dists = (ArrayList) getCachedObject(pageInfo, TEXT_CHART_DATA);
          if (dists == null) dists = new ArrayList();
          pageInfo.getServletRequest().setAttribute(TEXT_CHART_DATA,dists);
        }
      }
      // On the restore path this can be null if no chart path was ever cached.
      pageInfo.getServletRequest().setAttribute("oracle_datval_core_graph1", path);
    }
    catch(Exception e)
    {
      System.err.println("HomePageHandler.createPolicyChangesChart(error):" + e.toString());
      pageInfo.getServletRequest().setAttribute("oracle_datval_core_graph1", ViewUtil.getImagePath(pageInfo.getServletRequest(), METRIC_ERROR_GIF, false));
      // error chart
    }
  }

  /**
   * Dynamically create the data for the violation table.
   */
  public void createViolationsData(PageInfo pageInfo)
  {
    // The JSP reads the violation table under this request attribute name.
    String     uidName = "oracle_datval_core_table0";

    try
    {
      AuditTrailUIDataSource ds = null;

      if (m_rebuild)
      {
        // Violation audit rows between m_start and m_end, fetched through the delegate on the
        // shared connection.
        ArrayList              ladat = 
                AuditDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo)).getAuditTrail(m_start, m_end);
        ArrayList       cols   = new ArrayList();

        cols.add(new ViewColumn("TIMESTAMP",                true));
        cols.add(new ViewColumn("USERNAME",       true));
        cols.add(new ViewColumn("USERHOST",         true));
        cols.add(new ViewColumn("ACTION_NAME",       true));
        cols.add(new ViewColumn("RETURNCODE",    true));
        cols.add(new ViewColumn("ACTION_OBJECT_NAME",   true));
        cols.add(new ViewColumn("RULE_SET_NAME",        true));
        cols.add(new ViewColumn("ACTION_COMMAND",        true));

        AuditTrailDataSource     ds1 = new AuditTrailDataSource(ladat, cols);
        ds1.setLocale(getClientLocale(pageInfo));
        // Column index 0 is TIMESTAMP in the list above, so the table is ordered by time.
        ds1.setDescSortedColumn(0);

        ds = new AuditTrailUIDataSource(ds1);

        // Cached for later goto, sort, show and hide events, which reuse this object instead of
        // querying again.
        addCachedObject(pageInfo, TABLE_VIOLATION, ds);
      }

      else
      {
        ds = (AuditTrailUIDataSource)getCachedObject(pageInfo, TABLE_VIOLATION);
        // Navigation and sort parameters from the request are applied to the cached data source,
        // which keeps the rows loaded on the last rebuild.
        handleSortOrGoToRequest(pageInfo, ds, TABLE_VIOLATION);
      }
      pageInfo.getServletRequest().setAttribute(uidName, ds);
      setHeaderDisplay(pageInfo, uidName, "violationTableHeader");
    }
    catch (Exception e)
    {
      System.err.println("HomePageHandler.createViolationsData(error) " + e.toString());
      // An empty data source lets the JSP still render the table when the query or the cache
      // lookup fails.
      pageInfo.getServletRequest().setAttribute(uidName,
        new EmptyUIDataSource(new EmptyDataSource()));
    }
  }


  /**
   * Dynamically create the data for the change audit table.
   */
  public void createPolicyChangeAuditData(PageInfo pageInfo)
  {
    // The JSP reads the policy-change table under this request attribute name.
    String     uidName = "oracle_datval_core_table1";

    try
    {

      DbaAuditTrailUIDataSource   ds = null;

      if (m_rebuild)
      {
        // These are the rows the policy chart later sorts into buckets by their timestamp, action
        // name and owner.
        ArrayList   ladat = AuditDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo)).getDbaAuditTrailPolicyChanges(m_start, m_end);
        ArrayList   cols   = new ArrayList();

        cols.add(new ViewColumn("TIMESTAMP",                true));
        cols.add(new ViewColumn("USERNAME",       true));
        cols.add(new ViewColumn("USERHOST",         true));
        cols.add(new ViewColumn("ACTION_NAME",       true));
        cols.add(new ViewColumn("RETURNCODE",    true));
        cols.add(new ViewColumn("OWNER",                true));
        cols.add(new ViewColumn("OBJ_NAME",         true));
        cols.add(new ViewColumn("GRANTEE",         true));

        DbaAuditTrailDataSource       ds1 = new DbaAuditTrailDataSource(ladat, cols);
        ds1.setLocale(getClientLocale(pageInfo));
        ds1.setDescSortedColumn(0);

        ds = new DbaAuditTrailUIDataSource(ds1);

        // createPolicyChangesChart reads this cache entry, so it must be stored before the chart
        // is built.
        addCachedObject(pageInfo, TABLE_POLICY, ds);
      }
      else
      {
        ds = (DbaAuditTrailUIDataSource)getCachedObject(pageInfo, TABLE_POLICY);
        // Restores the rows cached on the last rebuild and applies any sort or paging event to
        // them.
        handleSortOrGoToRequest(pageInfo, ds, TABLE_POLICY);
      }
      pageInfo.getServletRequest().setAttribute(uidName, ds);
      setHeaderDisplay(pageInfo, uidName, "policyTableHeader");
    }
    catch (Exception e)
    {
      System.err.println("HomePageHandler.createPolicyChangeAuditData(error) " + e.toString());
      // The empty fallback goes only into the request. The cache keeps whatever it held before,
      // and the chart may still read that.
      pageInfo.getServletRequest().setAttribute(uidName,
        new EmptyUIDataSource(new EmptyDataSource()));
    }
  }


  /**
   * Dynamically create the data for the structure audit table.
   */
  public void createStructureChangeAuditData(PageInfo pageInfo)
  {
    // The JSP reads the structure-change table under this request attribute name.
    String     uidName = "oracle_datval_core_table2";

    try
    {
      DbaAuditTrailUIDataSource   ds = null;

      if (m_rebuild)
      {
        // Rows come from a separate structure-change query over the same date range.
        ArrayList   ladat = 
                AuditDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo)).getDbaAuditTrailStructureChanges(m_start, m_end);
        ArrayList       cols   = new ArrayList();

        cols.add(new ViewColumn("TIMESTAMP",                true));
        cols.add(new ViewColumn("USERNAME",       true));
        cols.add(new ViewColumn("USERHOST",         true));
        cols.add(new ViewColumn("ACTION_NAME",       true));
        cols.add(new ViewColumn("RETURNCODE",    true));
        cols.add(new ViewColumn("OWNER",                true));
        cols.add(new ViewColumn("OBJ_NAME",         true));
        // This table shows COMMENT_TEXT in the last column, where the policy table shows GRANTEE.
        cols.add(new ViewColumn("COMMENT_TEXT",                true));

        DbaAuditTrailDataSource       ds1 = new DbaAuditTrailDataSource(ladat, cols);
        ds1.setLocale(getClientLocale(pageInfo));
        ds1.setDescSortedColumn(0);

        ds = new DbaAuditTrailUIDataSource(ds1);

        // Stored under its own key so that paging this table leaves the other two cached tables
        // unchanged.
        addCachedObject(pageInfo, TABLE_STRUCTURE, ds);
      }
      else
      {
        ds = (DbaAuditTrailUIDataSource)getCachedObject(pageInfo, TABLE_STRUCTURE);
      // Applies the current sort or goto request to the cached structure table only.
      handleSortOrGoToRequest(pageInfo, ds, TABLE_STRUCTURE);
      }
      pageInfo.getServletRequest().setAttribute(uidName, ds);
      setHeaderDisplay(pageInfo, uidName, "structureTableHeader");
    }
    catch (Exception e)
    {
      System.err.println("HomePageHandler.createStructureChangeAuditData(error) " + e.toString());
      // Same fallback as the other tables: an empty source, so the page still renders.
      pageInfo.getServletRequest().setAttribute(uidName,
        new EmptyUIDataSource(new EmptyDataSource()));
    }
  }
}

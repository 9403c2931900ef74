package oracle.security.datval.dva;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.dva.datasource.BaseDataSource;
import oracle.security.datval.dva.datasource.BaseUIDataSource;
import oracle.security.datval.util.HashDataObject;
import oracle.security.datval.util.ServerInteraction;
import oracle.security.datval.util.StringUtil;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Base of the console's page handlers: the event of the request, the handler a page hands on to,
 * what the page shows around its content (form destination, subtab, crumbs, title, help, related
 * links), the one database connection of the request and the values kept in the session.
 */
public class BasePageHandler extends PageHandler
{
  public static final String JDBC_CONNECTION = "oracle_datval_core_jdbc";
  public static final String SESSION = "oracle_datval_core_session";
  private static final String CACHE = "oracle_datval_core_cache";

  private String m_event;
  private BasePageHandler m_workingHandler;
  private BasePageHandler m_parentHandler;
  private String m_formDestination;
  private int m_subtab = 0;
  private ArrayList m_crumbs;

  /**
   * A forward to a page name (no "." in it, such as "mac/admin") is turned into a redirect to
   * that page, so its own handler serves it.
   */
  public PageForward handleRequest(String pageName, Map requestParams, Map queryParams, ServletContext context,
                                   HttpServletRequest request, HttpServletResponse response)
  throws ServletException, IOException
  {
    PageForward forward = super.handleRequest(pageName, requestParams, queryParams, context, request, response);
    if(forward != null && forward.getPath() != null && !forward.isRedirect() && forward.getPath().indexOf('.') < 0)
    {
      closeConnection(request);
      return new PageForward("/" + forward.getPath(), true);
    }
    return forward;
  }

  public void setEvent(PageInfo pageInfo)
  {
    m_event = pageInfo.getServletRequest().getParameter("event");
  }

  public String getEvent()
  {
    return m_event;
  }

  public void setWorkingHandler(BasePageHandler handler)
  {
    m_workingHandler = handler;
    handler.m_parentHandler = this;
  }

  // the last handler the request was handed on to
  public BasePageHandler getWorkingHandler()
  {
    BasePageHandler handler = m_workingHandler;
    while(handler != null && handler.m_workingHandler != null)
    {
      handler = handler.m_workingHandler;
    }
    return handler;
  }

  public BasePageHandler getParentHandler()
  {
    return m_parentHandler;
  }

  public void setFormDestination(String pageName)
  {
    m_formDestination = pageName;
  }

  public String getFormDestination()
  {
    return m_formDestination;
  }

  public void setSubtab(int subtab)
  {
    m_subtab = subtab;
  }

  public int getSubtab()
  {
    return m_subtab;
  }

  public Link[] getCrumbs()
  {
    return m_crumbs == null ? null : (Link[])m_crumbs.toArray(new Link[m_crumbs.size()]);
  }

  public void addCrumb(PageInfo pageInfo, String url, String key)
  {
    addCrumb(pageInfo, url, key, true);
  }

  public void addCrumb(PageInfo pageInfo, String url, String text, boolean localize)
  {
    if(m_crumbs == null)
    {
      m_crumbs = new ArrayList();
    }
    m_crumbs.add(link(pageInfo, url, localize ? localize(pageInfo, text) : text));
  }

  // the first crumb: the database instance
  public void addDatabaseCrumb(PageInfo pageInfo, String url)
  {
    addCrumb(pageInfo, url, StringUtil.getInstance().formatMessage(localize(pageInfo, "DATABASE_INSTANCE"),
                                                                   ApplicationConfiguration.getInstance().getDatabaseName()), false);
  }

  public String setPageTitle(PageInfo pageInfo, String key)
  {
    return setPageTitle(pageInfo, key, null);
  }

  public String setPageTitle(PageInfo pageInfo, String key, String arg)
  {
    String title = createPageTitle(pageInfo, key, arg);
    pageInfo.getServletRequest().setAttribute("oracle_datval_core_title", title);
    return title;
  }

  public String createPageTitle(PageInfo pageInfo, String key, String arg)
  {
    return StringUtil.getInstance().formatMessage(localize(pageInfo, key), arg);
  }

  // the mode the page is shown in: the event that brought it (none: a list)
  public void setPageType(PageInfo pageInfo, String event)
  {
    pageInfo.getServletRequest().setAttribute("oracle_datval_core_page_type", event == null ? "table" : event);
  }

  public void setHelpDestination(HttpServletRequest request, String topic)
  {
    ViewUtil.setHelpUrl(request, topic);
  }

  public void setHelpDestination(PageInfo pageInfo, String topic)
  {
    setHelpDestination(pageInfo.getServletRequest(), topic);
  }

  /**
   * The connection of this request, opened on the first call for the signed-in account, or for
   * the posted username and password of a sign-in, even one made while somebody is signed in.
   */
  public JdbcConnection getConnection(PageInfo pageInfo) throws Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    JdbcConnection connection = (JdbcConnection)request.getAttribute(JDBC_CONNECTION);
    if(connection == null)
    {
      ApplicationConfiguration appConfig = ApplicationConfiguration.getInstance();
      ServerInteraction interaction = getInteraction(pageInfo);
      Class.forName(appConfig.getDriver());
      connection = interaction != null && request.getParameter("username") == null
        ? new JdbcConnection(appConfig.getUrl(), interaction.getLoginId(), interaction.getPassword())
        : new JdbcConnection(appConfig.getUrl(), request.getParameter("username"), request.getParameter("password"));
      request.setAttribute(JDBC_CONNECTION, connection);
    }
    return connection;
  }

  public void commit(PageInfo pageInfo) throws Exception
  {
    getConnection(pageInfo).commit();
  }

  public void rollback(PageInfo pageInfo) throws Exception
  {
    getConnection(pageInfo).rollback();
  }

  public void closeConnection(PageInfo pageInfo)
  {
    closeConnection(pageInfo.getServletRequest());
  }

  public void closeConnection(HttpServletRequest request)
  {
    JdbcConnection connection = (JdbcConnection)request.getAttribute(JDBC_CONNECTION);
    request.removeAttribute(JDBC_CONNECTION);
    if(connection != null)
    {
      connection.close();
    }
  }

  public ServerInteraction getInteraction(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(false);
    return session == null ? null : (ServerInteraction)session.getAttribute(SESSION);
  }

  public Locale getClientLocale(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getLocale();
  }

  private Map cache(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession();
    Map cache = (Map)session.getAttribute(CACHE);
    if(cache == null)
    {
      cache = new HashMap();
      session.setAttribute(CACHE, cache);
    }
    return cache;
  }

  // each page handler class keeps its own entries, so pages that use the same key (e.g. "masterTable") keep their own tables
  public Object getCachedObject(PageInfo pageInfo, String key)
  {
    return cache(pageInfo).get(getClass().getName() + "." + key);
  }

  public void addCachedObject(PageInfo pageInfo, String key, Object value)
  {
    cache(pageInfo).put(getClass().getName() + "." + key, value);
  }

  /** Sorts the table on the column posted as value (its name or index), descending when state is "descending". */
  public void handleSortRequest(PageInfo pageInfo, BaseUIDataSource table)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String value = request.getParameter("value");
    if(value == null)
    {
      return;
    }
    BaseDataSource data = table.getBaseDataSource();
    int column = data.getColumnIndex(value);
    if(column < 0)
    {
      try
      {
        column = Integer.parseInt(value);
      }
      catch(NumberFormatException e)
      {
        return;
      }
    }
    if("descending".equals(request.getParameter("state")))
    {
      data.setDescSortedColumn(column);
    }
    else
    {
      data.setSortedColumn(column);
    }
    table.setIndexOfFirstVisibleRow(0);
  }

  /** Shows the page of the table that starts at the row posted as value. */
  public void handleGotoRequest(PageInfo pageInfo, BaseUIDataSource table)
  {
    String value = pageInfo.getServletRequest().getParameter("value");
    if(value != null)
    {
      table.setIndexOfFirstVisibleRow(Integer.parseInt(value));
    }
  }

  // for a page of several tables: only when the event came from this table (source)
  public void handleSortOrGoToRequest(PageInfo pageInfo, BaseUIDataSource table, String tableName)
  {
    if(table == null || !tableName.equals(pageInfo.getServletRequest().getParameter("source")))
    {
      return;
    }
    if("sort".equals(getEvent()))
    {
      handleSortRequest(pageInfo, table);
    }
    else if("goto".equals(getEvent()))
    {
      handleGotoRequest(pageInfo, table);
    }
  }

  /**
   * Whether the header of a table is shown: the events show and hide with the header's name as
   * source change it for the session; the request attribute named as the header tells the page.
   */
  public void setHeaderDisplay(PageInfo pageInfo, String tableAttr, String headerName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if(headerName.equals(request.getParameter("source")) && ("show".equals(getEvent()) || "hide".equals(getEvent())))
    {
      addCachedObject(pageInfo, headerName, Boolean.valueOf("show".equals(getEvent())));
    }
    Boolean shown = (Boolean)getCachedObject(pageInfo, headerName);
    request.setAttribute(headerName, shown == null ? Boolean.TRUE : shown);
  }

  public void addRelatedLink(PageInfo pageInfo, String pageName, String key)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ArrayList links = (ArrayList)request.getAttribute("oracle_datval_core_related_links");
    if(links == null)
    {
      links = new ArrayList();
      request.setAttribute("oracle_datval_core_related_links", links);
    }
    links.add(link(pageInfo, pageName, localize(pageInfo, key)));
  }

  // the first row of the query, by upper-case column name
  public HashDataObject getRowHash(PageInfo pageInfo, String sql) throws Exception
  {
    HashDataObject row = new HashDataObject();
    Statement statement = getConnection(pageInfo).getConnection().createStatement();
    try
    {
      ResultSet rs = statement.executeQuery(sql);
      ResultSetMetaData meta = rs.getMetaData();
      if(rs.next())
      {
        for(int i = 1; i <= meta.getColumnCount(); i++)
        {
          row.put(meta.getColumnLabel(i).toUpperCase(), rs.getObject(i));
        }
      }
    }
    finally
    {
      statement.close();
    }
    return row;
  }

  public StringBuffer getImageDirectory(PageInfo pageInfo)
  {
    return new StringBuffer(ApplicationConfiguration.getInstance().getDirectory()).append("/images/dvcache/");
  }

  public String getUniqueFileName(PageInfo pageInfo, String prefix)
  {
    return prefix + pageInfo.getServletRequest().getSession().getId() + System.currentTimeMillis() + ".gif";
  }

  private String localize(PageInfo pageInfo, String key)
  {
    return ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, key);
  }

  private Link link(PageInfo pageInfo, String pageName, String text)
  {
    Link link = new Link();
    link.setText(text);
    link.setDestination(pageInfo.getServletRequest().getContextPath() + "/" + pageName);
    return link;
  }
}

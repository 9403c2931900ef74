package oracle.security.datval.dva.admin;

import java.io.IOException;

import javax.servlet.ServletException;

import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.database.JdbcDAO;
import oracle.security.datval.dva.BasePageHandler;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.util.BaseValueObject;
import oracle.security.datval.util.HttpUtil;
import oracle.security.datval.util.ServerInteraction;
import oracle.security.datval.util.StringUtil;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Base of the administration pages, and the administration page itself (mac/admin), where the
 * login lands: its instructions and the links to the pages of the console.
 * A detail page shows a master object (factor, realm) and the child objects of its tables
 * (identities; secured objects and authorizations). Its forms post the id of the object they show
 * as objectId and, for a child, the id of its master as masterId; the objects are read from the
 * database by these ids, and an id of 0 stands for a new object.
 */
public class AdminPageHandler extends BasePageHandler
{
  public static final String DEFAULT_PAGE = "/admin/admin.jsp";
  public static final String DEFAULT_URL = "mac/admin";

  private Object m_masterObject;
  private Object m_childObject;

  public AdminPageHandler()
  {
  }

  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    setFormDestination(DEFAULT_URL);
    setHelpDestination(pageInfo, "dva_cs_admin");
    addDatabaseCrumb(pageInfo, DEFAULT_URL);
    addCrumb(pageInfo, DEFAULT_URL, setPageTitle(pageInfo, "ADMINISTRATION"), false);
    pageInfo.getServletRequest().setAttribute("oracle_datval_core_instructions",
      ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "ADMINISTRATION_INSTRUCTIONS"));
    ServerInteraction interaction = getInteraction(pageInfo);
    if(interaction != null && interaction.isSecurityAdministrator())
    {
      addRelatedLink(pageInfo, "mac/admin/realm", "REALMS");
      addRelatedLink(pageInfo, "mac/admin/factor", "FACTORS");
    }
    addRelatedLink(pageInfo, "mac/home", "HOME");
    addRelatedLink(pageInfo, "mac/report", "REPORTS_DV");
    addRelatedLink(pageInfo, "mac/protect", "REPORTS_SEC");
    return new PageForward(DEFAULT_PAGE, false);
  }

  // factor pages: factor and identity; realm pages: realm and secured object or authorization
  private String daoName(boolean master)
  {
    String name = getClass().getName();
    if(name.indexOf(".realm.") < 0)
    {
      return master ? "FactorViewDAO" : "IdentityViewDAO";
    }
    return master ? "RealmViewDAO" : name.indexOf("Auth") >= 0 ? "RealmAuthViewDAO" : "RealmObjectViewDAO";
  }

  private Object find(PageInfo pageInfo, boolean master, String parameter) throws Exception
  {
    Long id = HttpUtil.getInstance().getLongParameter(pageInfo.getServletRequest(), parameter);
    if(id == null || id.longValue() <= 0)
    {
      return null;
    }
    JdbcDAO dao = (JdbcDAO)Class.forName("oracle.security.datval.dao." + daoName(master)).newInstance();
    dao.setJdbcConnection(getConnection(pageInfo));
    return dao.getClass().getMethod("findByPrimaryKey", new Class[] { Long.class }).invoke(dao, new Object[] { id });
  }

  // the master object of the page: masterId when a child is posted, else objectId; null when new
  public Object setMasterObject(PageInfo pageInfo) throws Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    m_masterObject = find(pageInfo, true, request.getParameter("masterId") != null ? "masterId" : "objectId");
    return m_masterObject;
  }

  public Object getMasterObject()
  {
    return m_masterObject;
  }

  // the child object posted as objectId with its masterId; null when new
  public Object setChildObject(PageInfo pageInfo) throws Exception
  {
    m_childObject = pageInfo.getServletRequest().getParameter("masterId") == null ? null : find(pageInfo, false, "objectId");
    return m_childObject;
  }

  public Object getChildObject()
  {
    return m_childObject;
  }

  // the form of the child posts its master's id back
  public void associateMasterObject(BaseValueObject child, BaseValueObject master)
  {
    if(child != null && master != null)
    {
      child.setCustomObject("masterId", master.getPrimaryKey());
    }
  }

  public String createMasterLinkableUrl(String pageName, BaseValueObject master)
  {
    return pageName + "?event=edit&objectId=" + (master == null ? 0 : master.getPrimaryKey().longValue());
  }

  // an event of a child table of this detail page, posted to it (with the master's id) and not handed on
  public boolean isChildNavigationCandidate(PageInfo pageInfo)
  {
    String event = getEvent();
    return getParentHandler() == null && event != null && pageInfo.getServletRequest().getParameter("masterId") != null
      && (event.startsWith("add") || event.startsWith("edit") || event.startsWith("delete"));
  }

  public void setDeleteInstructions(PageInfo pageInfo, String typeKey, String name)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("oracle_datval_core_instructions", StringUtil.getInstance().formatMessage(
      ViewUtil.getLocalizedMessage(request, DataVaultMsg.class, "CONFIRM_DELETE_QUESTION"),
      ViewUtil.getLocalizedMessage(request, DataVaultMsg.class, typeKey), name));
    setPageTitle(pageInfo, "CONFIRMATION");
  }
}

package oracle.security.datval.dva.admin;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.security.datval.dva.BasePageHandler;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.util.ServerInteraction;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Base of the administration pages, and the administration page itself (mac/admin), where the
 * login lands: its instructions and the links to the pages of the console.
 */
public class AdminPageHandler extends BasePageHandler
{
  public static final String DEFAULT_PAGE = "/admin/admin.jsp";
  public static final String DEFAULT_URL = "mac/admin";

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
}

/*
 * Serves the create and edit form for one authorization of a realm. cancel goes straight to
 * RealmDetailPageHandler. Otherwise the realm and any existing authorization are read from
 * masterId and objectId. save builds a fresh authorization from the posted grantee, optional rule
 * set and options. It deletes the existing authorization if there is one, creates the new one,
 * commits, and shows the realm's detail page. On failure it rolls back and shows the form again.
 * The form receives the authorization and three choice lists: grantees, rule sets with a
 * not-assigned entry, and realm option codes.
 */
package oracle.security.datval.dva.admin.realm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.delegate.BaseDelegate;
import oracle.security.datval.delegate.RealmDelegate;
import oracle.security.datval.delegate.RuleSetDelegate;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.dva.admin.AdminPageHandler;
import oracle.security.datval.model.RealmAuthView;
import oracle.security.datval.model.RealmView;
import oracle.security.datval.util.HttpUtil;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Create and edit page for one authorization of a realm: a grantee, its rule set or none, and
 * whether it participates in or owns the realm. The realm is the master object.
 */
public class RealmAuthPageHandler
  extends AdminPageHandler
{
  public static final String DEFAULT_URL = "mac/admin/realm/auth";
  public static final String DEFAULT_PAGE = "/admin/realm/realm_auth.jsp";

  protected PageForward prepareData(PageInfo pageInfo)
    throws ServletException, IOException
  {
    return super.prepareData(pageInfo);
  }

  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    try{
      HttpServletRequest servletRequest = pageInfo.getServletRequest();
      setEvent(pageInfo);
      setHelpDestination(servletRequest, "dva_cs_edit_realm_auth");
      if (getEvent().equals("cancel")){
        RealmDetailPageHandler handler = new RealmDetailPageHandler();
        setWorkingHandler(handler);
        return handler.handleEvent(pageInfo);
      }
      RealmDelegate realmDelegate = RealmDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo));
      RuleSetDelegate ruleSetDelegate = RuleSetDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo));
      RealmView realmView = (RealmView)setMasterObject(pageInfo);
      RealmAuthView realmAuthView = (RealmAuthView)setChildObject(pageInfo);
      if (getEvent().equals("save")){
        // An edit is not an update in place. The found authorization is set aside, and a new one
        // with id 0 is built from the posted fields.
        RealmAuthView foundRealmAuthView = realmAuthView;
        realmAuthView = new RealmAuthView(new Long(0L));
        realmAuthView.setRealmId(realmView.getId());
        realmAuthView.setRealmName(realmView.getName());
        realmAuthView.setGrantee(servletRequest.getParameter("grantee"));
        Long ruleSetId = HttpUtil.getInstance().getLongParameter(servletRequest, "authRuleSetId");
        // A missing, zero or negative authRuleSetId leaves the rule set unset. For example,
        // authRuleSetId=7 stores 7 together with the name read for rule set 7. That lookup runs
        // outside the inner try, so if it fails the error ends in the ServletException below
        // instead of being shown on the form.
        if (ruleSetId != null && ruleSetId.longValue() > 0){
          realmAuthView.setAuthRuleSetId(ruleSetId);
          realmAuthView.setAuthRuleSetName(ruleSetDelegate.getRuleSetView(ruleSetId).getName());
        }
        realmAuthView.setAuthOptions(HttpUtil.getInstance().getLongParameter(servletRequest, "authOptions"));
        try {
          // replace an existing authorization: delete it, then create it again
          if (foundRealmAuthView != null){
            realmDelegate.deleteRealmAuthView(foundRealmAuthView);
          }
          realmDelegate.createRealmAuthView(realmAuthView);
          commit(pageInfo);
          RealmDetailPageHandler handler = new RealmDetailPageHandler();
          setWorkingHandler(handler);
          return handler.handleEvent(pageInfo);
        } catch (Exception e) {
          ViewUtil.setLastError(servletRequest, DataVaultMsg.class, "ERROR_SAVE", e);
          rollback(pageInfo);
          // After a failed replace, the form keeps the old id, so its title stays EDIT rather than
          // CREATE. For example, a failed save of authorization 15 shows the form again with id
          // 15.
          if (foundRealmAuthView != null){
            realmAuthView.setId(foundRealmAuthView.getId());
          }
        }
      }
      else if (realmAuthView == null){
        // A new authorization starts with options 0, so the option list on the form has a value to
        // select.
        realmAuthView = new RealmAuthView(new Long(0L));
        realmAuthView.setAuthOptions(new Long(0L));
      }
      // Id 0 gives CREATE_REALM_AUTH. Any other id gives EDIT_REALM_AUTH, titled with the grantee.
      String authTitle = realmAuthView.getId().longValue() == 0L
        ? setPageTitle(pageInfo, "CREATE_REALM_AUTH")
        : setPageTitle(pageInfo, "EDIT_REALM_AUTH", realmAuthView.getGrantee());
      setFormDestination(DEFAULT_URL);
      addDatabaseCrumb(pageInfo, "mac/admin");
      addCrumb(pageInfo, RealmPageHandler.DEFAULT_URL + "?event=table", "REALMS");
      addCrumb(pageInfo, createMasterLinkableUrl(RealmDetailPageHandler.DEFAULT_URL, realmView),
               createPageTitle(pageInfo, "EDIT_REALM", realmView.getName()), false);
      addCrumb(pageInfo, DEFAULT_URL, authTitle, false);
      servletRequest.setAttribute("oracle_datval_core_object", realmAuthView);
      // The choice lists are read again every time the form is shown, including after a failed
      // save. The rule set list includes the localized NOT_ASSIGNED text as the no-rule-set
      // choice.
      servletRequest.setAttribute("oracle_datval_core_list0", realmDelegate.getAllSysGrantees());
      servletRequest.setAttribute("oracle_datval_core_list1", ruleSetDelegate.getAllRuleSetOrderByNameWithNone(
        ViewUtil.getLocalizedMessage(servletRequest, DataVaultMsg.class, "NOT_ASSIGNED")));
      servletRequest.setAttribute("oracle_datval_core_list2",
        BaseDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo)).getCodesRealmOption());
      associateMasterObject(realmAuthView, realmView);
      return new PageForward(DEFAULT_PAGE, false);
    }
    catch(Exception e){
      System.err.println("REALM AUTH ERROR:"+e);
      throw new ServletException(e.toString());
    }
    finally{
      closeConnection(pageInfo);
    }
  }
}

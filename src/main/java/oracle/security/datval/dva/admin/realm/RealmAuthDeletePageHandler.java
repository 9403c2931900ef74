/*
 * Confirms and carries out the removal of one authorization from a realm. The realm is read from
 * masterId and the authorization from objectId. save deletes the authorization and commits, or
 * rolls back on failure. A successful save or a cancel hands the request to RealmDetailPageHandler
 * to show the realm's detail page. Other events, and a failed delete, show the confirmation again
 * naming the grantee. The connection is closed in the finally block.
 */
package oracle.security.datval.dva.admin.realm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.delegate.RealmDelegate;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.dva.admin.AdminPageHandler;
import oracle.security.datval.model.RealmAuthView;
import oracle.security.datval.model.RealmView;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/** Confirms and carries out the removal of an authorization from a realm. */
public class RealmAuthDeletePageHandler
  extends AdminPageHandler
{
  public static final String DEFAULT_URL = "mac/admin/realm/auth/delete";
  public static final String DEFAULT_PAGE = "/delete.jsp";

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
      setHelpDestination(servletRequest, "dva_cs_confirmation");
      setEvent(pageInfo);
      RealmView realmView = (RealmView)setMasterObject(pageInfo);
      RealmAuthView realmAuthView = (RealmAuthView)setChildObject(pageInfo);
      if (getEvent().equals("save") || getEvent().equals("cancel")){
        boolean isSuccess = true;
        if (getEvent().equals("save")){
          try {
            // Only this one authorization is deleted. On failure, ERROR_DELETE is recorded for the
            // page and the work is rolled back; isSuccess set to false keeps the user on the
            // confirmation page.
            RealmDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo)).deleteRealmAuthView(realmAuthView);
            commit(pageInfo);
          }
          catch (Exception e) {
            ViewUtil.setLastError(servletRequest, DataVaultMsg.class, "ERROR_DELETE", e);
            isSuccess = false;
            rollback(pageInfo);
          }
        }
        if (isSuccess){
          RealmDetailPageHandler handler = new RealmDetailPageHandler();
          setWorkingHandler(handler);
          return handler.handleEvent(pageInfo);
        }
      }
      setFormDestination(DEFAULT_URL);
      // The grantee names the authorization in the confirmation question, next to the localized
      // REALM_AUTHORIZATION type.
      setDeleteInstructions(pageInfo, "REALM_AUTHORIZATION", realmAuthView.getGrantee());
      servletRequest.setAttribute("oracle_datval_core_object", realmAuthView);
      // Posts the realm's id back as masterId, so the next request finds both objects again.
      associateMasterObject(realmAuthView, realmView);
      return new PageForward(DEFAULT_PAGE, false);
    }
    catch(Exception e){
      System.err.println("REALM AUTH DELETE ERROR:"+e.toString());
      throw new ServletException(e.toString());
    }
    finally{
      closeConnection(pageInfo);
    }
  }
}

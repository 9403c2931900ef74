/*
 * Runs the confirmation page for deleting one identity of a factor. The factor is read from the
 * posted masterId and the identity from objectId. On save, the identity's maps, then its policy
 * labels, then the identity itself are deleted, and the work is committed, or rolled back if any
 * delete fails. A successful save or a cancel hands the same request to a new
 * FactorDetailPageHandler, which becomes the working handler. Any other event, or a failed delete,
 * shows the confirmation again. The finally block closes the connection whichever way the method
 * ends.
 */
package oracle.security.datval.dva.admin.factor;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.delegate.IdentityDelegate;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.dva.admin.AdminPageHandler;
import oracle.security.datval.model.FactorView;
import oracle.security.datval.model.IdentityMapView;
import oracle.security.datval.model.IdentityView;
import oracle.security.datval.model.PolicyLabelView;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Confirms and carries out the deletion of an identity of a factor, with its identity maps and
 * policy labels.
 */
public class IdentityDeletePageHandler
  extends AdminPageHandler
{
  public static final String DEFAULT_URL = "mac/admin/factor/identity/delete";
  public static final String DEFAULT_PAGE = "/delete.jsp";

  protected PageForward prepareData(PageInfo pageInfo)
    throws ServletException, IOException
  {
    return super.prepareData(pageInfo);
  }

  /**
   * save deletes and, like cancel, returns to the factor's detail page; a failed delete and any
   * other event show the confirmation.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    try{
      HttpServletRequest servletRequest = pageInfo.getServletRequest();
      setHelpDestination(servletRequest, "dva_cs_confirmation");
      setEvent(pageInfo);
      // The factor comes from masterId. The identity comes from objectId only when masterId is
      // also posted. Either one is null when its id is missing or not positive.
      FactorView factor = (FactorView)setMasterObject(pageInfo);
      IdentityView identity = (IdentityView)setChildObject(pageInfo);
      if (getEvent().equals("save") || getEvent().equals("cancel")){
        boolean isSuccess = true;
        if (getEvent().equals("save")){
          IdentityDelegate identityDelegate = IdentityDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo));
          try {
            // The identity maps and policy labels that belong to the identity are removed before
            // the identity row. All these deletes share the page's connection, and a failure in
            // any of them skips the commit and calls rollback instead.
            Iterator i = identityDelegate.getAllIdentityMapForIdentity(identity.getId()).iterator();
            while (i.hasNext()){
              identityDelegate.deleteIdentityMapView((IdentityMapView)i.next());
            }
            i = identityDelegate.getAllPolicyLabelForIdentity(identity.getId()).iterator();
            while (i.hasNext()){
              identityDelegate.deletePolicyLabelView((PolicyLabelView)i.next());
            }
            identityDelegate.deleteIdentityView(identity);
            commit(pageInfo);
          }
          catch (Exception e) {
            ViewUtil.setLastError(servletRequest, DataVaultMsg.class, "ERROR_DELETE", e);
            isSuccess = false;
            rollback(pageInfo);
          }
        }
        // The detail handler builds the response for this same request, so the user lands on the
        // factor's detail page without a second round trip.
        if (isSuccess){
          FactorDetailPageHandler handler = new FactorDetailPageHandler();
          setWorkingHandler(handler);
          return handler.handleEvent(pageInfo);
        }
      }
      // Reached on any event other than save or cancel, or after a failed save; in that case the
      // error stored by setLastError is shown on the confirmation page.
      setFormDestination(DEFAULT_URL);
      setDeleteInstructions(pageInfo, "IDENTITY", identity.getValue());
      servletRequest.setAttribute("oracle_datval_core_object", identity);
      // Stores the factor's id on the identity as masterId, so the confirmation form posts it back
      // and the next request can find both objects again.
      associateMasterObject(identity, factor);
      return new PageForward(DEFAULT_PAGE, false);
    }
    catch(Exception e){
      System.err.println("IDENTITY DELETE ERROR:"+e.toString());
      throw new ServletException(e.toString());
    }
    finally{
      closeConnection(pageInfo);
    }
  }
}

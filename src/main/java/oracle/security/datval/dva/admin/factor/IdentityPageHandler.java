/*
 * Serves the create and edit form for one identity of a factor. cancel is handed at once to
 * FactorDetailPageHandler. Otherwise the factor and identity are read from masterId and objectId.
 * save copies the posted value and trust level into the identity, creates or updates it, commits,
 * and shows the factor's detail page. Any other event, or a failed save, shows the form with
 * crumbs leading back through the factor list and the factor, and puts the identity in the request
 * for the page.
 */
package oracle.security.datval.dva.admin.factor;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.delegate.IdentityDelegate;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.dva.admin.AdminPageHandler;
import oracle.security.datval.model.FactorView;
import oracle.security.datval.model.IdentityView;
import oracle.security.datval.util.HttpUtil;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Create and edit page for one identity of a factor. The factor is the master object; it sets the
 * parent crumb and the factor saved with the identity.
 */
public class IdentityPageHandler
  extends AdminPageHandler
{
  public static final String DEFAULT_URL = "mac/admin/factor/identity";
  public static final String DEFAULT_PAGE = "/admin/factor/identity.jsp";

  protected PageForward prepareData(PageInfo pageInfo)
    throws ServletException, IOException
  {
    return super.prepareData(pageInfo);
  }

  /**
   * cancel and a successful save return to the factor's detail page; add and edit, and a failed
   * save, show the identity form.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    try{
      HttpServletRequest servletRequest = pageInfo.getServletRequest();
      setEvent(pageInfo);
      setHelpDestination(servletRequest, "dva_cs_edit_identity");
      // cancel is checked before any lookup, so it needs no connection and no valid ids.
      if (getEvent().equals("cancel")){
        FactorDetailPageHandler handler = new FactorDetailPageHandler();
        setWorkingHandler(handler);
        return handler.handleEvent(pageInfo);
      }
      IdentityDelegate identityDelegate = IdentityDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo));
      FactorView factor = (FactorView)setMasterObject(pageInfo);
      IdentityView identity = (IdentityView)setChildObject(pageInfo);
      // The factor must be found here. A null factor throws at this point and ends in the
      // ServletException below.
      String detailTitle = createPageTitle(pageInfo, "EDIT_FACTOR", factor.getName());
      if (getEvent().equals("save")){
        // A null identity means no positive objectId or no masterId was posted, so save creates a
        // new row instead of updating one.
        boolean bNewModel = identity == null;
        if (bNewModel){
          identity = new IdentityView(new Long(0L));
        }
        identity.setFactorId(factor.getId());
        identity.setFactorName(factor.getName());
        identity.setValue(servletRequest.getParameter("value"));
        // getLongParameter can return null (find checks for that case), and such a null is stored
        // as the trust level unchanged.
        identity.setTrustLevel(HttpUtil.getInstance().getLongParameter(servletRequest, "trustLevel"));
        try {
          if (bNewModel){
            identityDelegate.createIdentityView(identity);
          }
          else{
            identityDelegate.updateIdentityView(identity);
          }
          commit(pageInfo);
          FactorDetailPageHandler handler = new FactorDetailPageHandler();
          setWorkingHandler(handler);
          return handler.handleEvent(pageInfo);
        } catch (Exception e) {
          // After a failure, the identity still holds the posted values and falls through, so the
          // form is shown again with the error.
          ViewUtil.setLastError(servletRequest, DataVaultMsg.class, "ERROR_SAVE", e);
          rollback(pageInfo);
        }
      }
      else if (identity == null){
        identity = new IdentityView(new Long(0L));
      }
      // Id 0 marks an identity that is not yet stored. For example, add gives new IdentityView(0)
      // and the title CREATE_IDENTITY. An edit with objectId 42 gives EDIT_IDENTITY, titled with
      // that identity's value.
      String identityTitle = identity.getId().longValue() == 0L
        ? setPageTitle(pageInfo, "CREATE_IDENTITY")
        : setPageTitle(pageInfo, "EDIT_IDENTITY", identity.getValue());
      setFormDestination(DEFAULT_URL);
      addDatabaseCrumb(pageInfo, "mac/admin");
      // The Factors crumb links back to the factor list with event=table.
      addCrumb(pageInfo, FactorPageHandler.DEFAULT_URL + "?event=table", "FACTORS");
      addCrumb(pageInfo, createMasterLinkableUrl(FactorDetailPageHandler.DEFAULT_URL, factor), detailTitle, false);
      addCrumb(pageInfo, DEFAULT_URL, identityTitle, false);
      servletRequest.setAttribute("oracle_datval_core_object", identity);
      // The identity carries the factor's id as masterId, so the form's next post finds both
      // objects again.
      associateMasterObject(identity, factor);
      return new PageForward(DEFAULT_PAGE, false);
    }
    catch(Exception e){
      System.err.println("IDENTITY ERROR:"+e);
      throw new ServletException(e.toString());
    }
    finally{
      closeConnection(pageInfo);
    }
  }
}

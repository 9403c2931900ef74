package oracle.security.datval.dva.admin.realm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.delegate.RealmDelegate;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.dva.admin.AdminPageHandler;
import oracle.security.datval.model.RealmObjectView;
import oracle.security.datval.model.RealmView;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Confirmation page for removing one secured object from a realm. Both "save" and "cancel" return
 * to the realm detail page.
 */
public class RealmObjectDeletePageHandler
  extends AdminPageHandler
{

  private static final Category s_log = Category.getInstance("oracle.security.datval.dva.admin.realm.RealmObjectDeletePageHandler");
  
  public static final String DEFAULT_URL = "mac/admin/realm/object/delete";
  public static final String DEFAULT_PAGE = "/delete.jsp";
  
  /**
   * Loads the data into the data model.
   * This method is called by the super class (PageHandler).  The
   * PageHandler calls this method when this request is being
   * uses to display the associated page.
   * @param pageInfo Page information holding the servlet request.
   * @exception IOException Thrown during IO failures.
   * @exception ServletException Thrown during servlet failures.
   */
  protected PageForward prepareData(PageInfo pageInfo)
    throws ServletException, IOException
  {
    return super.prepareData(pageInfo);
  }



  /**
   * Handle the event.
   * This method is called by the super class (PageHandler).  The event is either determined by
   * using a link or a button.
   * @param pageInfo Page information holding the servlet request.
   * @exception IOException Thrown during IO failures.
   * @exception ServletException Thrown during servlet failures.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    try{
      HttpServletRequest servletRequest = pageInfo.getServletRequest();
      setHelpDestination(servletRequest, "dva_cs_confirmation");     
      // Get the work objects
      RealmObjectView realmObjectView = null;
      RealmView realmView = null;
      setEvent(pageInfo);
      // "save" deletes the object, while "cancel" returns without touching the database. A failed
      // delete falls through and shows the confirmation page again with the error, unless the
      // object could not be read (removed meanwhile): then the realm is shown with the error. Any
      // other event only shows the confirmation.
      if (getEvent().equals("save") || getEvent().equals("cancel")){
        boolean isSuccess = true;
        if (getEvent().equals("save")){
          RealmDelegate realmDelegate = 
            RealmDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo));
          try {
            // The object to delete is looked up by the request's object id. The master and child
            // objects are set before the delete so the detail page rebuilt afterwards shows the
            // same realm.
            Long realmObjectId = ViewUtil.getObjectIdParameter(servletRequest);
            realmObjectView = realmDelegate.getRealmObjectView(realmObjectId);           
            realmView = (RealmView) setMasterObject(pageInfo);
            setChildObject(pageInfo);
            realmDelegate.deleteRealmObjectView(realmObjectView);
            // Commit runs only after the delete returns. Any exception rolls back and stores
            // ERROR_DELETE.
            commit(pageInfo);
          }
          catch (Exception e) {
            ViewUtil.setLastError(servletRequest, DataVaultMsg.class, "ERROR_DELETE", e);
            isSuccess = false;
            rollback(pageInfo);
          }
        }
        if (isSuccess || realmObjectView == null){
          RealmDetailPageHandler handler = new RealmDetailPageHandler();
          setWorkingHandler(handler);
          return handler.handleEvent(pageInfo);
        }
      }
      else{
        setMasterObject(pageInfo);
        realmView = (RealmView) getMasterObject();
        setChildObject(pageInfo);
        realmObjectView = (RealmObjectView) getChildObject();
        realmObjectView.getPrimaryKey();
      }
      PageForward pageForward = new PageForward(DEFAULT_PAGE, false);
      setFormDestination(DEFAULT_URL);
      // Setup the delete instructions
      StringBuffer strbuf = new StringBuffer(realmObjectView.getOwner());
      strbuf.append(" - ");
      strbuf.append(realmObjectView.getObjectType());
      strbuf.append(" - ");
      strbuf.append(realmObjectView.getObjectName());
      setDeleteInstructions(pageInfo, "REALM_SECURED_OBJECT", strbuf.toString());
      //  Save the model object with this page for future reference
      pageInfo.getServletRequest().setAttribute("oracle_datval_core_object", realmObjectView);
      // keep track of association to the master object
      associateMasterObject(realmObjectView, realmView);
      return pageForward;
    }
    catch(Exception e){
      System.err.println("REALM OBJ DELETE ERROR:"+e.toString());
      throw new ServletException(e.toString());
    }
    finally{
      closeConnection(pageInfo);
    }        
  }
}

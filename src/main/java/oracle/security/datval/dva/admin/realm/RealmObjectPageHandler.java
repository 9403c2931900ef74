package oracle.security.datval.dva.admin.realm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.delegate.BaseDelegate;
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
 * Create and edit page for one secured object of a realm. The realm is the master object, and it
 * sets the parent crumb and the realm id saved with the object.
 */
public class RealmObjectPageHandler
  extends AdminPageHandler
{

  private static final Category s_log = Category.getInstance("oracle.security.datval.dva.admin.realm.RealmObjectPageHandler");
  
  public static final String DEFAULT_URL = "mac/admin/realm/object";
  public static final String DEFAULT_PAGE = "/admin/realm/realm_object.jsp";
  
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
   * Builds "owner.name [type]", for example "HR.EMPLOYEES [TABLE]".
   */
  private String getObjectLabel(RealmObjectView realmObjectView){
    StringBuffer strbuf = new StringBuffer(realmObjectView.getOwner());
    strbuf.append(".");
    strbuf.append(realmObjectView.getObjectName());
    strbuf.append(" [");
    strbuf.append(realmObjectView.getObjectType());
    strbuf.append("]");
    return strbuf.toString();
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
      setEvent(pageInfo);
      setHelpDestination(servletRequest, "dva_cs_edit_realm_secured_object");      
      // Cancel returns to the realm detail before any delegate is created.
      if (getEvent().equals("cancel")){
        RealmDetailPageHandler handler = new RealmDetailPageHandler();
        setWorkingHandler(handler);
        return handler.handleEvent(pageInfo);
      }
      RealmDelegate realmDelegate = RealmDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo));
      RealmObjectView  realmObjectView = null;
      RealmView realmView = null;
      Long realmId = null;
      String detailTitle = null;
      // Obtain the parent object - we need the hierarchical tree ending at this leaf
      setMasterObject(pageInfo);
      realmView = (RealmView) getMasterObject();
      // A realm id of 0 means the realm has not been saved yet, so the parent crumb uses the
      // create-realm title.
      boolean hasId = realmView != null && realmView.getId() > 0L;
      detailTitle =
        (hasId) ? 
          createPageTitle(pageInfo, "EDIT_REALM", realmView.getName()) : 
          ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "CREATE_REALM");
      if (getEvent().equals("save")){
        boolean isSuccess = true;
        // A null child object means a new secured object, which is created with id 0.
        realmObjectView = (RealmObjectView)setChildObject(pageInfo);
        boolean bNewModel = realmObjectView == null;
        if (bNewModel){
          realmId = new Long(0L); // Use the 0 id as new object record
          realmObjectView = new RealmObjectView(realmId);
          this.setPageTitle(pageInfo, "CREATE_REALM_OBJECT");
        }
        else{
          realmId = realmObjectView.getPrimaryKey();
          this.setPageTitle(pageInfo, "EDIT_REALM_OBJECT", getObjectLabel(realmObjectView));
        }
        realmObjectView.setOwner(servletRequest.getParameter("owner"));
        realmObjectView.setObjectType(servletRequest.getParameter("objectType"));
        realmObjectView.setObjectName(servletRequest.getParameter("objectName"));
        // The object is tied to its realm by both name and id.
        realmObjectView.setRealmName(realmView.getName());
        realmObjectView.setRealmId(realmView.getId());
        try {
          if (bNewModel){
            realmDelegate.createRealmObjectView(realmObjectView);
          }
          else{
            // replace the existing object: delete it, then create it again
            RealmObjectView foundRealmObjectView = realmDelegate.getRealmObjectView(realmId);  
            // The delete and the create share the single commit below. Any exception calls
            // rollback and keeps the user on this page.
            realmDelegate.deleteRealmObjectView(foundRealmObjectView);
            realmDelegate.createRealmObjectView(realmObjectView); 
          }
          commit(pageInfo);
        } catch (Exception e) {
          ViewUtil.setLastError(servletRequest, DataVaultMsg.class, "ERROR_SAVE", e);
          isSuccess = false;
          rollback(pageInfo);
        }
  
        if (isSuccess){
            RealmDetailPageHandler handler = new RealmDetailPageHandler();
            setWorkingHandler(handler);
            return handler.handleEvent(pageInfo);
        }
      }
      PageForward pageForward = new PageForward(DEFAULT_PAGE, false);
      setFormDestination(DEFAULT_URL);
      addDatabaseCrumb(pageInfo, "mac/admin");
      BaseDelegate baseDelegate = 
        BaseDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo));
      String objectTitle = null;
      // A save that failed for a new object leaves realmId at 0, so the create form is shown
      // again.
      boolean bNewModel =   getEvent().equals("add") || (getEvent().equals("save") && realmId != null && realmId.longValue() == 0L);
      if (bNewModel){
        setHelpDestination(servletRequest, "dva_cs_create_realm_secured_object");
        realmId = new Long(0L); // Use the 0 id as new object record
        realmObjectView = new RealmObjectView(realmId);
        objectTitle = this.setPageTitle(pageInfo, "CREATE_REALM_OBJECT");  
        // A new object's name and type start as "%".
        realmObjectView.setObjectName("%");
        realmObjectView.setObjectType("%");
      }
      else{
          setChildObject(pageInfo);
          realmObjectView = (RealmObjectView) getChildObject();
          realmId = realmObjectView.getId();
          objectTitle = this.setPageTitle(pageInfo, "EDIT_REALM_OBJECT", getObjectLabel(realmObjectView));
      }         
      // Set the model object with this page for future reference
      pageInfo.getServletRequest().setAttribute("oracle_datval_core_object", realmObjectView);
      addCrumb(pageInfo, "mac/admin/realm"+ "?event=table", "REALMS");    
      // for edit, we have to pass the parent object - that defines the parent URL
      addCrumb(pageInfo, createMasterLinkableUrl("mac/admin/realm/detail", realmView), detailTitle, false);
      addCrumb(pageInfo, DEFAULT_URL, objectTitle, false);  
      // load values for the subtabs
      // first the view details
      ArrayList recordList = (ArrayList)realmDelegate.getAllSysObjectOwners();
      pageInfo.getServletRequest().setAttribute("oracle_datval_core_list0", recordList);
      recordList = (ArrayList)baseDelegate.getCodesDatabaseObjectTypeWithAll();
      pageInfo.getServletRequest().setAttribute("oracle_datval_core_list1", recordList);
      // keep track of association to the master object
      associateMasterObject(realmObjectView, realmView);
      return pageForward;
    }
    catch(Exception e){
      System.err.println("REALM OBJECT ERROR:"+e);
      throw new ServletException(e.toString());
    }
    finally{
      closeConnection(pageInfo);
    }        
  }

}

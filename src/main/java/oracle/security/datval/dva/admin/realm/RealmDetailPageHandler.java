package oracle.security.datval.dva.admin.realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.delegate.BaseDelegate;
import oracle.security.datval.delegate.RealmDelegate;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.dva.admin.AdminPageHandler;
import oracle.security.datval.dva.datasource.RealmAuthViewDataSource;
import oracle.security.datval.dva.datasource.RealmAuthViewUIDataSource;
import oracle.security.datval.dva.datasource.RealmObjectViewDataSource;
import oracle.security.datval.dva.datasource.RealmObjectViewUIDataSource;
import oracle.security.datval.dva.datasource.ViewColumn;
import oracle.security.datval.model.RealmAuthView;
import oracle.security.datval.model.RealmView;
import oracle.security.datval.util.StringUtil;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Handles the realm detail page. It saves the realm's own fields and shows the realm with its
 * secured objects and authorizations as two tables. Events for either table go to the matching
 * child handler.
 */
public class RealmDetailPageHandler
  extends AdminPageHandler
{

  private static final Category s_log = Category.getInstance("oracle.security.datval.dva.admin.realm.RealmDetailPageHandler");
  
  public static final String DEFAULT_URL = "mac/admin/realm/detail";
  public static final String DEFAULT_PAGE = "/admin/realm/realm_detail.jsp";
  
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
    String strGlb = null;
    try{
      setEvent(pageInfo);
      // Child events come in two sets. Plain "edit", "add" and "delete" act on the secured objects
      // table. The same names ending in "2" act on the authorizations table. Each one gets a new
      // handler, which becomes the working handler and builds the response.
      if (isChildNavigationCandidate(pageInfo)){
        if (this.getEvent().equals("edit") || this.getEvent().equals("add")){
          RealmObjectPageHandler handler = new RealmObjectPageHandler();
          setWorkingHandler(handler);
          return handler.handleEvent(pageInfo);
        }
        else if (this.getEvent().equals("delete")){
          RealmObjectDeletePageHandler handler = new RealmObjectDeletePageHandler();
          setWorkingHandler(handler);
          return handler.handleEvent(pageInfo);
        }
        else if (this.getEvent().equals("edit2") || this.getEvent().equals("add2")){
          RealmAuthPageHandler handler = new RealmAuthPageHandler();
          setWorkingHandler(handler);
          return handler.handleEvent(pageInfo);
        }
        else if (this.getEvent().equals("delete2")){
          RealmAuthDeletePageHandler handler = new RealmAuthDeletePageHandler();
          setWorkingHandler(handler);
          return handler.handleEvent(pageInfo);
        }
      }
      // Cancel goes back to the realm list only when this handler has no parent. Otherwise it
      // falls through and the detail page is rebuilt.
      if (getEvent().equals("cancel") && getParentHandler() == null){
        RealmPageHandler handler = new RealmPageHandler();
        setWorkingHandler(handler);
        return handler.handleEvent(pageInfo);
      }
      HttpServletRequest servletRequest = pageInfo.getServletRequest();
      setHelpDestination(servletRequest, "dva_cs_edit_realm");
      RealmDelegate realmDelegate = 
        RealmDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo));
      BaseDelegate baseDelegate = 
        BaseDelegate.getDelegate(getConnection(pageInfo), getInteraction(pageInfo));
      RealmView realmView = null;
      Long realmId = null;  // This is the database id
      String detailTitle = null;
      if (getEvent().equals("save") && getParentHandler() == null){
        // A null master object means no realm is identified, so the save creates a realm with id
        // 0.
        realmView = (RealmView)this.setMasterObject(pageInfo);
        boolean bNewModel = realmView == null;
        if (bNewModel){
          realmId = new Long(0L); // Use the 0 id as new object record
          realmView = new RealmView(realmId);
          detailTitle = this.setPageTitle(pageInfo, "CREATE_REALM");
        }
        else{
          realmId = realmView.getPrimaryKey();
          detailTitle = this.setPageTitle(pageInfo, "EDIT_REALM", realmView.getName());
        }
        realmView.setName(servletRequest.getParameter("name"));
        strGlb = servletRequest.getParameter("description");
        // A missing or blank description is saved as a single space, so the stored description is
        // never empty.
        if (strGlb == null || strGlb.trim().length() == 0)
          strGlb = " ";
        realmView.setDescription(strGlb);
        // The audit options are checked in the order 0, 1, 3, and each one present overwrites the
        // one before. If several arrive, the last one wins. If none arrive, the realm keeps its
        // current value.
        strGlb = servletRequest.getParameter("auditOptions0");
        if (StringUtil.getInstance().isEmpty(strGlb) == false)
          realmView.setAuditOptions(new Long(0L));
        strGlb = servletRequest.getParameter("auditOptions1");
        if (StringUtil.getInstance().isEmpty(strGlb) == false)
          realmView.setAuditOptions(new Long(1L));
        strGlb = servletRequest.getParameter("auditOptions3");
        if (StringUtil.getInstance().isEmpty(strGlb) == false)
          realmView.setAuditOptions(new Long(3L));
        // Only the exact value "Y" enables the realm. A missing value or any other value disables
        // it.
        strGlb = servletRequest.getParameter("enabled");
        if (StringUtil.getInstance().isEmpty(strGlb) == false && strGlb.equals("Y"))
          realmView.setEnabled("Y");
        else{
          realmView.setEnabled("N");
        }
        // Records whether the save failed. On failure the method falls through and shows this page
        // again with the error. On success it returns to the realm list.
        boolean bertrap = false;
        try {
          if (bNewModel){
          realmDelegate.createRealmView(realmView);
          }else{
          realmDelegate.updateRealmView(realmView);
          }
          // Commit runs only after the create or update returns. Any exception rolls back and
          // stores ERROR_SAVE on the request.
          commit(pageInfo);
        }
        catch (Exception e) {
          ViewUtil.setLastError(servletRequest, DataVaultMsg.class, "ERROR_SAVE", e);
          bertrap = true;
          rollback(pageInfo);
        }
        if (bertrap == false )
        {
          RealmPageHandler handler = new RealmPageHandler();
          this.setWorkingHandler(handler);
          return handler.handleEvent(pageInfo);
        }
      }
      Integer sysValue = 0;
      PageForward pageForward = new PageForward(DEFAULT_PAGE, false);
      setFormDestination(DEFAULT_URL);
      addDatabaseCrumb(pageInfo, "mac/admin");
      this.setPageType(pageInfo, getEvent());
      // A save that failed for a new realm leaves realmId at 0, so the page is rebuilt as the
      // create form. New realms default to enabled with audit option 1.
      boolean bNewModel =  getEvent().equals("add") || (getEvent().equals("save") && realmId != null && realmId.longValue() == 0L);
      if (bNewModel){
        setHelpDestination(servletRequest, "dva_cs_create_realm");
        realmId = new Long(0L); // Use the 0 id as new object record
        realmView = new RealmView(realmId);
        detailTitle = this.setPageTitle(pageInfo, "CREATE_REALM");
        realmView.setEnabled("Y");
        realmView.setAuditOptions(new Long(1L));
      }
      else{
        this.setMasterObject(pageInfo);
        realmView = (RealmView)getMasterObject();
        realmId = realmView.getPrimaryKey();
        detailTitle = this.setPageTitle(pageInfo, "EDIT_REALM", realmView.getName());
        // It is an Oracle seed realm if the realm id is at most 50
        if (realmId.longValue() <= 50L)
        {
          sysValue = new Integer(1);
        }
      }   
      // The page reads 1 here for realm ids up to 50 and 0 for all others, including new realms.
      pageInfo.getServletRequest().setAttribute("oracle_datval_realm_sys", sysValue);      
      // All three flags are reset first. At most one becomes TRUE, and only when the audit option
      // is 0, 1 or 3. A null or any other value leaves none checked.
      realmView.setCustomObject("CheckedAud0",Boolean.FALSE);
      realmView.setCustomObject("CheckedAud1",Boolean.FALSE);
      realmView.setCustomObject("CheckedAud3",Boolean.FALSE);
      if (realmView.getAuditOptions() != null)
      {
        long value = realmView.getAuditOptions().longValue();
        if (value == 0L)
        {
          realmView.setCustomObject("CheckedAud0",Boolean.TRUE);
        }
        else if (value == 1L)
        {
          realmView.setCustomObject("CheckedAud1",Boolean.TRUE);
        }
        else if (value == 3L)
        {
          realmView.setCustomObject("CheckedAud3",Boolean.TRUE);
        }
      } 
      // Exactly one of these two flags ends up TRUE. A null value, or anything other than "Y",
      // counts as disabled.
      realmView.setCustomObject("CheckedEnabled",Boolean.FALSE);
      realmView.setCustomObject("CheckedDisabled",Boolean.FALSE);
      if (realmView.getEnabled() != null && realmView.getEnabled().equals("Y"))
      {
        realmView.setCustomObject("CheckedEnabled",Boolean.TRUE);
      }
      else
      {
        realmView.setCustomObject("CheckedDisabled",Boolean.TRUE);
      }    
      //  Save the model object with this page for future reference
      pageInfo.getServletRequest().setAttribute("oracle_datval_core_object", realmView);
      addCrumb(pageInfo, "mac/admin/realm"+ "?event=table", "REALM");      
      addCrumb(pageInfo, DEFAULT_URL, detailTitle, false);
      
      // load values for the subtabs
      // first the view details
      ArrayList recordList = (ArrayList)baseDelegate.getCodesRealmAudit();
      pageInfo.getServletRequest().setAttribute("oracle_datval_core_list0", recordList);
               
      // create the objects tab
      recordList = (ArrayList) realmDelegate.getAllRealmObjectsOrderOwnerTypeName(realmId);          
      ArrayList columnList = new ArrayList();
      columnList.add(new ViewColumn("OWNER", true));
      columnList.add(new ViewColumn("OBJECT_TYPE", true));
      columnList.add(new ViewColumn("OBJECT_NAME", true));
      // create the client data source and view the user interface
      RealmObjectViewDataSource rds = new RealmObjectViewDataSource(recordList, columnList);
      rds.setLocale(getClientLocale(pageInfo));
      // Set the default sorted column
      rds.setSortedColumn(0);
      RealmObjectViewUIDataSource uds = new RealmObjectViewUIDataSource(rds);
      pageInfo.getServletRequest().setAttribute("oracle_datval_core_table0", uds);
      // add the table to the cache so it can be reloaded from the cache when needed
      this.addCachedObject(pageInfo, "childTable", uds);
      
      // create the realm auths tab
      recordList = (ArrayList) realmDelegate.getAllRealmAuthOrderByGrantee(realmId);          
      columnList = new ArrayList();
      columnList.add(new ViewColumn("GRANTEE", true));
      columnList.add(new ViewColumn("AUTH_OPTIONS_MEANING", true));
      columnList.add(new ViewColumn("AUTH_RULE_SET_NAME", true));
      // create the client data source and view the user interface
      RealmAuthViewDataSource ras = new RealmAuthViewDataSource(recordList, columnList);
      ras.setLocale(getClientLocale(pageInfo));
      // Set the default sorted column
      ras.setSortedColumn(0);
      RealmAuthViewUIDataSource rauds = new RealmAuthViewUIDataSource(ras);
      pageInfo.getServletRequest().setAttribute("oracle_datval_core_table1", rauds);
      // add the table to the cache so it can be reloaded from the cache when needed
      this.addCachedObject(pageInfo, "childTable2", rauds);
      
      // go through the recordlist and find matching auth options description
      Iterator iterator = recordList.iterator();
      while (iterator.hasNext()){
        RealmAuthView realmAuthView = (RealmAuthView) iterator.next();
        if (realmAuthView.getAuthOptionsMeaning() == null && realmAuthView.getAuthOptions() != null){
          long value = realmAuthView.getAuthOptions().longValue();
          if (value == 0L){
            realmAuthView.setAuthOptionsMeaning(
                ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "REALM_OPTION_PARTICIPANT")
                );
          }
          else if (value == 1L){
            realmAuthView.setAuthOptionsMeaning(
                ViewUtil.getLocalizedMessage(pageInfo.getServletRequest(), DataVaultMsg.class, "REALM_OPTION_OWNER")
                );
          }
        }
  
      }       
      return pageForward;
    }
    catch(Exception e){
      System.err.println("REALM DETAIL ERROR:"+e);
      throw new ServletException(e.toString());
    }
    finally{
      closeConnection(pageInfo);
    }        
  }
}

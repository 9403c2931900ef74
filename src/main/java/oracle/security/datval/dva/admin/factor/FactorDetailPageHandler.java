/*
 * Creates or edits one factor and lists the identities attached to it. Identity events are passed
 * to the identity handlers, and a cancel with no parent handler returns to the factor list. A
 * "save" copies the form fields into a FactorView, folds the audit checkboxes into one number,
 * creates or updates the factor, and on success returns to the list. Every other case, including a
 * failed save, fills the request with the option lists, the identity table and per-checkbox audit
 * flags for the detail page. The identity table is cached as "childTable" so that later "sort"
 * events can reuse it.
 */
package oracle.security.datval.dva.admin.factor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.delegate.BaseDelegate;
import oracle.security.datval.delegate.FactorDelegate;
import oracle.security.datval.delegate.IdentityDelegate;
import oracle.security.datval.delegate.RuleSetDelegate;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.dva.admin.AdminPageHandler;
import oracle.security.datval.dva.datasource.IdentityViewDataSource;
import oracle.security.datval.dva.datasource.IdentityViewUIDataSource;
import oracle.security.datval.dva.datasource.ViewColumn;
import oracle.security.datval.model.FactorView;
import oracle.security.datval.util.HttpUtil;
import oracle.security.datval.util.StringUtil;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class FactorDetailPageHandler extends AdminPageHandler
{
  private static final Category s_log = Category.getInstance(
      "oracle.security.datval.dva.admin.factor.FactorDetailPageHandler");

  public static final String DEFAULT_URL  = "mac/admin/factor/detail";
  public static final String DEFAULT_PAGE = "/admin/factor/factor_detail.jsp";
  
  public FactorDetailPageHandler() { }

  protected PageForward prepareData( PageInfo pinfo )
    throws ServletException, IOException
  {
    return super.prepareData( pinfo );
  }
  
  protected PageForward handleEvent( PageInfo pinfo )
    throws ServletException, IOException
  {
    try
    {
      HttpServletRequest request   = pinfo.getServletRequest();
      
      setHelpDestination( request, "dva_cs_edit_factor" );
      
      setEvent( pinfo );
  
      // Nested child handling
      if( isChildNavigationCandidate( pinfo ) )
      {
        if( getEvent().equals( "edit" ) || getEvent().equals( "add" ) )
        {
          IdentityPageHandler identityPageHandler = new IdentityPageHandler();
          setWorkingHandler( identityPageHandler );
          return( identityPageHandler.handleEvent( pinfo ) );
        }
        else if( getEvent().equals( "delete" ) )
        {
          IdentityDeletePageHandler identityDeletePageHandler = new IdentityDeletePageHandler();
          setWorkingHandler( identityDeletePageHandler );
          return( identityDeletePageHandler.handleEvent( pinfo ) );
        }
      }
      
      // When there is a parent handler, a cancel does not leave; it falls through and the detail
      // form is shown again.
      if( getEvent().equals( "cancel" ) && getParentHandler() == null )
      {
        FactorPageHandler factorPageHandler = new FactorPageHandler();
        setWorkingHandler( factorPageHandler );
        return( factorPageHandler.handleEvent( pinfo ) );
      }
      
      // All four delegates share one connection and interaction, so the single commit or rollback
      // below covers their work together.
      FactorDelegate factorDelegate = FactorDelegate.getDelegate(
        getConnection( pinfo ), getInteraction( pinfo ) );
      IdentityDelegate identityDelegate = IdentityDelegate.getDelegate(
        getConnection( pinfo ), getInteraction( pinfo ) );
      BaseDelegate baseDelegate = BaseDelegate.getDelegate( 
        getConnection( pinfo ), getInteraction( pinfo ) );
      RuleSetDelegate ruleSetDelegate = RuleSetDelegate.getDelegate( 
        getConnection( pinfo ), getInteraction( pinfo ) );

      FactorView            factor = null;
      Long                  factorId = null;

      if( getEvent().equals( "save" ) && getParentHandler() == null )
      {
        // A null master object means the form was for a new factor. The new factor is built with
        // id 0 and saved through createFactor instead of updateFactor.
        factor = (FactorView)setMasterObject( pinfo );
        boolean create = factor == null;
        if( create )
        {
          factorId = new Long( 0 );
          factor = new FactorView(factorId);
          // The title is set before saving because a failed save falls through to the form and
          // takes its last breadcrumb from the request instead of calling setPageTitle again.
          setPageTitle( pinfo, "CREATE_FACTOR" );
        }
        else
        {
          factor.getPrimaryKey();
          setPageTitle( pinfo, "EDIT_FACTOR", factor.getName() );
        }

        factor.setName( HttpUtil.getInstance().getParameter(
          request, "name" ) );

        factor.setDescription( HttpUtil.getInstance().getParameter(
          request, "description" ) );

        factor.setFactorTypeId( HttpUtil.getInstance().getLongParameter(
          request, "factorTypeId" ) );

        String getexpr = HttpUtil.getInstance().getParameter(
          request, "getExpr" );
        // Line feeds are stripped from both expressions before they are stored.
        factor.setGetExpr( StringUtil.getInstance().removeLineFeeds( getexpr ) );

        String validateExpr = HttpUtil.getInstance().getParameter(
          request, "validateExpr" );
        factor.setValidateExpr( 
          StringUtil.getInstance().removeLineFeeds( validateExpr ) );

        factor.setIdentifiedBy( HttpUtil.getInstance().getLongParameter(
          request, "identifiedBy" ) );

        factor.setEvalOptions( HttpUtil.getInstance().getLongParameter(
          request, "evalOptions" ) );

        factor.setLabeledBy( HttpUtil.getInstance().getLongParameter(
          request, "labeledBy" ) );

        Long assignRuleSetId = HttpUtil.getInstance().getLongParameter(
          request, "assignRuleSetId" );
        // Only a positive id assigns a rule set, and its name is looked up so the view carries
        // both. An id of 0, which the add form starts with, or a missing parameter clears both the
        // name and the id.
        if( assignRuleSetId != null && assignRuleSetId.longValue() > 0 )
        {
          factor.setAssignRuleSetName(
            ruleSetDelegate.getRuleSetView( assignRuleSetId ).getName() );
          factor.setAssignRuleSetId( assignRuleSetId );
        }
        else
        {
          factor.setAssignRuleSetName( null );
          factor.setAssignRuleSetId( null );
        }

        factor.setFailOptions( HttpUtil.getInstance().getLongParameter(
          request, "failOptions" ) );

        // The audit checkboxes are read in order. "None" (0) overrides everything else, then "all"
        // (1) overrides the single flags. Otherwise the checked flag values are added up: boxes 2
        // and 8 give 10, and no boxes at all give 0.
        String none = request.getParameter( "auditOptions0" );
        if( none != null && none.equals( "0" ) )
          factor.setAuditOptions( new Long( 0 ) );
        else
        {
          String all = request.getParameter( "auditOptions1" );
          if( all != null && all.equals( "1" ) )
            factor.setAuditOptions( new Long( 1 ) );
          else
          {
            long auditOptions = 0;
            String audit = request.getParameter( "auditOptions2" );
            if( audit != null && audit.equals( "2" ) )
              auditOptions += 2;
            String varfail = request.getParameter( "auditOptions4" );
            if( varfail != null && varfail.equals( "4" ) )
              auditOptions += 4;
            String dbfail = request.getParameter( "auditOptions8" );
            if( dbfail != null && dbfail.equals( "8" ) )
              auditOptions += 8;
            String storedbad = request.getParameter( "auditOptions16" );
            if( storedbad != null && storedbad.equals( "16" ) )
              auditOptions += 16;
            String silentfail = request.getParameter( "auditOptions32" );
            if( silentfail != null && silentfail.equals( "32" ) )
              auditOptions += 32;
            String dbror = request.getParameter( "auditOptions64" );
            if( dbror != null && dbror.equals( "64" ) )
              auditOptions += 64;
            factor.setAuditOptions( new Long( auditOptions ) );
          }
        }

        boolean result = true;
        try
        {
          // On failure ERROR_SAVE is recorded and the work is rolled back. The factor still holds
          // the posted values, so the form below shows what the user typed.
          if( create )
            factorDelegate.createFactor( factor );
          else
            factorDelegate.updateFactor( factor );
          
          commit( pinfo );
        }
        catch( Exception ex )
        {
          ViewUtil.setLastError(
            request, DataVaultMsg.class, "ERROR_SAVE", ex );
          result = false;
          rollback( pinfo );
        }

        if( result )
        {
          FactorPageHandler factorPageHandler = new FactorPageHandler();
          setWorkingHandler( factorPageHandler );
          return( factorPageHandler.handleEvent( pinfo ) );
        }
      }
  
      // This point is reached for edit, add, sort, a failed save, and a cancel under a parent
      // handler.
      PageForward pf = new PageForward( DEFAULT_PAGE, false );
      setFormDestination( DEFAULT_URL );
      addDatabaseCrumb( pinfo, "mac/admin" );
      setPageType( pinfo, getEvent() );

      String lastCrumb = null;
      // A new factor starts with rule set id 0 and audit options 2. When decoded below, 2 checks
      // only the box for 2 plus audSel99.
      if( getEvent().equals( "add" ) )
      {
        setHelpDestination( request, "dva_cs_create_factor" );
        factorId = new Long( 0 );
        factor = new FactorView(factorId);
        lastCrumb = setPageTitle( pinfo, "CREATE_FACTOR" );
        factor.setAssignRuleSetId( new Long(0) );
        factor.setAuditOptions( new Long(2) );
      }
      else if( factor == null )
      {
        // For edit and sort the stored factor is loaded. Only a failed save leaves the factor
        // already filled.
        setMasterObject( pinfo );
        factor = (FactorView)getMasterObject();
        factor.getPrimaryKey();
        lastCrumb = setPageTitle( pinfo, "EDIT_FACTOR", factor.getName() );
      }
      else // a save that failed: the form shows the posted values again
        lastCrumb = (String)request.getAttribute( "oracle_datval_core_title" );
      pinfo.getServletRequest().setAttribute( "oracle_datval_core_object",
                                              factor );
      // The breadcrumb trail runs from the database, to the factor list (reloaded through
      // event=table), to this page.
      addCrumb( pinfo, FactorPageHandler.DEFAULT_URL+"?event=table", "FACTORS" );
      addCrumb( pinfo, DEFAULT_URL, lastCrumb, false );

      // The page reads each list by these attribute names. The casts expect the delegates to
      // return ArrayLists; any other type throws a ClassCastException, which ends up as a
      // ServletException.
      Collection factorTypes = factorDelegate.getAllFactorTypeOrderByName();
      pinfo.getServletRequest().setAttribute(
        "oracle_datval_core_list0", (ArrayList)factorTypes );

      Collection evalOptions = baseDelegate.getCodesFactorEval();
      pinfo.getServletRequest().setAttribute(
        "oracle_datval_core_list2", (ArrayList)evalOptions );
      // Each list's selection index is derived from the factor property named here, matched
      // against the items' "code". The last argument differs per list: "0" for eval and label
      // options, "1" for identify and fail options.
      ViewUtil.setListSelectionIndex( factor, (ArrayList)evalOptions,
                                      "evalOptions", "code", String.valueOf( 0 ) );

      Collection idOptions = baseDelegate.getCodesFactorIdentify();
      pinfo.getServletRequest().setAttribute(
        "oracle_datval_core_list3", (ArrayList)idOptions );
      ViewUtil.setListSelectionIndex( factor, (ArrayList)idOptions,
                                      "identifiedBy", "code", String.valueOf( 1 ) );

      Collection labelOptions = baseDelegate.getCodesFactorLabel();
      pinfo.getServletRequest().setAttribute(
        "oracle_datval_core_list4", (ArrayList)labelOptions );
      ViewUtil.setListSelectionIndex( factor, (ArrayList)labelOptions,
                                      "labeledBy", "code", String.valueOf( 0 ) );

      // The localized "not assigned" text is the label for the no-rule-set entry in the rule set
      // list.
      String notAssigned = ViewUtil.getLocalizedMessage(
        request, DataVaultMsg.class, "NOT_ASSIGNED" );
      Collection assignRuleSets = ruleSetDelegate.getAllRuleSetOrderByNameWithNone(
        notAssigned );
      pinfo.getServletRequest().setAttribute(
        "oracle_datval_core_list5", (ArrayList)assignRuleSets );

      Collection failOptions = baseDelegate.getCodesFactorFail();
      pinfo.getServletRequest().setAttribute(
        "oracle_datval_core_list6", (ArrayList)failOptions );
      ViewUtil.setListSelectionIndex( factor, (ArrayList)failOptions,
                                      "failOptions", "code", String.valueOf( 1 ) );

      IdentityViewUIDataSource table = null;

      // A sort reuses the cached identity table. If nothing is cached, no table attribute is set.
      // The audSel flags are also left unset on this path.
      if( getEvent().equals( "sort" ) )
      {
        table = (IdentityViewUIDataSource)getCachedObject( pinfo, "childTable" );
        if( table != null )
        {
          handleSortRequest( pinfo, table );
          pinfo.getServletRequest().setAttribute(
            "oracle_datval_core_table0", table );
        }
      }
      else
      {
        // The identity table is rebuilt from the database with VALUE and TRUST_LEVEL columns,
        // sorted on VALUE. It is cached so that sort events find it.
        ArrayList identities = (ArrayList)identityDelegate.getAllIdentityForFactor( factor.getId() );
        ArrayList columns = new ArrayList();
        columns.add( new ViewColumn( "VALUE", true ) );
        columns.add( new ViewColumn( "TRUST_LEVEL", true ) );
        IdentityViewDataSource datasource = new IdentityViewDataSource( identities, columns );
        datasource.setLocale( getClientLocale( pinfo ) );
        datasource.setSortedColumn( 0 );
        table = new IdentityViewUIDataSource( datasource );
        pinfo.getServletRequest().setAttribute(
          "oracle_datval_core_table0", table );
        addCachedObject( pinfo, "childTable", table );

        // Every flag is first cleared and then set from the audit number. 0 sets audSel0. 1 sets
        // audSel1 and every single-flag box. Any value above 1 sets each box whose bit is on, plus
        // audSel99: 10 gives audSel2, audSel8 and audSel99. A null or negative value leaves
        // everything false.
        factor.setCustomObject( "audSel0", false );
        factor.setCustomObject( "audSel1", false );
        factor.setCustomObject( "audSel2", false );
        factor.setCustomObject( "audSel4", false );
        factor.setCustomObject( "audSel8", false );
        factor.setCustomObject( "audSel16", false );
        factor.setCustomObject( "audSel32", false );
        factor.setCustomObject( "audSel64", false );
        factor.setCustomObject( "audSel99", false );
        if( factor.getAuditOptions() != null )
        {
          long options = factor.getAuditOptions().longValue();
          if( options == 0 )
          {
            factor.setCustomObject( "audSel0", true );
          }
          if( options == 1 )
          {
            factor.setCustomObject( "audSel1", true );
            factor.setCustomObject( "audSel2", true );
            factor.setCustomObject( "audSel4", true );
            factor.setCustomObject( "audSel8", true );
            factor.setCustomObject( "audSel16", true );
            factor.setCustomObject( "audSel32", true );
            factor.setCustomObject( "audSel64", true );
          }
          if( options > 1 )
          {
            if( (options & 2) == 2 )
            {
              factor.setCustomObject( "audSel2", true );
            }
            if( (options & 4) == 4 )
            {
              factor.setCustomObject( "audSel4", true );
            }
            if( (options & 8) == 8 )
            {
              factor.setCustomObject( "audSel8", true );
            }
            if( (options & 16) == 16 )
            {
              factor.setCustomObject( "audSel16", true );
            }
            if( (options & 32) == 32 )
            {
              factor.setCustomObject( "audSel32", true );
            }
            if( (options & 64) == 64 )
            {
              factor.setCustomObject( "audSel64", true );
            }
            factor.setCustomObject( "audSel99", true );
          }
        }
      }
      return( pf );
    }
    catch( Exception ex )
    {
      // The exception is printed to stderr and rethrown as a ServletException that carries only
      // the message text.
      System.err.println( "FACTOR DETAIL ERROR:" + ex.toString() );
      ex.printStackTrace();
      throw new ServletException( ex.toString() );
    }
    finally
    {
      // The connection is closed even when a nested handler has already handled the event.
      closeConnection( pinfo );
    }
  }

}

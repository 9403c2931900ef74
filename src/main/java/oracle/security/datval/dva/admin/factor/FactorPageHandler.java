/*
 * Shows the list of all factors and sends factor actions to the matching handler. Listing events
 * build a sortable, pageable table from the database and cache it as "masterTable". "goto" and
 * "sort" work on that cached table instead of querying again. "edit" and "add" go to
 * FactorDetailPageHandler and "delete" goes to FactorDeletePageHandler, and both of those come
 * back here with "save" or "cancel", which rebuilds the list.
 */
package oracle.security.datval.dva.admin.factor;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.delegate.FactorDelegate;
import oracle.security.datval.dva.admin.AdminPageHandler;
import oracle.security.datval.dva.datasource.FactorViewDataSource;
import oracle.security.datval.dva.datasource.FactorViewUIDataSource;
import oracle.security.datval.dva.datasource.ViewColumn;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * handler for Factor pages
 */
public class FactorPageHandler extends AdminPageHandler
{
  private static final Category s_log = Category.getInstance(
    "oracle.security.datval.dva.admin.factor.FactorPageHandler" );

  public static final String DEFAULT_URL  = "mac/admin/factor";
  public static final String DEFAULT_PAGE = "/admin/factor/factor.jsp";

  public FactorPageHandler() { }

  protected PageForward prepareData( PageInfo pinfo )
    throws ServletException, IOException
  {
    return( super.prepareData( pinfo ) );
  }

  protected PageForward handleEvent( PageInfo pinfo )
    throws ServletException, IOException
  {
    try
    {
      HttpServletRequest request = pinfo.getServletRequest();
      setHelpDestination( request, "dva_cs_factors" );
      
      PageForward pf = new PageForward( DEFAULT_PAGE, false );

      setEvent( pinfo );
      FactorViewUIDataSource table = null;
      FactorViewDataSource   model = null;
      String tag = "oracle_datval_core_table0";

      // The destination, title and breadcrumb are set before the event is dispatched, so they are
      // also in place when a branch hands off to another handler.
      setFormDestination( DEFAULT_URL );
      addDatabaseCrumb( pinfo, "mac/admin" );
      setPageTitle( pinfo, "FACTORS" );
      addCrumb( pinfo, DEFAULT_URL, "FACTORS" );

      // A first visit has no event. Returns from the detail and delete handlers arrive as "save"
      // or "cancel". All of these reload from the database so that changes show.
      if( getEvent() == null || getEvent().equals( "table" ) ||
          getEvent().equals( "save" ) || getEvent().equals( "cancel" ) )
      {
        FactorDelegate factorDelegate = FactorDelegate.getDelegate(
          getConnection( pinfo ), getInteraction( pinfo ) );
        ArrayList factors = (ArrayList)factorDelegate.getAllFactorOrderByName();
        ArrayList columns = new ArrayList();
        columns.add( new ViewColumn( "NAME", true ) );
        columns.add( new ViewColumn( "FACTOR_TYPE_NAME", true ) );
        columns.add( new ViewColumn( "EVAL_OPTIONS_MEANING", true ) );
        columns.add( new ViewColumn( "IDENTIFIED_BY_MEANING", true ) );
        columns.add( new ViewColumn( "ASSIGN_RULE_SET_NAME", true ) );
        columns.add( new ViewColumn( "FAIL_OPTIONS_MEANING", true ) );
        // The seven columns are NAME, FACTOR_TYPE_NAME, EVAL_OPTIONS_MEANING,
        // IDENTIFIED_BY_MEANING, ASSIGN_RULE_SET_NAME, FAIL_OPTIONS_MEANING and AUDIT_OPTIONS.
        // Index 0, NAME, becomes the sort column below.
        columns.add( new ViewColumn( "AUDIT_OPTIONS", true ) );
        model = new FactorViewDataSource( factors, columns );
        model.setLocale( getClientLocale( pinfo ) );
        table = new FactorViewUIDataSource( model );
        pinfo.getServletRequest().setAttribute( tag, table );
        model.setSortedColumn( 0 );
        // This cached table is the one that later "goto" and "sort" events page through or
        // reorder.
        addCachedObject( pinfo, "masterTable", table );
        setPageType( pinfo, getEvent() );
      }
      else if( getEvent().equals( "edit" ) ||  getEvent().equals ( "add" ) )
      {
        FactorDetailPageHandler factorDetailPageHandler = new FactorDetailPageHandler();
        setWorkingHandler( factorDetailPageHandler );
        return( factorDetailPageHandler.handleEvent( pinfo ) );
      }
      else if( getEvent().equals( "delete" ) )
      {
        FactorDeletePageHandler factorDeletePageHandler = new FactorDeletePageHandler();
        setWorkingHandler( factorDeletePageHandler );
        return( factorDeletePageHandler.handleEvent( pinfo ) );
      }
      else if( getEvent().equals( "goto" ) )
      {
        // Paging works on the cached table. If it is gone, the page renders without a table
        // attribute.
        table = (FactorViewUIDataSource)getCachedObject( pinfo, "masterTable" );
        if( table != null )
        {
          handleGotoRequest( pinfo, table );
          pinfo.getServletRequest().setAttribute( tag, table );
        }
      }
      else if( getEvent().equals( "sort" ) )
      {
        table = (FactorViewUIDataSource)getCachedObject( pinfo, "masterTable" );
        if( table != null )
        {
          handleSortRequest( pinfo, table );
          pinfo.getServletRequest().setAttribute( tag, table );
        }
      }
      // An event not matched above returns the list page without building a table.
      return( pf );
    }
    catch( Exception ex )
    {
      System.err.println( "FACTOR ERROR:" + ex );
      ex.printStackTrace();
      throw new ServletException( ex.toString() );
    }
    finally
    {
      // The connection is closed on every path, including after a nested handler has returned.
      closeConnection( pinfo );
    }
  }
}

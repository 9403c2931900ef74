/*
 * Lists the realms in a table whose data source is cached under the name realmTable. edit and add
 * are handed to RealmDetailPageHandler. goto and sort reuse the cached table to page through it or
 * reorder it. Any other event, no event, or a goto or sort with nothing cached reads every realm
 * ordered by name and caches a new table sorted on the name column.
 */
package oracle.security.datval.dva.admin.realm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.delegate.RealmDelegate;
import oracle.security.datval.dva.admin.AdminPageHandler;
import oracle.security.datval.dva.datasource.BaseDataSource;
import oracle.security.datval.dva.datasource.BaseUIDataSource;
import oracle.security.datval.dva.datasource.ViewColumn;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * List page of the realms. edit and add go to the detail handler; goto and sort page and reorder
 * the cached table; the other events, and none, read the list again.
 */
public class RealmPageHandler
  extends AdminPageHandler
{
  public static final String DEFAULT_URL = "mac/admin/realm";
  public static final String DEFAULT_PAGE = "/admin/realm/realm.jsp";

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
      setHelpDestination(servletRequest, "dva_cs_realms");
      setEvent(pageInfo);
      // A request without an event is treated as table, so it builds the list.
      String event = getEvent() == null ? "table" : getEvent();
      if (event.equals("edit") || event.equals("add")){
        RealmDetailPageHandler handler = new RealmDetailPageHandler();
        setWorkingHandler(handler);
        return handler.handleEvent(pageInfo);
      }
      setFormDestination(DEFAULT_URL);
      addDatabaseCrumb(pageInfo, "mac/admin");
      addCrumb(pageInfo, DEFAULT_URL, setPageTitle(pageInfo, "REALMS"), false);
      // setPageType receives the raw event, which may be null, not the defaulted one.
      setPageType(pageInfo, getEvent());
      // Null when no table has been cached yet, for example on a first visit; goto and sort then
      // fall through to building a new table.
      BaseUIDataSource table = (BaseUIDataSource)getCachedObject(pageInfo, "realmTable");
      if (table != null && event.equals("goto")){
        handleGotoRequest(pageInfo, table);
      }
      else if (table != null && event.equals("sort")){
        handleSortRequest(pageInfo, table);
      }
      else{
        // All three columns are sortable. Column 0, NAME, is the initial sort, in ascending order.
        ArrayList columns = new ArrayList();
        columns.add(new ViewColumn("NAME", true));
        columns.add(new ViewColumn("DESCRIPTION", true));
        columns.add(new ViewColumn("ENABLED", true));
        BaseDataSource model = new BaseDataSource((ArrayList)RealmDelegate.getDelegate(
          getConnection(pageInfo), getInteraction(pageInfo)).getAllRealmOrderByName(), columns);
        // The locale must be set before setSortedColumn, because the sort builds its Collator from
        // it.
        model.setLocale(getClientLocale(pageInfo));
        model.setSortedColumn(0);
        table = new BaseUIDataSource(model);
        // Replacing the cached table means a later goto or sort works on the list read here.
        addCachedObject(pageInfo, "realmTable", table);
      }
      servletRequest.setAttribute("oracle_datval_core_table0", table);
      return new PageForward(DEFAULT_PAGE, false);
    }
    catch(Exception e){
      System.err.println("REALM ERROR:"+e);
      throw new ServletException(e.toString());
    }
    finally{
      closeConnection(pageInfo);
    }
  }
}

/*
 * Handles the application's GET requests: each one first gets UTF-8 decoding and the shared
 * branding, title and navigation attributes, and is then routed by localDoGet. Routing sends the
 * client to the error page when the configuration checked in init was invalid. It sends the client
 * to the login page when the HTTP session holds no database session, except on the login and help
 * pages, and forwards JSP paths and the root unchanged. Any other path goes to handlePath, which
 * picks a PageHandler class by page name, gathers parameters from the URL suffix after '$' and
 * from the query string, then forwards or redirects to the view the handler returns.
 */
package oracle.security.datval.dva;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.BaseBajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.UIXServlet;
import oracle.cabo.servlet.url.PageEncoder;
import oracle.security.datval.dva.datasource.EmptyDataSource;
import oracle.security.datval.dva.datasource.EmptyUIDataSource;
import oracle.security.datval.util.HttpUtil;
import oracle.security.datval.util.StringUtil;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class
DVServlet
extends UIXServlet
{
    ////////////////////////////////////////////////////////////////////////////
    // constants
    ////////////////////////////////////////////////////////////////////////////

    private static final
    Category
    s_log = Category.getInstance(DVServlet.class.getName());

    ////////////////////////////////////////////////////////////////////////////
    // fields
    ////////////////////////////////////////////////////////////////////////////

    private boolean
    m_validConfig = false;

    /**
     * One shared instance for every request and thread; clearTable hands it out as the placeholder
     * for table attributes a handler did not set.
     */
    private static final
    EmptyDataSource
    EMPTY_DATA_SOURCE =
        new EmptyDataSource();

    /**
     * Wraps the shared empty data source so that views expecting a UI table source get one with no
     * rows.
     */
    private static final
    EmptyUIDataSource
    EMPTY_UI_DATA_SOURCE =
        new EmptyUIDataSource(EMPTY_DATA_SOURCE);

    ////////////////////////////////////////////////////////////////////////////
    // external methods
    ////////////////////////////////////////////////////////////////////////////

    public void doGet(HttpServletRequest request, HttpServletResponse response) // servlet entry point
    throws IOException, ServletException
    {
        try
        {
            // The encoding must be set before any parameter is read, so it comes ahead of
            // initializeClientModel and the handler's parameter reads; a failure is only logged
            // and the request goes on with the container default.
            request.setCharacterEncoding("UTF-8");
        }
        catch(UnsupportedEncodingException uee)
        {
            s_log.error("UnsupportedEncodingException message: " +
                uee.getMessage(), uee);
        }

        // Runs on every request, so the title, brand and cleared error state are in place before
        // any of the views below renders.
        initializeClientModel (request);

        // A false result passes the request on to the UIX superclass instead.
        if(!localDoGet(request, response))
        {
            super.doGet(request, response); // let UIXServlet handle the request
        }
    }

    private boolean
    localDoGet(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
        boolean
        handled = false;

        String
        uri = HttpUtil.getInstance().getRequestURIWithoutContext(request);

        // m_validConfig is fixed once in init, so a bad configuration makes every request end on
        // the error page until the application is reloaded.
        if(!m_validConfig)
        {
            ApplicationConfiguration
            appConfig = ApplicationConfiguration.getInstance();

            String
            message = "?";
            // Without an error ID the page shows the placeholder "?"; with one, the localized text
            // is filled in with the configuration's error detail.
            if(appConfig.getConfigErrorID() != null)
            {
                message = ViewUtil.getLocalizedMessage(request, DataVaultMsg.class, appConfig.getConfigErrorID());
                message = StringUtil.getInstance().formatMessage(message, appConfig.getConfigErrorText());
            }
            ViewUtil.setLastError(request, DataVaultMsg.class, "ERROR_CONFIG", message, false);
            System.err.println("DVServlet.localDoGet(APP_CONFIG ERROR REDIRECT) " + message);
            ViewUtil.setDestinationUrl(request, "mac/login");
            ViewUtil.setHelpUrl(request,"dva_cs_login");
            request.getRequestDispatcher("/errorPage.jsp").forward(request, response);
            return true;
        }

        // getSession(true) creates an HTTP session if needed, so "fresh" here means no database
        // session is stored yet, not that the HTTP session is new.
        boolean
        freshSession = request.getSession(true).getAttribute(BasePageHandler.SESSION)==null;


        // the login page and help pages are reachable without a session
        boolean
        loginOrHelp = isLoginOrHelpPage(uri);

        // An example trace: "/mac/realms" with no database session goes to login.jsp with the
        // invalid-session notice, but "/mac/login$x" passes because isLoginOrHelpPage strips the
        // suffix.
        if(freshSession && !loginOrHelp) // if session invalid or first connect, start login process
        {
            ViewUtil.setLastMessage(request, DataVaultMsg.class, "INFORMATION", "ERROR_INVALID_SESSION", true, "3");
            ViewUtil.setDestinationUrl(request, "mac/login");
            ViewUtil.setHelpUrl(request, "dva_cs_login");
            request.getRequestDispatcher("/login.jsp").forward(request, response);
            return true;
        }

        // Handlers and views can look the servlet up under this attribute name.
        request.setAttribute("oracle.sysman.emSDK.svlt.EMServlet", this);

        if(uri == null || uri.length() == 0)
        {
            uri = "/";
        }

        try
        {
            // JSP paths and the root go straight to the container, with no page-handler lookup.
            if(uri.indexOf(".jsp") >= 0 || uri.equals("/"))
            {
                request.getRequestDispatcher(response.encodeRedirectURL(uri)).forward(request, response);
                return true;
            }

            handled = handlePath(request, response, uri);
        }
        catch(Exception e)
        {
            System.err.println("DVServlet.localDoGet(error) " + e);
            if(!handled)
            {
                ViewUtil.setLastError(request, DataVaultMsg.class, "ERROR_REQUEST_FAILED", e);
                ViewUtil.setDestinationUrl(request, request.getContextPath());
                ViewUtil.setHelpUrl(request);
                request.getRequestDispatcher("/errorPage.jsp").forward(request, response);
                handled = true;
            }
        }

        System.err.flush();

        return handled;
    }

    /**
     * Takes the part before '$' and strips every leading '/'; "/mac/login$abc" gives "mac/login"
     * (true), while "/mac/loginx" gives "mac/loginx" (false).
     */
    private static boolean isLoginOrHelpPage(String uri)
    {
        if(uri == null)
        {
            return false;
        }
        int
        end = uri.indexOf('$');
        String
        page = end >= 0 ? uri.substring(0, end) : uri;
        while(page.startsWith("/"))
        {
            page = page.substring(1);
        }
        return page.equals("mac/login") || page.equals("mac/help");
    }

    /**
     * Only fills a missing attribute, so a table a handler already stored is kept.
     */
    private void clearTable(HttpServletRequest request, String key)
    {
        if(request.getAttribute(key) == null) // use an empty table when none has been set
        {
            request.setAttribute(key, EMPTY_UI_DATA_SOURCE);
        }
    }

    private boolean handlePath(HttpServletRequest request, HttpServletResponse response, String uri)
    throws Exception
    {
        int
        pos;

        String
        pageName;

        ServletContext
        ctx = getServletContext();

        Map
        requestParams = new HashMap(7);

        Map
        queryParams = new HashMap(23);

        PageHandler
        handler;

        boolean
        handled = false;

        // The text before '$' names the page and the rest carries encoded page properties;
        // "mac/realms$x" yields page "mac/realms", and a URI without '$' is the page name whole.
        pos = uri.indexOf('$');

        if(pos >= 0)
        {
            pageName = uri.substring(0, pos);
        }
        else
        {
            pageName = uri;
        }


        // A null result means the configuration maps no handler to this page; the exception
        // carries the page name and lands on localDoGet's error page.
        String
        handlerName = ApplicationConfiguration.getInstance().getPageHandler(pageName);

        if(handlerName == null)
        {
            throw new Exception(StringUtil.getInstance().formatMessage(ViewUtil.getLocalizedMessage(request, DataVaultMsg.class, "ERROR_NO_PAGE_HANDLER"), pageName));
        }

        // A new handler is built by its no-argument constructor on each request, so its fields
        // hold per-request state such as the working handler, crumbs and subtab read below.
        handler = (PageHandler)Class.forName(handlerName).newInstance();

        Set
        keys = null;

        Map.Entry
        entry;

        Enumeration
        en = request.getParameterNames();

        // Properties decoded from the '$' suffix go into requestParams, separate from the query
        // string.
        if(pos >= 0) // var param at end of URL
        {
            Page
            tempPage = URLUtil.getDecodedPropertyPage(request, response, uri);

            Enumeration
            propertyNames = tempPage.getProperties().keys();

            if(propertyNames != null)
            {
                String
                name;

                while(propertyNames.hasMoreElements())
                {
                    name = (String)propertyNames.nextElement();
                    requestParams.put(name, tempPage.getProperty(name));
                }
            }
        }

        if(en != null)
        {
            while(en.hasMoreElements())
            {
                String
                key = (String)en.nextElement();

                String[]
                values = request.getParameterValues(key);

                if(values == null || values.length == 0)
                {
                    continue;
                }

                // A parameter with one value is stored as a String and one with several as a
                // String[]: "?id=3" gives "3", while "?id=3&id=4" gives {"3","4"}.
                if(values.length == 1)
                {
                    queryParams.put(key, values[0]);
                }
                else
                {
                    queryParams.put(key, values);
                }
            }
        }

        // Entries the handler returns move from queryParams into requestParams and replace any URL
        // property with the same key; query {id:"3", mode:"x"} filtered to {id:"3"} leaves
        // requestParams id=3 and queryParams {mode:"x"}.
        Map
        filteredProperties = handler.filterPageProperties(pageName, queryParams);

        if(filteredProperties != null)
        {
            keys = filteredProperties.entrySet();
            for(Iterator it = keys.iterator(); it.hasNext(); )
            {
                entry = (Map.Entry)it.next();
                String key = (String)entry.getKey();
                requestParams.put(key, entry.getValue());
                queryParams.remove(key);
            }
        }

        PageForward
        forward = handler.handleRequest(pageName, requestParams, queryParams, ctx, request, response);

        // A true result means the handler already wrote the response, so nothing more is done and
        // true is returned.
        handled = forward.isHandled();

        if(!handled)
        {
            if(forward.getPath() == null)
            {
                throw new Exception(StringUtil.getInstance().formatMessage(ViewUtil.getLocalizedMessage(request, DataVaultMsg.class, "ERROR_NO_HANDLER_VIEW"), pageName));
            }

            // A working handler, when the handler sets one, supplies the form destination, subtab
            // and crumbs in place of the outer handler.
            if(handler instanceof BasePageHandler)
            {
                BasePageHandler bhandler = (BasePageHandler)handler;
                if(bhandler.getWorkingHandler() != null)
                {
                    bhandler = bhandler.getWorkingHandler();
                }
                if(bhandler.getFormDestination() != null)
                {
                    ViewUtil.setDestinationUrl(request, bhandler.getFormDestination());
                }
                ViewUtil.setSubtab(request, bhandler.getSubtab());

                // Views read these three table attributes, so each gets the empty source when the
                // handler filled none.
                clearTable(request, "oracle_datval_core_table0");
                clearTable(request, "oracle_datval_core_table1");
                clearTable(request, "oracle_datval_core_table2");

                Link crumbs[] = bhandler.getCrumbs();
                if(crumbs != null)
                {
                    ViewUtil.setCrumbs(request, crumbs);
                }

                // A path containing '.', such as a JSP, renders after this point; a JDBC
                // connection still stored on the request is logged and closed first.
                if(forward.getPath().indexOf(".") >= 0 && request.getAttribute(BasePageHandler.JDBC_CONNECTION) != null) // jdbc connection left open
                {
                    System.err.println("DVServlet(unclosed connection) " + "path=" + uri + ",forward to " + forward.getPath());
                    bhandler.closeConnection(request);
                }
            }

            ViewUtil.setLogoutUrl(request);

            // A redirect path is prefixed with the context path because the client resolves it,
            // while a forward path is already relative to the context.
            if(forward.isRedirect())
            {
                response.sendRedirect(request.getContextPath() + response.encodeRedirectURL(forward.getPath()));
            }
            else
            {
                request.getRequestDispatcher(forward.getPath()).forward(request, response);
            }

            handled = true;
        }

        return handled;
    }

    /**
     * The superclass is initialized first, then the configuration's validity is recorded for
     * localDoGet.
     */
    public void init(ServletConfig servletConfig) throws ServletException
    {
        super.init(servletConfig);

        ApplicationConfiguration appConfig =
            ApplicationConfiguration.getInstance();

        m_validConfig = appConfig.isValid();

        if(m_validConfig)
        {
            String
            resourcePath =
                servletConfig.getServletContext().getRealPath("/login.jsp");

            // The application directory is the real path of login.jsp without its file name;
            // "/srv/app/login.jsp" gives "/srv/app", and the cache is "/srv/app/images/dvcache".
            String
            directory =
                resourcePath.substring(0, resourcePath.indexOf(File.separator+"login.jsp"));

            appConfig.setDirectory(directory);

			// Create Cache directory if it doesn't exist.
			File
			cacheDirectory = new File(directory + File.separator + "images" + File.separator + "dvcache");
			if (!cacheDirectory.exists())
			{
				cacheDirectory.mkdirs();
			}
        }
    }

    // sets up branding, page title and navigation attributes for the request
    public static void initializeClientModel(HttpServletRequest request) throws IOException, ServletException
    {
        // Resets the last error so an earlier request's error does not show on this page.
        ViewUtil.clearLastError(request, DataVaultMsg.class, "ERROR_NONE");

        request.setAttribute("oracle_datval_core_ctxpath", request.getContextPath());

        Link
        brand = new Link();

        brand.setDestination("http://www.oracle.com/technology/products");
        brand.setImage(request.getContextPath() + "/images/DV_DC_banner.gif");
        brand.setText(ViewUtil.getLocalizedMessage(request, DataVaultMsg.class, "ORACLE_SITE"));

        request.setAttribute("oracle_datval_core_brand", brand);

		ApplicationConfiguration
		appConfig = ApplicationConfiguration.getInstance();

		// Without a valid configuration only the context path and brand are set, so the error page
		// still renders its banner.
		if(appConfig.isValid())
		{
			String
			appTitle = null;

			HttpSession
			session = request.getSession();

			Object
			dbSession = session.getAttribute(BasePageHandler.SESSION);

			// Before login the title is the login prompt; after it, the title names the configured
			// database. The same value is stored as both the page title and dbname.
			if(dbSession == null)
			{
        		appTitle = StringUtil.getInstance().formatMessage(ViewUtil.getLocalizedMessage(request, DataVaultMsg.class, "LOGIN_TO_DATABASE"), "");
			}
			else
			{
				appTitle = StringUtil.getInstance().formatMessage(ViewUtil.getLocalizedMessage(request, DataVaultMsg.class, "DATABASE_INSTANCE"), appConfig.getDatabaseName());
			}

			request.setAttribute("oracle_datval_core_page_title", appTitle);
        	request.setAttribute("oracle_datval_core_dbname", appTitle);
        	ViewUtil.setUser(request, DataVaultMsg.class, "LOGGED_IN_AS");
        	ViewUtil.setHomeLink(request, DataVaultMsg.class, "DATABASE");
        	ViewUtil.setAboutLink(request, DataVaultMsg.class, "ABOUT");

        	ViewUtil.setSubtab(request, 0);
		}
    }

    public void destroy()
    {
        super.destroy();
    }

    // customize context to use our PageEncoder
    protected BajaContext createBajaContext(HttpServletRequest request, HttpServletResponse response)
    {
        // The superclass context is expected to be a BaseBajaContext; its page encoder is wrapped
        // so the generated page URLs carry this request's context path.
        BaseBajaContext
        bajaContext = (BaseBajaContext)super.createBajaContext(request, response);

        PageEncoder
        pageEncoder = bajaContext.getPageEncoder();

        bajaContext.setPageEncoder(new DVPageEncoder(request.getContextPath(), pageEncoder));

        return bajaContext;
    }

}

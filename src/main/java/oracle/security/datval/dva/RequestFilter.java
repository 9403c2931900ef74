package oracle.security.datval.dva;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.util.StringUtil;
import oracle.security.datval.util.ViewUtil;

/**
 * Filter that checks the application configuration and the database session
 * before a request is passed on, sending the client to the error or login
 * page where needed.
 */

public class RequestFilter implements Filter
{
  // initParameter name for character encoding
  public final static String INIT_PARAMETER_ENCODING = "encoding";

  // The filter configuration object we are associated with. If
  // this value is null, this filter instance is not currently
  // configured.
  private FilterConfig filterConfig;

  // encodings to be used
  private String targetEncoding;

  private static String SESSION_LOCK = "_session_lock_";

  // ---------------------------------------------
  // Default Constructor
  // ---------------------------------------------
  public RequestFilter()
  {
  }

  /**
   * Take this filter out of service.
   */
  public void destroy()
  {
    filterConfig = null;
    targetEncoding = null;
  }

  /**
   * Checks configuration and session state and forwards or passes the request
   * along the filter chain.
   * 
   * @param request
   *          The servlet requested being processed
   * @param response
   *          The servlet response being created
   * @param chain
   *          The filter chain we are processing
   * 
   * @exception IOException
   *              if an input/output error occurs
   * @exception ServletException
   *              if a servlet error occurs
   */
  public void doFilter(ServletRequest request, ServletResponse response,
			   FilterChain chain) throws IOException, ServletException
  {
    processEncoding(request, response);

    HttpServletRequest httpRequest = (HttpServletRequest) request;
    String url = httpRequest.getRequestURL().toString();
	boolean freshSession = httpRequest.getSession(false) == null;

    Object
    oracleSession = httpRequest.getSession(true).getAttribute(BasePageHandler.SESSION);

	if(freshSession || oracleSession==null)
	{
		DVServlet.initializeClientModel(httpRequest);
	}

    ApplicationConfiguration appConfig =
      ApplicationConfiguration.getInstance();

    if(!appConfig.isValid())
    {
	    String
    	message = "?";

	    if(appConfig.getConfigErrorID() != null)
	    {
        	message = ViewUtil.getLocalizedMessage(httpRequest, DataVaultMsg.class, appConfig.getConfigErrorID());
        	message = StringUtil.getInstance().formatMessage(message, appConfig.getConfigErrorText());
	    }
	    ViewUtil.setLastError(httpRequest, DataVaultMsg.class, "ERROR_CONFIG", message, false);
	    System.err.println("RequestFilter.doFilter(APP_CONFIG ERROR REDIRECT) " + message);
	    ViewUtil.setDestinationUrl(httpRequest, "mac/login");
	    ViewUtil.setHelpUrl(httpRequest,"dva_cs_login");
	    request.getRequestDispatcher("/errorPage.jsp").forward(request, response);
	    return;
    }

    if(oracleSession == null)
    {
    	// client without database session
    	if(url.indexOf("login.jsp")!=-1)
		{
	    	ViewUtil.setDestinationUrl(httpRequest, "mac/login");
	    	ViewUtil.setHelpUrl(httpRequest,"dva_cs_login");
			request.getRequestDispatcher("/login.jsp").forward(request, response);
		}
		else
		{
        	// client needs to login again
        	ViewUtil.setLastMessage(httpRequest, DataVaultMsg.class, "INFORMATION", "ERROR_INVALID_SESSION", true, "3");
			chain.doFilter(request, response);
		}
    }
    else
    {
		if(httpRequest.getRequestURL().indexOf(".jsp")>=0) // non servlet
		{
    		DVServlet.initializeClientModel(httpRequest);
			if(httpRequest.getRequestURI().indexOf("login.jsp")>=0)
			{
    			ViewUtil.setDestinationUrl(httpRequest, "mac/login");
	    		ViewUtil.setHelpUrl(httpRequest,"dva_cs_login");
			}
			ViewUtil.setLogoutUrl(httpRequest);
			ViewUtil.setUser(httpRequest, DataVaultMsg.class, "LOGGED_IN_AS");
    	}
		chain.doFilter(request, response);
	}
  }

  /**
   * Hook for setting the request encoding; does nothing here.
   */
  protected void processEncoding(ServletRequest request,
				 ServletResponse response)
      throws UnsupportedEncodingException
  {
  }

  /**
   * Place this filter into service.
   * 
   * @param filterConfig
   *          The filter configuration object
   */
  public void init(FilterConfig filterConfig) throws ServletException
  {
    this.filterConfig = filterConfig;
    this.targetEncoding = filterConfig.getInitParameter(INIT_PARAMETER_ENCODING);
  }

}

/*
 * Ends a Data Vault console session. handleEvent invalidates the HTTP session, which discards
 * everything stored there, including the ServerInteraction placed by the login handler. It then
 * forwards to /logout.jsp, with the form pointed at login.jsp.
 */
package oracle.security.datval.dva.security;


import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.security.datval.dva.BasePageHandler;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

 /**
 * <b>Logout page handler</b>.
 * This object dispatch request to logout.jsp page.
 */
 

public class LogoutPageHandler extends BasePageHandler {
	 
	private final static Category s_log = Category.
		getInstance("oracle.security.datval.dva.security.LogoutPageHandler");

	public static final String DEFAULT_PAGE = "/logout.jsp";
	public static final String DEFAULT_URL = "mac/logout";

	 /**
	  * Default constructor.
		*/
	public LogoutPageHandler() {
	   super();
	}
	 
	protected PageForward prepareData( PageInfo pageInfo )
		throws ServletException,java.io.IOException {
        return super.prepareData( pageInfo );
             
	}
	 /*
	 * Main entry point into the application (invoked by the infrastructure)
	 * @param pageInfo PageInfo object
	 * @return PageForward object (url)
	 */
	protected PageForward handleEvent( PageInfo pageInfo )
		throws ServletException,java.io.IOException {
        PageForward ret_forward = null; 
                
        HttpServletRequest sreq = pageInfo.getServletRequest();
        
        try {
                           
			// The forward is built before invalidation, so if invalidate or the help call throws,
			// the exception is only printed and the logout page is still returned.
			ret_forward = new PageForward(LogoutPageHandler.DEFAULT_PAGE, false);
			
			setFormDestination("login.jsp");
			pageInfo.getServletRequest().getSession().invalidate();
			// Uses the request-based overload of setHelpDestination, unlike the PageInfo form in
			// the login handler.
			setHelpDestination(sreq,"dva_cs_logged_out");
			
		} catch (Exception e) {
            System.err.println("LogoutPageHandler.handleEvent error " + e);
		}
		return ret_forward;
	}
}

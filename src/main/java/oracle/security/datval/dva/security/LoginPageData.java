/*
 * Gives the login page its error data. getError looks up the request's last recorded error through
 * ViewUtil; when none is found, it records an "ERROR_NONE" placeholder and reads it back. The
 * result is returned and also set as the request attribute "dvcache", so the page can reach it
 * either way. Runtime failures are logged and rethrown.
 */
package oracle.security.datval.dva.security;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.util.ViewUtil;

import org.apache.log4j.Category;

/**
* <b>Login page data Object presentation</b>
* This object takes the last error of the request and puts it
* in the request as attribute. After that a page uses this object.
* It is a true MVC View presentation for the Login.jsp page.
*/

public class LoginPageData {
     private final static Category s_log = Category.
		getInstance("oracle.security.datval.dva.security.LoginPageData");

     /**
      * O Bind Object
      * Get the last error and put it in the request as attribute.
      * @param p_context Rendering Context object.
      * @return Object with information for page
     */
     public static DataObject getError(RenderingContext p_context, String p_type, String p_field){

		try {

			if (s_log.isDebugEnabled()) {
				s_log.debug("IN Login.getParams()");
			}

			HttpServletRequest sreq = BajaRenderingContext.getBajaContext(p_context).getServletRequest ();
			HttpSession session = sreq.getSession();
			DataObject dvcache = null;

			// getSession() with no argument creates a session when none exists, so the lookup
			// normally runs; a null session would go straight to the placeholder path.
			if (session != null) {
				dvcache = ViewUtil.getLastError(sreq);
			}

			// No error recorded yet: store an empty one
			if (dvcache == null) {
				ViewUtil.clearLastError(sreq, DataVaultMsg.class, "ERROR_NONE");
				dvcache = ViewUtil.getLastError(sreq);
			}

			if (sreq != null) sreq.setAttribute("dvcache", dvcache);

			return dvcache;

		} catch (RuntimeException e)
		{
			// Logging before rethrowing keeps the stack trace in this class's log, while the
			// caller still receives the original exception.
			s_log.error(e.getMessage(), e);
			throw e;
		}
    }
}

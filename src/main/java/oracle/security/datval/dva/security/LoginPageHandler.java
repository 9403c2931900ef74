/*
 * Decides whether a login may proceed to the Data Vault admin pages by asking the database whether
 * the connected user holds DV_ADMIN and, if not, DV_SECANALYST. On success it stores a
 * ServerInteraction in the HTTP session under "oracle_datval_core_session", holding the uppercased
 * user name, the password and both role flags, and forwards to "mac/admin". Any failure, including
 * a missing role, is recorded as the request's last error, which LoginPageData later exposes as
 * "dvcache", and the request is sent back to /login.jsp.
 */
package oracle.security.datval.dva.security;

import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.security.datval.database.JdbcConnection;
import oracle.security.datval.database.JdbcStatement;
import oracle.security.datval.dva.BasePageHandler;
import oracle.security.datval.dva.DataVaultMsg;
import oracle.security.datval.util.ServerInteraction;
import oracle.security.datval.util.ViewUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * <b>Login page handler</b>.
 * This object checks the Data Vault roles of the user logging in and
 * dispatches the request to the admin page or back to the login.jsp page.
 */
 

public class LoginPageHandler extends BasePageHandler {
	
	private final static Category s_log = Category.
		getInstance("oracle.security.datval.dva.security.LoginPageHandler");

 	 /**
	 * Default constructor.
	 */
	public LoginPageHandler() {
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

        setHelpDestination(pageInfo,"dva_cs_admin");
                
		JdbcConnection conn = null;
		JdbcStatement s = null;
		
		try
		{
			// The admin forward is set first and is replaced only in the catch block, so every
			// path that completes the try returns it.
			ret_forward =new PageForward("mac/admin", false);
			
			conn =  getConnection(pageInfo);
			
			boolean userIsDvAdmin = false;
			boolean userIsDvSecAnalyst = false;
			
			s = new JdbcStatement(conn);
			//Check if DV_ADMIN
			s.prepareStatement("SELECT DVSYS.DBMS_MACUTL.USER_HAS_ROLE_VARCHAR('DV_ADMIN') FROM DUAL");
			s.executeQuery();
			if (s.next()){
				String userAdmin = s.getString(1);
				// Only the exact string "Y" sets the flag; a null value, an empty result or any
				// other string leaves it false.
				if(userAdmin != null)
				{
					userIsDvAdmin = userAdmin.equals("Y");
				}
			}
			
			if(!userIsDvAdmin )
			{
				// The first statement is closed before the variable is reused; this second query
				// runs only for users who lack DV_ADMIN.
				s.close();
				s=null;
				//Check if DV_SECANALYST
				s = new JdbcStatement(conn);
		  		s.prepareStatement("SELECT DVSYS.DBMS_MACUTL.USER_HAS_ROLE_VARCHAR('DV_SECANALYST') FROM DUAL");
				s.executeQuery();
				if (s.next()){
					String userAnalyst = s.getString(1); 
					if(userAnalyst != null)
					{
						userIsDvSecAnalyst = userAnalyst.equals("Y");
					}
				}
			}
			
			if (userIsDvAdmin || userIsDvSecAnalyst) {
				
				// An administrator also has the analyst rights
				userIsDvSecAnalyst = true;
				// The user name is uppercased as the database does, whatever the client locale, so
				// "scott" becomes "SCOTT".
				// A missing username parameter throws a NullPointerException, which the catch
				// block turns into a login error.
				ServerInteraction session = new ServerInteraction();
				String user = sreq.getParameter("username").toUpperCase(Locale.ENGLISH);
				String password = sreq.getParameter("password");
				session.setLoginId (user);
				session.setPassword (password);
				HttpSession httpsession = pageInfo.getServletRequest().getSession();
				httpsession.setAttribute(SESSION, session);
				// At this point the analyst flag is always true and the admin flag is true only
				// for DV_ADMIN holders; a user with only DV_SECANALYST gets analyst true, admin
				// false.
				session.setSecurityAnalyst(userIsDvSecAnalyst);
				session.setSecurityAdministrator(userIsDvAdmin);
			} else {
								
				// Throwing sends a user with neither role through the same catch path as database
				// errors, carrying the localized role message.
				throw new Exception(ViewUtil.getLocalizedMessage(sreq, DataVaultMsg.class, "ERROR_ROLE_MISSING"));
			}
        } catch (Exception e) {
            
            System.err.println("LoginPageHandler.handleEvent error " + e);
            
			ViewUtil.setLastError(sreq, DataVaultMsg.class, "ERROR_LOGIN_ERROR", e);
			setFormDestination("mac/login");
            setHelpDestination(pageInfo,"dva_cs_login");
			ret_forward =new PageForward("/login.jsp", false);
        } finally {
			// the statement of either role check is released on every path
			if (s != null) s.close();
        }
       	return ret_forward;
	
	}
}

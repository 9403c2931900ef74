/*
 * Stands in for a servlet container. A single DVServlet is created on first use and shared by
 * every client in the JVM, while each ServletClient instance carries its own session map. send
 * wraps the page and parameters in proxy request and response objects and calls doPost, so every
 * request is a POST. It records the forward path or redirect target and the request attributes
 * into an Answer. The session map is created by the first getSession call allowed to create it and
 * is set back to null by invalidate, so the next request on that client finds no session.
 */
package oracle.security.datval.dva;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * A browser for the tests: sends requests with parameters to the real DVServlet (started as the
 * web.xml starts it) and keeps the session between them. The answer is the JSP the request was
 * forwarded to, or the redirect, with the request attributes the page would show.
 */
public class ServletClient
{
  /**
   * Directory returned by the context's getRealPath. It is created before the servlet starts, so
   * files the servlet writes beneath it, such as the chart images HomePageTest reads back, have a
   * place to go.
   */
  public static final File WEB_ROOT = new File("target/test-webroot");

  /**
   * Shared by all clients and tests in the run; it is set once, inside the synchronized servlet().
   */
  private static DVServlet s_servlet;
  /**
   * Kept so that every session proxy returns the same context the servlet was initialized with.
   */
  private static ServletContext s_context;
  /** The session's attributes, null before the first request and after logout. */
  public Map session;

  /** What one request answered. */
  public static class Answer
  {
    public String forward;
    public String redirect;
    /**
     * Backing store for the request attributes, so whatever the servlet set before forwarding can
     * be read by the test afterwards.
     */
    public final Map attributes = new HashMap();

    public Object get(String attribute)
    {
      return attributes.get(attribute);
    }
  }

  /**
   * Every handler here returns null for the methods it does not handle. A servlet API call that
   * returns a primitive therefore needs its own branch, or unboxing the null throws.
   */
  private static Object proxy(Class type, InvocationHandler handler)
  {
    return Proxy.newProxyInstance(ServletClient.class.getClassLoader(), new Class[] { type }, handler);
  }

  private static synchronized DVServlet servlet() throws Exception
  {
    // The first request of the run starts the servlet; synchronized keeps concurrent callers from
    // creating two instances.
    if(s_servlet == null)
    {
      WEB_ROOT.mkdirs();
      final ServletContext context = s_context = (ServletContext)proxy(ServletContext.class, new InvocationHandler()
      {
        public Object invoke(Object p, Method m, Object[] a)
        {
          if(m.getName().equals("getRealPath")) return new File(WEB_ROOT, (String)a[0]).getAbsolutePath();
          // Only the enableChartDescription init parameter is answered, with "true"; every other
          // name gets null.
          if(m.getName().equals("getInitParameter")) return "enableChartDescription".equals(a[0]) ? "true" : null;
          return null;
        }
      });
      s_servlet = new DVServlet();
      s_servlet.init((ServletConfig)proxy(ServletConfig.class, new InvocationHandler()
      {
        public Object invoke(Object p, Method m, Object[] a)
        {
          if(m.getName().equals("getServletContext")) return context;
          // The servlet config offers no init parameters, only an empty enumeration.
          if(m.getName().equals("getInitParameterNames")) return Collections.enumeration(Collections.EMPTY_LIST);
          return null;
        }
      }));
    }
    return s_servlet;
  }

  /** Sends page (e.g. "mac/login") with name/value pairs of parameters. */
  public Answer send(String page, String... params) throws Exception
  {
    final Answer answer = new Answer();
    final Map parameters = new LinkedHashMap();
    // Params are read as name/value pairs, so an odd count makes params[i + 1] throw. A repeated
    // name keeps only its last value, because the map is keyed by name.
    for(int i = 0; i < params.length; i += 2)
    {
      parameters.put(params[i], new String[] { params[i + 1] });
    }
    final String uri = "/" + page;
    // A one-slot holder, so every getSession call within this request returns the same session
    // proxy.
    final HttpSession[] sessions = new HttpSession[1];
    final HttpServletRequest request = (HttpServletRequest)proxy(HttpServletRequest.class, new InvocationHandler()
    {
      public Object invoke(Object p, Method m, Object[] a)
      {
        String name = m.getName();
        if(name.equals("getContextPath")) return "";
        if(name.equals("getRequestURI")) return uri;
        if(name.equals("getRequestURL")) return new StringBuffer("http://localhost" + uri);
        if(name.equals("getMethod")) return "POST";
        if(name.equals("getLocale")) return Locale.ENGLISH;
        // Each parameter holds exactly one value, so getParameter returns element 0 and
        // getParameterValues returns a one-element array.
        if(name.equals("getParameter")) return parameters.containsKey(a[0]) ? ((String[])parameters.get(a[0]))[0] : null;
        if(name.equals("getParameterValues")) return parameters.get(a[0]);
        if(name.equals("getParameterNames")) return Collections.enumeration(parameters.keySet());
        if(name.equals("getAttribute")) return answer.attributes.get(a[0]);
        if(name.equals("setAttribute")) return answer.attributes.put(a[0], a[1]);
        if(name.equals("removeAttribute")) return answer.attributes.remove(a[0]);
        if(name.equals("getSession"))
        {
          // getSession(false) before any session exists returns null, as a container would.
          // getSession() arrives with a null argument array, and getSession(true) creates the map
          // through session().
          if(session == null && a != null && a.length == 1 && !((Boolean)a[0]).booleanValue()) return null;
          if(sessions[0] == null) sessions[0] = session();
          return sessions[0];
        }
        if(name.equals("getRequestDispatcher"))
        {
          final String path = (String)a[0];
          // Any call on the dispatcher, whether forward or include, only records the path. No JSP
          // runs, so the answer names the page that would render.
          return proxy(RequestDispatcher.class, new InvocationHandler()
          {
            public Object invoke(Object p, Method m, Object[] a)
            {
              answer.forward = path;
              return null;
            }
          });
        }
        return null;
      }
    });
    HttpServletResponse response = (HttpServletResponse)proxy(HttpServletResponse.class, new InvocationHandler()
    {
      public Object invoke(Object p, Method m, Object[] a)
      {
        // URL-encoding methods return their argument unchanged, so URLs the servlet builds stay
        // exactly as written.
        if(m.getName().startsWith("encode")) return a[0];
        if(m.getName().equals("sendRedirect")) answer.redirect = (String)a[0];
        return null;
      }
    });
    // Every request goes straight to doPost, whatever the page.
    servlet().doPost(request, response);
    return answer;
  }

  public Answer login(String user, String password) throws Exception
  {
    return send("mac/login", "username", user, "password", password);
  }

  private HttpSession session()
  {
    if(session == null)
    {
      // The map is created on first need and reused by later requests until invalidate sets it
      // back to null.
      session = new HashMap();
    }
    return (HttpSession)proxy(HttpSession.class, new InvocationHandler()
    {
      public Object invoke(Object p, Method m, Object[] a)
      {
        String name = m.getName();
        // The null check makes reads after invalidate, within the same request, return null
        // instead of throwing.
        if(name.equals("getAttribute")) return session == null ? null : session.get(a[0]);
        if(name.equals("setAttribute")) return session.put(a[0], a[1]);
        if(name.equals("removeAttribute")) return session.remove(a[0]);
        // The id is tied to the identity hash of the current session map.
        if(name.equals("getId")) return "test" + System.identityHashCode(session);
        if(name.equals("getServletContext")) return s_context;
        // Dropping the map makes the next getSession(false) on this client return null.
        if(name.equals("invalidate")) session = null;
        return null;
      }
    });
  }
}

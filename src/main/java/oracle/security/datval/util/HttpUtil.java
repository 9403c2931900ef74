/*
 * Reads typed values from servlet request parameters and writes diagnostic dumps of a request to a
 * print stream. Callers share the one instance returned by getInstance, and the class holds no
 * other fields. dumpRequest prints fixed request properties and then calls the attribute, header,
 * parameter and session dumpers in turn. The single-argument overloads send output to System.out.
 * Each dumper prints a failure on one entry inline on the stream and keeps going, while a failure
 * of the whole walk is printed on System.err instead.
 */
package oracle.security.datval.util;

import java.io.PrintStream;
import java.util.Enumeration;

import javax.servlet.ServletRequest;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Utility class encapsulating common code for HttpServletRequest.
 * 
 */
public class HttpUtil {

    /**
     * Created eagerly at class load. The protected constructor still allows subclasses, while
     * getInstance always returns this one object.
     */
    private static HttpUtil instance_ = new HttpUtil();

    protected HttpUtil() {
    }

    public static HttpUtil getInstance() {
	return instance_;
    }

    /**
     * Returns null when the parameter is absent or has no values; otherwise returns one Long per
     * value, in request order. Each value is echoed to System.err before parsing, and a
     * non-numeric value such as "abc" makes new Long throw NumberFormatException out of this
     * method.
     */
    public Long[] getLongParameterArray(ServletRequest request, String key) {
	String[] stringValues = request.getParameterValues(key);
	Long[] longValues = null;

	if (stringValues == null || stringValues.length == 0) {
	    return null;
	}

	longValues = new Long[stringValues.length];
	for (int idx = 0; idx < stringValues.length; idx++) {

	    System.err.println("getLongArray[" + idx + "]," + key + "="
		    + stringValues[idx]);

	    longValues[idx] = new Long(stringValues[idx]);
	}
	return longValues;
    }

    /**
     * Absent and empty values both map to null; any other text must parse as a long or
     * NumberFormatException propagates.
     */
    public Long getLongParameter(ServletRequest request, String key) {
	String stringValue = request.getParameter(key);
	if (stringValue == null || stringValue.length() == 0) {
	    return null;
	}
	return new Long(stringValue);
    }

    /**
     * "1" gives "Y", while "0", empty or absent give "N"; any other text, for example "true", is
     * returned unchanged.
     */
    public String getBooleanParameter(ServletRequest request, String key) {
	String stringValue = request.getParameter(key);
	if (stringValue == null || stringValue.length() == 0) {
	    return "N";
	} else if (stringValue.equals("1")) {
	    return "Y";

	} else if (stringValue.equals("0")) {
	    return "N";

	} else {
	    return stringValue;
	}
    }

    /**
     * Empty input is folded into null, so callers test only one case.
     */
    public String getParameter(ServletRequest request, String key) {
	String stringValue = request.getParameter(key);
	if (stringValue == null || stringValue.length() == 0) {
	    return null;
	}
	return new String(stringValue);
    }

    public void dumpRequest(HttpServletRequest request) {
	dumpRequest(System.out, request);
    }

    public void dumpRequestParameters(HttpServletRequest request) {
	dumpRequestParameters(System.out, request);
    }

    public void dumpRequestAttributes(HttpServletRequest request) {
	dumpRequestAttributes(System.out, request);
    }

    /**
     * Cookies are not part of this dump and need a separate dumpCookies call.
     */
    public void dumpRequest(PrintStream stream, HttpServletRequest request) {
	stream.println("---------- HTTP MISC ----------");
	stream.println("AUTH_TYPE:" + request.getAuthType());
	stream.println("ENCODING:" + request.getCharacterEncoding());
	stream.println("CONTENT_TYPE:" + request.getContentType());
	stream.println("CONTEXT_PATH:" + request.getContextPath());

	stream.println("LOCALE:"
		+ request.getLocale().getDisplayName()
		+ "/"
		+ request.getLocale().getLanguage());

	stream.println("METHOD:" + request.getMethod());
	stream.println("PATH_INFO:" + request.getPathInfo());
	stream.println("PATH_TRANSLATED:" + request.getPathTranslated());
	stream.println("PROTOCOL:" + request.getProtocol());
	// A request without a user principal prints an empty PRINCIPAL line instead of calling getName
	// on null.
	if (request.getUserPrincipal() != null) {
	    stream.println("PRINCIPAL:" + request.getUserPrincipal().getName());
	} else {
	    stream.println("PRINCIPAL:");
	}
	stream.println("QUERY_STRING:" + request.getQueryString());
	stream.println("REMOTE_ADDR:" + request.getRemoteAddr());
	stream.println("REMOTE_HOST:" + request.getRemoteHost());
	stream.println("REMOTE_USER:" + request.getRemoteUser());
	stream.println("REMOTE_HOST:" + request.getRemoteHost());
	stream.println("REQUEST_URI:" + request.getRequestURI());
	stream.println("REQUEST_URL:" + request.getRequestURL());
	stream.println("SCHEME:" + request.getScheme());
	stream.println("SERVER_NAME:" + request.getServerName());
	stream.println("SERVER_PORT:" + request.getServerPort());
	stream.println("QUERY_STRING:" + request.getQueryString());

	stream.println("---------- HTTP ATTRIBUTES ----------");
	dumpRequestAttributes(stream, request);

	stream.println("---------- HTTP HEADERS ----------");
	dumpRequestHeaders(stream, request);

	stream.println("---------- HTTP PARAMETERS ----------");
	dumpRequestParameters(stream, request);

	stream.println("---------- HTTP SESSION ----------");
	// getSession with no argument creates a session when the request has none, so dumping can
	// leave a new session behind.
	dumpSession(stream, request);

    }

    public void dumpRequestParameters(PrintStream stream, ServletRequest request) {
	try {
	    // The outer catch covers the enumeration itself, and the inner catch lets one bad
	    // parameter print as an error line without stopping the rest.
	    Enumeration enu = request.getParameterNames();
	    String paramName = null;

	    while (enu.hasMoreElements()) {
		paramName = (String) enu.nextElement();
		try {
		    String value = request.getParameter(paramName);
		    stream.println("HTTP PARAMETER: " + paramName + "=" + value);
		} catch (Exception e) {
		    stream.println("HTTP PARAMETER: " + paramName
			    + ", error=" + e);

		}
	    }
	    // Reached only when the walk completes; an outer failure goes to System.err and skips the
	    // flush.
	    stream.flush();
	} catch (Throwable ignore) {
	    System.err.println("HttpUtil.dumpRequestParameters(error)="
		    + ignore);
	}
    }

    public String getHostHeader(HttpServletRequest request) {
	// Servlet header lookup ignores case, so "HOST" also finds a "Host" header.
	return request.getHeader("HOST");
    }

    /**
     * Strips the context path plus the slash after it. For example, URI "/app/page/x" with context
     * "/app" gives substring(5), which is "page/x". URI "/app" alone gives min(5,4) = 4 and an
     * empty result. A root context "" just drops the leading slash.
     */
    public String getRequestURIWithoutContext(HttpServletRequest request) {
	String requestURIWithContext = request.getRequestURI();
	String context = request.getContextPath();

	if (context != null) {
	    requestURIWithContext = requestURIWithContext.substring(Math.min(context
		    .length() + 1, requestURIWithContext.length()));
	}
	return requestURIWithContext;
    }

    public void dumpRequestHeaders(PrintStream stream, HttpServletRequest request) {
	try {
	    Enumeration enu = request.getHeaderNames();
	    String paramName = null;

	    while (enu.hasMoreElements()) {
		paramName = (String) enu.nextElement();
		try {
		    String value = request.getHeader(paramName);
		    stream.println("HTTP HEADER: " + paramName + "=" + value);
		} catch (Exception e) {
		    stream
			    .println("HTTP HEADER: " + paramName + ", error="
				    + e);

		}
	    }
	    stream.flush();
	} catch (Throwable ignore) {
	    System.err.println("HttpUtil.dumpRequestHeaders(error)=" + ignore);
	}
    }

    public void dumpSession(PrintStream stream, HttpServletRequest request) {
	try {
	    Enumeration enu = request.getSession().getAttributeNames();
	    String paramName = null;

	    while (enu.hasMoreElements()) {
		paramName = (String) enu.nextElement();
		try {
		    // A null attribute value makes toString throw, and the inner catch prints that as an
		    // error line for this name.
		    Object value = request.getSession().getAttribute(paramName);
		    stream.println("HTTP SESSION: " + paramName + "="
			    + value.toString());
		} catch (Exception e) {
		    stream.println("HTTP SESSION: " + paramName + ", error="
			    + e);

		}
	    }
	    stream.flush();
	} catch (Throwable ignore) {
	    System.err.println("HttpUtil.dumpSession(error)=" + ignore);
	}
    }

    public void dumpRequestAttributes(PrintStream stream,
	    ServletRequest request) {
	try {
	    Enumeration enu = request.getAttributeNames();
	    String paramName = null;

	    while (enu.hasMoreElements()) {
		paramName = (String) enu.nextElement();
		try {
		    Object value = request.getAttribute(paramName);
		    stream.println("HTTP ATTRIB: " + paramName + "="
			    + value.toString());
		} catch (Exception e) {
		    stream.println("HTTP ATTRIB: " + paramName + ", error="
			    + e);

		}
	    }
	    stream.flush();
	} catch (Throwable ignore) {
	    System.err
		    .println("HttpUtil.dumpRequestAttributes(error)=" + ignore);
	}
    }

    public void dumpCookies(PrintStream stream, HttpServletRequest request) {
	try {
	    Cookie[] cookies = null;
	    cookies = request.getCookies();
	    // getCookies returns null when the request carries no cookies; in that case nothing is
	    // printed and nothing is flushed.
	    if (cookies != null) {
		for (int i = 0; i < cookies.length; i++) {
		    stream.println("HTTP COOKIE: " + cookies[i].getName() + "="
			    + cookies[i].getValue() + ", secure="
			    + cookies[i].getSecure() + ", domain="
			    + cookies[i].getDomain() + ", age="
			    + cookies[i].getMaxAge() + ", path="
			    + cookies[i].getPath() + ", version="
			    + cookies[i].getVersion());
		}
		stream.flush();
	    }
	} catch (Throwable ignore) {
	    System.err.println("HttpUtil.dumpCookies(error)=" + ignore);
	}
    }

}

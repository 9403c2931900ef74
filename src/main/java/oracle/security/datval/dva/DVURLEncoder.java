/*
 * Adapts another URLEncoder for the application's pages: parameter names get a "_" prefix unless
 * they are in a fixed list of names, server-absolute URLs get the context path added when it is
 * missing, and the default URL can be overridden. All other encoding is done by the wrapped
 * encoder.
 */
package oracle.security.datval.dva;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.url.AgentURLEncoder;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.cabo.share.url.URLEncoder;

class DVURLEncoder
implements URLEncoder
{
    /**
     * The null entry makes encodeParameter(null) return null rather than "_null".
     */
    private static final ArrayList _DONT_ENCODE_SET;

    private URLEncoder
    delegate;

    private String
    defaultURL;

    private String
    contextPath;

    static
    {
        _DONT_ENCODE_SET = new ArrayList(9);
        _DONT_ENCODE_SET.add(null);
        _DONT_ENCODE_SET.add("event");
        _DONT_ENCODE_SET.add("location");
        _DONT_ENCODE_SET.add("node");
        _DONT_ENCODE_SET.add("selection");
        _DONT_ENCODE_SET.add("size");
        _DONT_ENCODE_SET.add("source");
        _DONT_ENCODE_SET.add("state");
        _DONT_ENCODE_SET.add("type");
        _DONT_ENCODE_SET.add("value");
        _DONT_ENCODE_SET.add("partial");
        _DONT_ENCODE_SET.add("partialTargets");
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public static Collection getDontEncodeParamKeys()
    {
        return _DONT_ENCODE_SET;
    }

    public DVURLEncoder(String ctxPath, URLEncoder encoder)
    {
        contextPath = ctxPath;
        delegate = encoder;
    }

    /**
     * Agent-specific encoding is wrapped around the servlet encoder only when the request carries
     * an "_agent" parameter.
     */
    public DVURLEncoder(HttpServletRequest request, HttpServletResponse response)
    {
        delegate = new ServletURLEncoder(response, request.getRequestURI());
        if(request.getParameter("_agent") != null)
            delegate = new AgentURLEncoder(delegate, HttpAgents.getAgent(request));
        contextPath = request.getContextPath();
    }

    public void setDefaultURL(String url)
    {
        defaultURL = url;
    }

    /**
     * Gives "foo" as "_foo" and "event" as "event".
     */
    public String encodeParameter(String name)
    {
        if(_DONT_ENCODE_SET.contains(name))
            return name;
        return "_" + name;
    }

    public String encodeURL(String url)
    {
        // With context "/dv", "/mac/x" becomes "/dv/mac/x", "/dv" and "/dv/a" stay as they are,
        // and "/dvx/a" becomes "/dv/dvx/a"; relative URLs and an empty context path are never
        // changed.
        if(!"".equals(contextPath) && url.startsWith("/") && !(url + "/").startsWith(contextPath + "/"))
            url = contextPath + url;
        return delegate.encodeURL(url);
    }

    public String getDefaultURL()
    {
        if(defaultURL != null)
            return defaultURL;
        else
            return delegate.getDefaultURL();
    }
}

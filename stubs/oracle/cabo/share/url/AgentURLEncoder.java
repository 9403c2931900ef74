// Stand-in for the vendor UI framework's agent URL encoder (oracle.cabo): adds the agent parameter to URLs.
package oracle.cabo.share.url;

public class AgentURLEncoder implements URLEncoder
{
    private final URLEncoder delegate;
    private final String agent;

    public AgentURLEncoder(URLEncoder delegate, String agent)
    {
        this.delegate = delegate;
        this.agent = agent;
    }

    public String encodeParameter(String name)
    {
        return delegate.encodeParameter(name);
    }

    public String encodeURL(String url)
    {
        String encoded = delegate.encodeURL(url);
        return encoded + (encoded.indexOf('?') >= 0 ? "&" : "?") + "_agent=" + java.net.URLEncoder.encode(agent == null ? "" : agent);
    }

    public String getDefaultURL()
    {
        return delegate.getDefaultURL();
    }
}

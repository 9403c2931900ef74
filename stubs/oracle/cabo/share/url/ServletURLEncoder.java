// Stand-in for the vendor UI framework's servlet URL encoder (oracle.cabo): hands URLs to the response.
package oracle.cabo.share.url;

import javax.servlet.http.HttpServletResponse;

public class ServletURLEncoder implements URLEncoder
{
    private final HttpServletResponse response;
    private final String defaultURL;

    public ServletURLEncoder(HttpServletResponse response, String defaultURL)
    {
        this.response = response;
        this.defaultURL = defaultURL;
    }

    public String encodeParameter(String name)
    {
        return name;
    }

    public String encodeURL(String url)
    {
        return response.encodeURL(url);
    }

    public String getDefaultURL()
    {
        return defaultURL;
    }
}

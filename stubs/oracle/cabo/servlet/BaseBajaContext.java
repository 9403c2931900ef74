// Stand-in for the vendor UI framework's request context (oracle.cabo): holds the request and its page encoder.
package oracle.cabo.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.url.PageEncoder;

public class BaseBajaContext implements BajaContext
{
    private final HttpServletRequest request;
    private PageEncoder pageEncoder;

    public BaseBajaContext(final HttpServletRequest request, final HttpServletResponse response)
    {
        this.request = request;
        this.pageEncoder = new PageEncoder()
        {
            public String encodePageURL(String pageName)
            {
                return response.encodeURL(request.getContextPath() + "/" + pageName);
            }

            public String encodeParameter(String name)
            {
                return name;
            }
        };
    }

    public HttpServletRequest getServletRequest()
    {
        return request;
    }

    public PageEncoder getPageEncoder()
    {
        return pageEncoder;
    }

    public void setPageEncoder(PageEncoder pageEncoder)
    {
        this.pageEncoder = pageEncoder;
    }
}

// Stand-in for the vendor console's page-handler framework (oracle.sysman.emSDK): the request of a page.
package oracle.sysman.emSDK.svlt;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PageInfo
{
    private final HttpServletRequest request;
    private final HttpServletResponse response;

    public PageInfo(HttpServletRequest request, HttpServletResponse response)
    {
        this.request = request;
        this.response = response;
    }

    public HttpServletRequest getServletRequest()
    {
        return request;
    }

    public HttpServletResponse getServletResponse()
    {
        return response;
    }
}

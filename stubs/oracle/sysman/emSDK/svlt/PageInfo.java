// Stand-in for the vendor console's page-handler framework (oracle.sysman.emSDK): the request of a page.
package oracle.sysman.emSDK.svlt;

import javax.servlet.http.HttpServletRequest;

public class PageInfo
{
    private final HttpServletRequest request;

    public PageInfo(HttpServletRequest request)
    {
        this.request = request;
    }

    public HttpServletRequest getServletRequest()
    {
        return request;
    }
}

// Stand-in for the vendor console's page-handler framework (oracle.sysman.emSDK): one handler per page request.
package oracle.sysman.emSDK.svlt;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class PageHandler
{
    public Map filterPageProperties(String pageName, Map queryParams)
    {
        return null;
    }

    // builds the page info for the request; prepareData may answer, else handleEvent does
    public PageForward handleRequest(String pageName, Map requestParams, Map queryParams, ServletContext context,
                                     HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
    {
        PageInfo pageInfo = new PageInfo(request);
        PageForward forward = prepareData(pageInfo);
        return forward != null ? forward : handleEvent(pageInfo);
    }

    protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
    {
        return null;
    }

    protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
    {
        return null;
    }
}

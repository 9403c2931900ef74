// Stand-in for the vendor UI framework's browser detection (oracle.cabo): the agent is the User-Agent header.
package oracle.cabo.share.agent;

import javax.servlet.http.HttpServletRequest;

public class HttpAgents
{
    public static String getAgent(HttpServletRequest request)
    {
        return request.getHeader("User-Agent");
    }
}

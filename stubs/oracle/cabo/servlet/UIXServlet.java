// Stand-in for the vendor UI framework's servlet (oracle.cabo): a plain HttpServlet whose POST goes to GET.
package oracle.cabo.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UIXServlet extends HttpServlet
{
    public void doGet(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
        // no UIX page renderer here: a request no page handler took is not found
        response.sendError(HttpServletResponse.SC_NOT_FOUND, request.getRequestURI());
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
        doGet(request, response);
    }

    protected BajaContext createBajaContext(HttpServletRequest request, HttpServletResponse response)
    {
        return new BaseBajaContext(request, response);
    }
}

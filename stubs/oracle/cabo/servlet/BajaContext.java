// Stand-in for the vendor UI framework's request context (oracle.cabo).
package oracle.cabo.servlet;

import javax.servlet.http.HttpServletRequest;

public interface BajaContext
{
    HttpServletRequest getServletRequest();
}

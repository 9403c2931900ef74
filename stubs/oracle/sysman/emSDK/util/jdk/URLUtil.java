// Stand-in for the vendor console's URL helper (oracle.sysman.emSDK): reads the properties after '$' of a page URL,
// written as page$name=value$name=value with URL-encoded values.
package oracle.sysman.emSDK.util.jdk;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.Page;

public class URLUtil
{
    public static Page getDecodedPropertyPage(HttpServletRequest request, HttpServletResponse response, String uri)
    throws UnsupportedEncodingException
    {
        String[] parts = uri.split("\\$");
        Page page = new Page();
        for(int i = 1; i < parts.length; i++)
        {
            int eq = parts[i].indexOf('=');
            if(eq > 0)
            {
                page.setProperty(URLDecoder.decode(parts[i].substring(0, eq), "UTF-8"),
                                 URLDecoder.decode(parts[i].substring(eq + 1), "UTF-8"));
            }
        }
        return page;
    }
}

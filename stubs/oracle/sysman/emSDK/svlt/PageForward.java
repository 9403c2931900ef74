// Stand-in for the vendor console's page-handler framework (oracle.sysman.emSDK): where a page request goes next.
package oracle.sysman.emSDK.svlt;

public class PageForward
{
    private final String path;
    private final boolean redirect;

    public PageForward(String path, boolean redirect)
    {
        this.path = path;
        this.redirect = redirect;
    }

    public boolean isHandled()
    {
        return false;
    }

    public String getPath()
    {
        return path;
    }

    public boolean isRedirect()
    {
        return redirect;
    }
}

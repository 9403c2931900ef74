// Stand-in for the vendor UI framework's URL encoder (oracle.cabo).
package oracle.cabo.share.url;

public interface URLEncoder
{
    String encodeParameter(String name);

    String encodeURL(String url);

    String getDefaultURL();
}

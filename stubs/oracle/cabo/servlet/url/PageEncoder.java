// Stand-in for the vendor UI framework's page encoder (oracle.cabo): turns page names and parameter names into URL parts.
package oracle.cabo.servlet.url;

public interface PageEncoder
{
    String encodePageURL(String pageName);

    String encodeParameter(String name);
}

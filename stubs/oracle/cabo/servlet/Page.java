// Stand-in for the vendor UI framework's page (oracle.cabo): the properties of a page URL.
package oracle.cabo.servlet;

import java.util.Hashtable;

public class Page
{
    private final Hashtable properties = new Hashtable();

    public Hashtable getProperties()
    {
        return properties;
    }

    public String getProperty(String key)
    {
        return (String)properties.get(key);
    }

    public void setProperty(String key, String value)
    {
        properties.put(key, value);
    }
}

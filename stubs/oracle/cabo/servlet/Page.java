// Stand-in for the vendor UI framework's page (oracle.cabo): a page name with its properties.
package oracle.cabo.servlet;

import java.util.Hashtable;

public class Page
{
    private final String name;
    private final Hashtable properties = new Hashtable();

    public Page(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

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

/*
 * Keeps one lazily built instance, whose constructor reads both property files. A file that can't
 * be read leaves an empty set, so its lookups answer null instead of throwing. Only the first
 * failure is recorded, and callers can ask isValid before trusting any setting. The directory is
 * not read from either file; it stays null until setDirectory is called.
 */
package oracle.security.datval.dva;

import java.io.InputStream;
import java.util.Properties;

/**
 * The console's configuration, read once from two classpath resources: the page-name-to-handler
 * map (dv-pages.properties) and the settings (dv-config.properties: databaseName, driver, url).
 * When one can't be read the configuration is invalid and tells which.
 */
public class ApplicationConfiguration
{
  public static final String PAGES_FILE = "dv-pages.properties";
  public static final String CONFIG_FILE = "dv-config.properties";

  private static ApplicationConfiguration s_instance;

  private Properties m_pages;
  private Properties m_settings;
  private String m_configErrorID;
  private String m_configErrorText;
  private String m_directory;

  private ApplicationConfiguration()
  {
    // Settings load first, so when both files fail, the reported error is the settings one.
    m_settings = load(CONFIG_FILE, "ERROR_CONFIG_PROPS_FILE");
    m_pages = load(PAGES_FILE, "ERROR_CONFIG_PAGE_HANDLER");
  }

  public static synchronized ApplicationConfiguration getInstance()
  {
    if(s_instance == null)
    {
      s_instance = new ApplicationConfiguration();
    }
    return s_instance;
  }

  private Properties load(String name, String errorID)
  {
    Properties properties = new Properties();
    try
    {
      InputStream in = ApplicationConfiguration.class.getClassLoader().getResourceAsStream(name);
      if(in == null)
      {
        // A missing resource is turned into an exception so that the one catch below records it
        // like a read error.
        throw new java.io.FileNotFoundException(name);
      }
      try
      {
        properties.load(in);
      }
      finally
      {
        in.close();
      }
    }
    catch(Exception e)
    {
      // Keep the first error, so a later failure cannot hide the earlier one.
      if(m_configErrorID == null)
      {
        m_configErrorID = errorID;
        m_configErrorText = name;
      }
    }
    return properties;
  }

  public boolean isValid()
  {
    return m_configErrorID == null;
  }

  public String getConfigErrorID()
  {
    return m_configErrorID;
  }

  public String getConfigErrorText()
  {
    return m_configErrorText;
  }

  public String getPageHandler(String pageName)
  {
    return m_pages.getProperty(pageName);
  }

  public String getDatabaseName()
  {
    return m_settings.getProperty("databaseName");
  }

  public String getDriver()
  {
    return m_settings.getProperty("driver");
  }

  public String getUrl()
  {
    return m_settings.getProperty("url");
  }

  public void setDirectory(String directory)
  {
    m_directory = directory;
  }

  public String getDirectory()
  {
    return m_directory;
  }
}

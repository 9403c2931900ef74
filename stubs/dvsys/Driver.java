/*
 * Stand-in for the database server: a JDBC driver for the connect URL of the console's settings
 * (jdbc:dvsys://<host>/DVSYS). It hands on to an in-memory H2 database named DVSYS in Oracle mode,
 * created with schema.sql the first time it is opened, and signs the account in as an H2 user, so a
 * wrong user name or password is refused there.
 */
package dvsys;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class Driver implements java.sql.Driver
{
  private static final String PREFIX = "jdbc:dvsys:";
  private static final String H2_URL = "jdbc:h2:mem:DVSYS;MODE=Oracle;NON_KEYWORDS=VALUE";
  private static final org.h2.Driver H2 = new org.h2.Driver();
  /** The administrator's session that created the schema; it keeps the in-memory database open. */
  private static Connection s_owner;

  static
  {
    try
    {
      DriverManager.registerDriver(new Driver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  private static synchronized void createDatabase() throws SQLException
  {
    if (s_owner == null)
    {
      Properties admin = new Properties();
      admin.setProperty("user", "SA");
      admin.setProperty("password", java.util.UUID.randomUUID().toString());
      Connection owner = H2.connect(H2_URL + ";DB_CLOSE_DELAY=-1", admin);
      owner.createStatement().execute("RUNSCRIPT FROM 'classpath:dvsys/schema.sql'");
      s_owner = owner;
    }
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    createDatabase();
    return H2.connect(H2_URL, info);
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 1;
  }

  public int getMinorVersion()
  {
    return 0;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}

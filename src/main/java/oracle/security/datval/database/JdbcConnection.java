package oracle.security.datval.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The one JDBC connection of a request, opened for the signed-in account with autocommit off;
 * the page handler commits or rolls back once after its DAO calls.
 */
public class JdbcConnection
{
  private Connection m_connection;

  public JdbcConnection(String a_sURL, String a_sUser, String a_sPassword)
    throws SQLException
  {
    m_connection = DriverManager.getConnection(a_sURL, a_sUser, a_sPassword);
    m_connection.setAutoCommit(false);
  }

  public Connection getConnection()
  {
    return m_connection;
  }

  public void commit()
    throws SQLException
  {
    m_connection.commit();
  }

  public void rollback()
    throws SQLException
  {
    m_connection.rollback();
  }

  public void close()
  {
    try
    {
      m_connection.close();
    }
    catch (SQLException e)
    {
      // closing is best effort: the connection is given up either way
    }
  }
}

package oracle.security.datval.database;

/**
 * Base of every DAO: holds the JDBC connection of the request that the DAO's statements run on.
 */
public abstract class JdbcDAO
{
  private JdbcConnection m_jdbccon;

  public JdbcConnection getJdbcConnection()
  {
    return m_jdbccon;
  }

  public void setJdbcConnection(JdbcConnection a_jdbccon)
  {
    m_jdbccon = a_jdbccon;
  }
}

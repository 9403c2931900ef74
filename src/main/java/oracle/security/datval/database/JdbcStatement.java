package oracle.security.datval.database;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;

/**
 * One prepared query or call on a JdbcConnection, and the rows it returned.
 */
public class JdbcStatement
{
  private JdbcConnection m_jdbccon;
  private PreparedStatement m_statement;
  private ResultSet m_resultSet;

  public JdbcStatement(JdbcConnection a_jdbccon)
  {
    m_jdbccon = a_jdbccon;
  }

  public void prepareStatement(String a_sSQL)
    throws SQLException
  {
    close();
    m_statement = m_jdbccon.getConnection().prepareStatement(a_sSQL);
  }

  public void prepareCall(String a_sSQL)
    throws SQLException
  {
    close();
    m_statement = m_jdbccon.getConnection().prepareCall(a_sSQL);
  }

  /** Binds a value at a 1-based position; null binds SQL NULL, a Date binds a timestamp. */
  public void setValue(int a_iIndex, Object a_value)
    throws SQLException
  {
    if (a_value == null)
      m_statement.setNull(a_iIndex, Types.VARCHAR);
    else if (a_value instanceof Date)
      m_statement.setTimestamp(a_iIndex, new Timestamp(((Date)a_value).getTime()));
    else
      m_statement.setObject(a_iIndex, a_value);
  }

  public void executeQuery()
    throws SQLException
  {
    m_resultSet = m_statement.executeQuery();
  }

  /** Runs an update or a call; true once it has run (a failure throws). */
  public boolean execute()
    throws SQLException
  {
    m_statement.execute();
    return true;
  }

  /** Prepares the query's SQL, binds its parameters in order and runs it. */
  public void findObjects(SelectQuery a_selquery)
    throws SQLException
  {
    prepareStatement(a_selquery.getSQL());
    ArrayList alParams = a_selquery.getReplaceWhereParams();
    for (int i = 0; alParams != null && i < alParams.size(); i++)
      setValue(i + 1, alParams.get(i));
    executeQuery();
  }

  public boolean next()
    throws SQLException
  {
    return m_resultSet.next();
  }

  public int getColumnCount()
    throws SQLException
  {
    return m_resultSet.getMetaData().getColumnCount();
  }

  public String getString(int a_iColumn)
    throws SQLException
  {
    return m_resultSet.getString(a_iColumn);
  }

  public String getString(String a_sColumn)
    throws SQLException
  {
    return m_resultSet.getString(a_sColumn);
  }

  /** The column as a Long, null when the column is NULL. */
  public Long getLong(String a_sColumn)
    throws SQLException
  {
    long l = m_resultSet.getLong(a_sColumn);
    return m_resultSet.wasNull() ? null : Long.valueOf(l);
  }

  public Date getDate(String a_sColumn)
    throws SQLException
  {
    Timestamp ts = m_resultSet.getTimestamp(a_sColumn);
    return ts == null ? null : new Date(ts.getTime());
  }

  public String getClob(String a_sColumn)
    throws SQLException
  {
    Clob clob = m_resultSet.getClob(a_sColumn);
    return clob == null ? null : clob.getSubString(1, (int)clob.length());
  }

  public byte[] getRAW(String a_sColumn)
    throws SQLException
  {
    return m_resultSet.getBytes(a_sColumn);
  }

  /** Releases the rows and the statement; safe to call more than once. */
  public void close()
  {
    try
    {
      if (m_resultSet != null) m_resultSet.close();
      if (m_statement != null) m_statement.close();
    }
    catch (SQLException e)
    {
      // released either way
    }
    m_resultSet = null;
    m_statement = null;
  }
}

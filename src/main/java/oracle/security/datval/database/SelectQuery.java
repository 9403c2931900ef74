package oracle.security.datval.database;

import java.util.ArrayList;

/**
 * A SELECT statement built from a base text and appended clauses, with its bind values and the
 * window of rows (start offset, count; a negative count means all rows) the caller wants.
 */
public class SelectQuery
{
  private StringBuffer m_sbSQL;
  private ArrayList m_alParams;
  private int m_iStart = 0;
  private int m_iCount = -1;

  public SelectQuery(String a_sSQL)
  {
    m_sbSQL = new StringBuffer(a_sSQL);
  }

  public void addSQL(String a_sSQL)
  {
    m_sbSQL.append(' ').append(a_sSQL);
  }

  public void setReplaceWhereParams(ArrayList a_alParams)
  {
    m_alParams = a_alParams;
  }

  public ArrayList getReplaceWhereParams()
  {
    return m_alParams;
  }

  public int getStart()
  {
    return m_iStart;
  }

  public int getCount()
  {
    return m_iCount;
  }

  public String getSQL()
  {
    return m_sbSQL.toString();
  }

  public String toString()
  {
    return getSQL() + (m_alParams == null ? "" : " " + m_alParams);
  }
}

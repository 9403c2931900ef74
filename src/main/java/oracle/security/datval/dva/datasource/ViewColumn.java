package oracle.security.datval.dva.datasource;

import java.io.Serializable;

/**
 * A column of a table page: the upper-case name of the value it shows (NAME, FACTOR_TYPE_NAME, ...)
 * and whether the table may be sorted on it.
 */
public class ViewColumn implements Serializable
{
  private String m_name;
  private boolean m_sortable;

  public ViewColumn( String name, boolean sortable )
  {
    m_name = name;
    m_sortable = sortable;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean isSortable()
  {
    return m_sortable;
  }
}

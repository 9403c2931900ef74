package oracle.security.datval.dva.datasource;

import java.io.Serializable;

/**
 * A column of a table page: the upper-case name of the value it shows (NAME, FACTOR_TYPE_NAME, ...)
 * and whether the table may be sorted on it; its heading is the localized name unless a label is given.
 */
public class ViewColumn implements Serializable
{
  private String m_name;
  private boolean m_sortable;
  private String m_label;

  public ViewColumn( String name, boolean sortable )
  {
    this( name, sortable, null );
  }

  public ViewColumn( String name, boolean sortable, String label )
  {
    m_name = name;
    m_sortable = sortable;
    m_label = label;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean isSortable()
  {
    return m_sortable;
  }

  // the heading the report definition gives, null for a localized name
  public String getLabel()
  {
    return m_label;
  }
}

package oracle.security.datval.dva.datasource;

import java.io.Serializable;
import java.util.List;

/**
 * What a table page shows of its data source: one page of rows starting at the first visible row.
 */
public class BaseUIDataSource implements Serializable
{
  public static final int ROWS_PER_PAGE = 10;

  private BaseDataSource m_baseDataSource;
  private int m_indexOfFirstVisibleRow = 0;

  public BaseUIDataSource( BaseDataSource baseDataSource )
  {
    m_baseDataSource = baseDataSource;
  }

  public BaseDataSource getBaseDataSource()
  {
    return m_baseDataSource;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return m_indexOfFirstVisibleRow;
  }

  // a row outside the table starts the last page
  public void setIndexOfFirstVisibleRow( int index )
  {
    int count = m_baseDataSource.getRowCount();
    if( index >= count )
    {
      index = count == 0 ? 0 : (count - 1) / ROWS_PER_PAGE * ROWS_PER_PAGE;
    }
    m_indexOfFirstVisibleRow = Math.max( index, 0 );
  }

  public List getVisibleRows()
  {
    List rows = m_baseDataSource.getObjects();
    return rows.subList( Math.min( m_indexOfFirstVisibleRow, rows.size() ),
                         Math.min( m_indexOfFirstVisibleRow + ROWS_PER_PAGE, rows.size() ) );
  }
}

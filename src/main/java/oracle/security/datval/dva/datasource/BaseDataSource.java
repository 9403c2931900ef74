/*
 * Holds a table page's rows and column definitions, and sorts the rows in place. getValue turns a
 * column name into a getter name and calls that getter on the row by reflection. It returns null
 * when there is no such public no-argument getter or the call fails. setSortedColumn and
 * setDescSortedColumn both go through sort. sort records the column and direction only for a
 * valid, sortable column, then reorders the row list itself, so anyone holding that list sees the
 * new order.
 */
package oracle.security.datval.dva.datasource;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The rows of a table page and its columns. A row's value for a column is read through the
 * row's getter named after the column (FACTOR_TYPE_NAME: getFactorTypeName). The rows are kept
 * sorted on one column, ascending or descending; text is compared in the client's locale.
 */
public class BaseDataSource implements Serializable
{
  private List m_objects;
  private List m_columns;
  private Locale m_locale = Locale.getDefault();
  /**
   * -1 means the rows have never been sorted.
   */
  private int m_sortedColumn = -1;
  private boolean m_descending = false;

  public BaseDataSource( List objects, List columns )
  {
    // A null list becomes an empty one, so row counts and column lookups work on an empty table.
    m_objects = objects == null ? new ArrayList() : objects;
    m_columns = columns == null ? new ArrayList() : columns;
  }

  public List getObjects()
  {
    return m_objects;
  }

  public List getColumns()
  {
    return m_columns;
  }

  public int getRowCount()
  {
    return m_objects.size();
  }

  public void setLocale( Locale locale )
  {
    m_locale = locale;
  }

  public int getSortedColumn()
  {
    return m_sortedColumn;
  }

  public boolean isDescending()
  {
    return m_descending;
  }

  public void setSortedColumn( int column )
  {
    sort( column, false );
  }

  public void setDescSortedColumn( int column )
  {
    sort( column, true );
  }

  // the index of the named column, -1 if the table has none of that name
  public int getColumnIndex( String name )
  {
    for( int i = 0; i < m_columns.size(); i++ )
    {
      if( ((ViewColumn)m_columns.get( i )).getName().equals( name ) )
      {
        return i;
      }
    }
    return -1;
  }

  public Object getValue( int row, int column )
  {
    return getValue( m_objects.get( row ), ((ViewColumn)m_columns.get( column )).getName() );
  }

  protected Object getValue( Object row, String column )
  {
    // Each underscore is dropped and makes the next character upper case; every other character is
    // lower-cased. For example, FACTOR_TYPE_NAME gives getFactorTypeName and NAME gives getName.
    StringBuffer getter = new StringBuffer( "get" );
    boolean upper = true;
    for( int i = 0; i < column.length(); i++ )
    {
      char c = column.charAt( i );
      if( c == '_' )
      {
        upper = true;
        continue;
      }
      getter.append( upper ? Character.toUpperCase( c ) : Character.toLowerCase( c ) );
      upper = false;
    }
    try
    {
      Method method = row.getClass().getMethod( getter.toString(), new Class[0] );
      return method.invoke( row, new Object[0] );
    }
    catch( Exception e )
    {
      // Any failure, whether no such method, no access, or an exception in the getter, yields null
      // for this cell.
      return null;
    }
  }

  private void sort( final int column, final boolean descending )
  {
    // For an out-of-range or unsortable column, the sort state and the row order stay as they
    // were.
    if( column < 0 || column >= m_columns.size() || !((ViewColumn)m_columns.get( column )).isSortable() )
    {
      return;
    }
    m_sortedColumn = column;
    m_descending = descending;
    final String name = ((ViewColumn)m_columns.get( column )).getName();
    final Collator collator = Collator.getInstance( m_locale );
    Collections.sort( m_objects, new Comparator()
    {
      public int compare( Object a, Object b )
      {
        Object x = getValue( a, name );
        Object y = getValue( b, name );
        int result;
        // In ascending order, nulls come first: null against "A" gives -1, and two nulls are
        // equal.
        if( x == null || y == null )
        {
          result = x == y ? 0 : (x == null ? -1 : 1);
        }
        else if( x instanceof String || !(x instanceof Comparable) || x.getClass() != y.getClass() )
        {
          // Strings, values that are not Comparable, and pairs of different types are compared as
          // text with the locale's collator. For example, Long 10 and Long 9 compare as numbers,
          // but Long 10 against Integer 9 compares the text "10" with "9".
          result = collator.compare( x.toString(), y.toString() );
        }
        else
        {
          result = ((Comparable)x).compareTo( y );
        }
        // Descending order negates the result, so nulls then come last.
        return descending ? -result : result;
      }
    } );
  }
}

/*
 * Wraps a report definition as table rows: its records become the rows and its column definitions
 * become the columns. Each cell is read from a record by the column's field name.
 */
package oracle.security.datval.dva.datasource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.security.datval.report.ReportColumn;
import oracle.security.datval.report.ReportDefinition;
import oracle.security.datval.report.ReportRecord;

/** The records of a report that has run, with one sortable column per column of its definition. */
public class ReportDataSource extends BaseDataSource
{
  private ReportDefinition m_definition;

  public ReportDataSource( ReportDefinition definition )
  {
    // The column list is built in a static helper because the superclass constructor needs it
    // before this object's fields are set.
    super( definition.getRecords(), columns( definition ) );
    m_definition = definition;
  }

  private static List columns( ReportDefinition definition )
  {
    ArrayList columns = new ArrayList();
    for( Iterator i = definition.getColumnDefs().iterator(); i.hasNext(); )
    {
      ReportColumn column = (ReportColumn)i.next();
      // Every report column is sortable, and the definition's label is kept so the heading uses it
      // instead of a localized name.
      columns.add( new ViewColumn( column.getField(), true, column.getLabel() ) );
    }
    return columns;
  }

  public ReportDefinition getReportDefinition()
  {
    return m_definition;
  }

  protected Object getValue( Object row, String column )
  {
    // Every row must be a ReportRecord; a row of any other type makes the cast throw
    // ClassCastException.
    return ((ReportRecord)row).get( column );
  }
}

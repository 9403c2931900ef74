package oracle.security.datval.dva.datasource;

/** The visible page of a report's records. */
public class ReportUIDataSource extends BaseUIDataSource
{
  public ReportUIDataSource( ReportDataSource dataSource )
  {
    super( dataSource );
  }
}

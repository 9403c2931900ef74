package oracle.security.datval.dva.datasource;

/** The visible page of a table without rows. */
public class EmptyUIDataSource extends BaseUIDataSource
{
  public EmptyUIDataSource( EmptyDataSource dataSource )
  {
    super( dataSource );
  }
}

package oracle.security.datval.dva.datasource;

/** A table without rows, shown where a page sets none. */
public class EmptyDataSource extends BaseDataSource
{
  public EmptyDataSource()
  {
    super( null, null );
  }
}

package oracle.security.datval.dva.datasource;

/** The visible page of a table of RealmAuthView rows. */
public class RealmAuthViewUIDataSource extends BaseUIDataSource
{
  public RealmAuthViewUIDataSource( RealmAuthViewDataSource dataSource )
  {
    super( dataSource );
  }
}

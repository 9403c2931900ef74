package oracle.security.datval.dva.datasource;

/** The visible page of a table of RealmObjectView rows. */
public class RealmObjectViewUIDataSource extends BaseUIDataSource
{
  public RealmObjectViewUIDataSource( RealmObjectViewDataSource dataSource )
  {
    super( dataSource );
  }
}

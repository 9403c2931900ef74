package oracle.security.datval.dva.datasource;

/** The visible page of a table of IdentityView rows. */
public class IdentityViewUIDataSource extends BaseUIDataSource
{
  public IdentityViewUIDataSource( IdentityViewDataSource dataSource )
  {
    super( dataSource );
  }
}

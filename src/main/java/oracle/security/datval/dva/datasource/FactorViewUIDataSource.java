package oracle.security.datval.dva.datasource;

/** The visible page of a table of FactorView rows. */
public class FactorViewUIDataSource extends BaseUIDataSource
{
  public FactorViewUIDataSource( FactorViewDataSource dataSource )
  {
    super( dataSource );
  }
}

package oracle.security.datval.dva.datasource;

import java.util.List;

/** The FactorView rows of a table page. */
public class FactorViewDataSource extends BaseDataSource
{
  public FactorViewDataSource( List objects, List columns )
  {
    super( objects, columns );
  }
}

package oracle.security.datval.dva.datasource;

import java.util.List;

/** The IdentityView rows of a table page. */
public class IdentityViewDataSource extends BaseDataSource
{
  public IdentityViewDataSource( List objects, List columns )
  {
    super( objects, columns );
  }
}

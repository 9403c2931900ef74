package oracle.security.datval.dva.datasource;

import java.util.List;

/** The RealmObjectView rows of a table page. */
public class RealmObjectViewDataSource extends BaseDataSource
{
  public RealmObjectViewDataSource( List objects, List columns )
  {
    super( objects, columns );
  }
}

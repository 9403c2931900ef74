package oracle.security.datval.dva.datasource;

import java.util.List;

/** The RealmAuthView rows of a table page. */
public class RealmAuthViewDataSource extends BaseDataSource
{
  public RealmAuthViewDataSource( List objects, List columns )
  {
    super( objects, columns );
  }
}

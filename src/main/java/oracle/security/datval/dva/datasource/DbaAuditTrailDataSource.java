package oracle.security.datval.dva.datasource;

import java.util.List;

/** The DbaAuditTrail rows of a table page. */
public class DbaAuditTrailDataSource extends BaseDataSource
{
  public DbaAuditTrailDataSource( List objects, List columns )
  {
    super( objects, columns );
  }
}

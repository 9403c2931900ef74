package oracle.security.datval.dva.datasource;

import java.util.List;

/** The AuditTrail rows of a table page. */
public class AuditTrailDataSource extends BaseDataSource
{
  public AuditTrailDataSource( List objects, List columns )
  {
    super( objects, columns );
  }
}

package oracle.security.datval.dva.datasource;

/** The visible page of a table of AuditTrail rows. */
public class AuditTrailUIDataSource extends BaseUIDataSource
{
  public AuditTrailUIDataSource( AuditTrailDataSource dataSource )
  {
    super( dataSource );
  }
}

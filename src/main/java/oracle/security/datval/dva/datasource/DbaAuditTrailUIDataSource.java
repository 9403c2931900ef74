package oracle.security.datval.dva.datasource;

/** The visible page of a table of DbaAuditTrail rows. */
public class DbaAuditTrailUIDataSource extends BaseUIDataSource
{
  public DbaAuditTrailUIDataSource( DbaAuditTrailDataSource dataSource )
  {
    super( dataSource );
  }
}

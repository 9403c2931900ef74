/*
 * Holds one row of the DV$OLS_POLICY entity with just a policy id and name. policyId_ is the key,
 * shared by the policy-id accessors and the primary-key accessors. toStringDebug and toXML format
 * both fields, and selectValue serves them by name to the UI data layer.
 */
package oracle.security.datval.model;

import java.io.Serializable;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

public class OLSPolicyView extends BaseValueObject implements Serializable, Cloneable, DataObject
{
  public static final String ENTITY_NAME = "DV$OLS_POLICY";
  public static final String PRIMARY_KEY_COLUMN = "POLICY_ID";

  private Long policyId_;
  private String policyName_;

  public OLSPolicyView()
  {
  }

  /**
   * Sets only policyId_; policyName_ stays null until setPolicyName runs.
   */
  public OLSPolicyView(final Long policyId)
  {   
    policyId_ = policyId;
  }

  public Long getPolicyId()
  {
    return policyId_;
  }

  public void setPolicyId(final Long policyId)
  {
    policyId_ = policyId;
  }

  public String getPolicyName()
  {
    return policyName_;
  }

  public void setPolicyName(final String policyName)
  {
    policyName_ = policyName;
  }

  public String getEntityName()
  {
    return ENTITY_NAME;
  }

  public String getPrimaryKeyName()
  {
    return PRIMARY_KEY_COLUMN;
  }

  /**
   * Returns policyId_, the same field as getPolicyId, so setPrimaryKey changes it too.
   */
  public Long getPrimaryKey()
  {
    return policyId_;
  }

  public void setPrimaryKey(final Long primaryKey)
  {
    this.policyId_ = primaryKey;
  }

  /**
   * An unset view prints OLSPolicyView[policyId=null,policyName=null,], with a comma after each
   * field.
   */
  public String toStringDebug()
  {
    final StringBuffer sb = new StringBuffer("OLSPolicyView[");
    sb.append("policyId=");
    sb.append(this.policyId_);
    sb.append(",");
    sb.append("policyName=");
    sb.append(this.policyName_);
    sb.append(",");
    sb.append("]");
    return sb.toString();
  }

  /**
   * Policy 5 named P gives
   * <OLSPolicyView><policyId>5</policyId><policyName>P</policyName></OLSPolicyView>; a null field
   * appears as the text null.
   */
  public String toXML()
  {
    final StringBuffer sb = new StringBuffer("<OLSPolicyView>");
    sb.append("<policyId>");
    sb.append(this.policyId_);
    sb.append("</policyId>");
    sb.append("<policyName>");
    sb.append(this.policyName_);
    sb.append("</policyName>");
    sb.append("</OLSPolicyView>");
    return sb.toString();
  }

  public String toString()
  {
    return toXML();
  }

  /**
   * Unknown, null or non-String keys fall through to the superclass lookup.
   */
  public Object selectValue(final RenderingContext context,
                            final Object valueObject)
  {
    if ("policyId".equals(valueObject))
      return this.policyId_;
    else if ("policyName".equals(valueObject))
      return this.policyName_;
    return super.selectValue(context, valueObject);
  }
}

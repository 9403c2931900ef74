/*
 * Holds one row of the DV$OLS_POLICY_LABEL entity: a policy id and name, together with a label id
 * and label text. policyId_ serves as the primary key, so the policy-id accessors and the
 * primary-key accessors share one field. toStringDebug, toXML and selectValue expose the four
 * fields in the same order.
 */
package oracle.security.datval.model;

import java.io.Serializable;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

public class OLSPolicyLabelView extends BaseValueObject implements Serializable, Cloneable, DataObject
{
  public static final String ENTITY_NAME = "DV$OLS_POLICY_LABEL";
  /**
   * The key column is POLICY_ID and maps to policyId_; labelId_ is not part of the key.
   */
  public static final String PRIMARY_KEY_COLUMN = "POLICY_ID";

  private Long policyId_;
  private String policyName_;
  private Long labelId_;
  private String label_;

  public OLSPolicyLabelView()
  {
  }

  /**
   * Sets only policyId_; the name and label fields stay null.
   */
  public OLSPolicyLabelView(final Long policyId)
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

  public Long getLabelId()
  {
    return labelId_;
  }

  public void setLabelId(final Long labelId)
  {
    labelId_ = labelId;
  }

  public String getLabel()
  {
    return label_;
  }

  public void setLabel(final String label)
  {
    label_ = label;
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
   * Returns policyId_, so setPrimaryKey and setPolicyId overwrite the same value.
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
   * Policy id 2 with the rest unset gives
   * OLSPolicyLabelView[policyId=2,policyName=null,labelId=null,label=null,], with a comma after
   * the last field too.
   */
  public String toStringDebug()
  {
    final StringBuffer sb = new StringBuffer("OLSPolicyLabelView[");
    sb.append("policyId=");
    sb.append(this.policyId_);
    sb.append(",");
    sb.append("policyName=");
    sb.append(this.policyName_);
    sb.append(",");
    sb.append("labelId=");
    sb.append(this.labelId_);
    sb.append(",");
    sb.append("label=");
    sb.append(this.label_);
    sb.append(",");
    sb.append("]");
    return sb.toString();
  }

  /**
   * Each field is wrapped in a tag of its property name; a null field shows as the text null.
   */
  public String toXML()
  {
    final StringBuffer sb = new StringBuffer("<OLSPolicyLabelView>");
    sb.append("<policyId>");
    sb.append(this.policyId_);
    sb.append("</policyId>");
    sb.append("<policyName>");
    sb.append(this.policyName_);
    sb.append("</policyName>");
    sb.append("<labelId>");
    sb.append(this.labelId_);
    sb.append("</labelId>");
    sb.append("<label>");
    sb.append(this.label_);
    sb.append("</label>");
    sb.append("</OLSPolicyLabelView>");
    return sb.toString();
  }

  public String toString()
  {
    return toXML();
  }

  /**
   * Returns the field for a matching property name; other keys, including null and non-String
   * keys, go to BaseValueObject.selectValue.
   */
  public Object selectValue(final RenderingContext context,
                            final Object valueObject)
  {
    if ("policyId".equals(valueObject))
      return this.policyId_;
    else if ("policyName".equals(valueObject))
      return this.policyName_;
    else if ("labelId".equals(valueObject))
      return this.labelId_;
    else if ("label".equals(valueObject))
      return this.label_;
    return super.selectValue(context, valueObject);
  }
}

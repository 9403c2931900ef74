/*
 * Holds one row of the DV$MAC_POLICY_FACTOR entity, linking a factor (factorId_, factorName_) to a
 * MAC policy (macPolicyId_, policyId_, macPolicyName_), plus a version and created/updated audit
 * fields. The setters fill the fields one by one. id_ is the key and is read and written by both
 * the id accessors and the primary-key accessors. toStringDebug, toXML and selectValue each walk
 * the same eleven fields in the same order, so a new field must be added to all three to appear
 * everywhere.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

public class MacPolicyFactorView extends BaseValueObject implements Serializable, Cloneable, DataObject
{
  /**
   * The key column name maps to id_, not to macPolicyId_ or policyId_.
   */
  public static final String ENTITY_NAME = "DV$MAC_POLICY_FACTOR";
  public static final String PRIMARY_KEY_COLUMN = "ID#";

  private Long id_;
  private Long factorId_;
  private String factorName_;
  /**
   * macPolicyId_ and policyId_ are separate fields with separate setters; nothing here keeps them
   * in step, so callers must set each one.
   */
  private Long macPolicyId_;
  private Long policyId_;
  private String macPolicyName_;
  private Long version_;
  private String createdBy_;
  private Date createDate_;
  private String updatedBy_;
  private Date updateDate_;

  public MacPolicyFactorView()
  {
  }

  /**
   * Only id_ is set; the other ten fields stay null until their setters run.
   */
  public MacPolicyFactorView(final Long id)
  {   
    id_ = id;
  }

  public Long getId()
  {
    return id_;
  }

  public void setId(final Long id)
  {
    id_ = id;
  }

  public Long getFactorId()
  {
    return factorId_;
  }

  public void setFactorId(final Long factorId)
  {
    factorId_ = factorId;
  }

  public String getFactorName()
  {
    return factorName_;
  }

  public void setFactorName(final String factorName)
  {
    factorName_ = factorName;
  }

  public Long getMacPolicyId()
  {
    return macPolicyId_;
  }

  public void setMacPolicyId(final Long macPolicyId)
  {
    macPolicyId_ = macPolicyId;
  }

  public Long getPolicyId()
  {
    return policyId_;
  }

  public void setPolicyId(final Long policyId)
  {
    policyId_ = policyId;
  }

  public String getMacPolicyName()
  {
    return macPolicyName_;
  }

  public void setMacPolicyName(final String macPolicyName)
  {
    macPolicyName_ = macPolicyName;
  }

  public Long getVersion()
  {
    return version_;
  }

  public void setVersion(final Long version)
  {
    version_ = version;
  }

  public String getCreatedBy()
  {
    return createdBy_;
  }

  public void setCreatedBy(final String createdBy)
  {
    createdBy_ = createdBy;
  }

  /**
   * Hands back the stored Date reference rather than a copy, so mutating it alters this view;
   * getUpdateDate behaves the same way.
   */
  public Date getCreateDate()
  {
    return createDate_;
  }

  public void setCreateDate(final Date createDate)
  {
    createDate_ = createDate;
  }

  public String getUpdatedBy()
  {
    return updatedBy_;
  }

  public void setUpdatedBy(final String updatedBy)
  {
    updatedBy_ = updatedBy;
  }

  public Date getUpdateDate()
  {
    return updateDate_;
  }

  public void setUpdateDate(final Date updateDate)
  {
    updateDate_ = updateDate;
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
   * Returns id_, so getPrimaryKey and getId always agree, and setPrimaryKey replaces the value
   * that getId returns.
   */
  public Long getPrimaryKey()
  {
    return id_;
  }

  public void setPrimaryKey(final Long primaryKey)
  {
    this.id_ = primaryKey;
  }

  /**
   * Output looks like MacPolicyFactorView[id=3,factorId=null,...,updateDate=null,], with a comma
   * after every field including the last; null fields print as null.
   */
  public String toStringDebug()
  {
    final StringBuffer sb = new StringBuffer("MacPolicyFactorView[");
    sb.append("id=");
    sb.append(this.id_);
    sb.append(",");
    sb.append("factorId=");
    sb.append(this.factorId_);
    sb.append(",");
    sb.append("factorName=");
    sb.append(this.factorName_);
    sb.append(",");
    sb.append("macPolicyId=");
    sb.append(this.macPolicyId_);
    sb.append(",");
    sb.append("policyId=");
    sb.append(this.policyId_);
    sb.append(",");
    sb.append("macPolicyName=");
    sb.append(this.macPolicyName_);
    sb.append(",");
    sb.append("version=");
    sb.append(this.version_);
    sb.append(",");
    sb.append("createdBy=");
    sb.append(this.createdBy_);
    sb.append(",");
    sb.append("createDate=");
    sb.append(this.createDate_);
    sb.append(",");
    sb.append("updatedBy=");
    sb.append(this.updatedBy_);
    sb.append(",");
    sb.append("updateDate=");
    sb.append(this.updateDate_);
    sb.append(",");
    sb.append("]");
    return sb.toString();
  }

  /**
   * Each field becomes <name>text</name> inside a MacPolicyFactorView root. The text comes from
   * append as-is, so null becomes the word null and Dates appear in their toString form.
   */
  public String toXML()
  {
    final StringBuffer sb = new StringBuffer("<MacPolicyFactorView>");
    sb.append("<id>");
    sb.append(this.id_);
    sb.append("</id>");
    sb.append("<factorId>");
    sb.append(this.factorId_);
    sb.append("</factorId>");
    sb.append("<factorName>");
    sb.append(this.factorName_);
    sb.append("</factorName>");
    sb.append("<macPolicyId>");
    sb.append(this.macPolicyId_);
    sb.append("</macPolicyId>");
    sb.append("<policyId>");
    sb.append(this.policyId_);
    sb.append("</policyId>");
    sb.append("<macPolicyName>");
    sb.append(this.macPolicyName_);
    sb.append("</macPolicyName>");
    sb.append("<version>");
    sb.append(this.version_);
    sb.append("</version>");
    sb.append("<createdBy>");
    sb.append(this.createdBy_);
    sb.append("</createdBy>");
    sb.append("<createDate>");
    sb.append(this.createDate_);
    sb.append("</createDate>");
    sb.append("<updatedBy>");
    sb.append(this.updatedBy_);
    sb.append("</updatedBy>");
    sb.append("<updateDate>");
    sb.append(this.updateDate_);
    sb.append("</updateDate>");
    sb.append("</MacPolicyFactorView>");
    return sb.toString();
  }

  /**
   * Delegates to toXML, so implicit string conversion yields the XML form.
   */
  public String toString()
  {
    return toXML();
  }

  /**
   * Key lookup for the DataObject interface: a matching property name returns its field, so
   * "macPolicyName" returns macPolicyName_. Null, non-String or unmatched keys fall through to
   * BaseValueObject.selectValue.
   */
  public Object selectValue(final RenderingContext context,
                            final Object valueObject)
  {
    if ("id".equals(valueObject))
      return this.id_;
    else if ("factorId".equals(valueObject))
      return this.factorId_;
    else if ("factorName".equals(valueObject))
      return this.factorName_;
    else if ("macPolicyId".equals(valueObject))
      return this.macPolicyId_;
    else if ("policyId".equals(valueObject))
      return this.policyId_;
    else if ("macPolicyName".equals(valueObject))
      return this.macPolicyName_;
    else if ("version".equals(valueObject))
      return this.version_;
    else if ("createdBy".equals(valueObject))
      return this.createdBy_;
    else if ("createDate".equals(valueObject))
      return this.createDate_;
    else if ("updatedBy".equals(valueObject))
      return this.updatedBy_;
    else if ("updateDate".equals(valueObject))
      return this.updateDate_;
    return super.selectValue(context, valueObject);
  }
}

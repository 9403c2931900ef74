/*
 * Holds one row of the DV$MAC_POLICY entity: a policy id and name, an algorithm code with its id
 * and meaning, a version, created/updated audit fields, and an errorLabel_ string. id_ is the key,
 * shared by the id accessors and the primary-key accessors. Fields are filled through setters.
 * toStringDebug and toXML format every field except errorLabel_ for logs and markup, while
 * selectValue serves all twelve, errorLabel included, by property name to the UI data layer.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

public class MacPolicyView extends BaseValueObject implements Serializable, Cloneable, DataObject
{
  /**
   * The key column maps to id_; policyId_ is a separate field.
   */
  public static final String ENTITY_NAME = "DV$MAC_POLICY";
  public static final String PRIMARY_KEY_COLUMN = "ID#";

  private Long id_;
  private Long policyId_;
  private String policyName_;
  /**
   * algorithmCodeId_, algorithmCode_ and algorithmMeaning_ are independent fields; setting one
   * does not update the others.
   */
  private Long algorithmCodeId_;
  private String algorithmCode_;
  private String algorithmMeaning_;
  private Long version_;
  private String createdBy_;
  private Date createDate_;
  private String updatedBy_;
  private Date updateDate_;
  /**
   * errorLabel_ can be read through getErrorLabel and selectValue("errorLabel") but is left out of
   * toStringDebug and toXML.
   */
  private String errorLabel_;

  public MacPolicyView()
  {
  }

  /**
   * Sets only id_; every other field, errorLabel_ included, stays null.
   */
  public MacPolicyView(final Long id)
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

  public Long getAlgorithmCodeId()
  {
    return algorithmCodeId_;
  }

  public void setAlgorithmCodeId(final Long algorithmCodeId)
  {
    algorithmCodeId_ = algorithmCodeId;
  }

  public String getAlgorithmCode()
  {
    return algorithmCode_;
  }

  public void setAlgorithmCode(final String algorithmCode)
  {
    algorithmCode_ = algorithmCode;
  }

  public String getAlgorithmMeaning()
  {
    return algorithmMeaning_;
  }

  public void setAlgorithmMeaning(final String algorithmMeaning)
  {
    algorithmMeaning_ = algorithmMeaning;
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
   * Returns the stored Date object itself, so changes a caller makes to it show up in this view;
   * getUpdateDate works the same way.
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

  public String getErrorLabel()
  {
    return errorLabel_;
  }

  public void setErrorLabel(String label)
  {
    this.errorLabel_ = label;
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
   * Reads id_, the same field that getId returns and setId writes.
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
   * Prints eleven of the twelve fields, leaving out errorLabel_, each followed by a comma. For
   * example, MacPolicyView[id=4,policyId=null,...,updateDate=null,].
   */
  public String toStringDebug()
  {
    final StringBuffer sb = new StringBuffer("MacPolicyView[");
    sb.append("id=");
    sb.append(this.id_);
    sb.append(",");
    sb.append("policyId=");
    sb.append(this.policyId_);
    sb.append(",");
    sb.append("policyName=");
    sb.append(this.policyName_);
    sb.append(",");
    sb.append("algorithmCodeId=");
    sb.append(this.algorithmCodeId_);
    sb.append(",");
    sb.append("algorithmCode=");
    sb.append(this.algorithmCode_);
    sb.append(",");
    sb.append("algorithmMeaning=");
    sb.append(this.algorithmMeaning_);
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
   * Builds a MacPolicyView root with one child per field except errorLabel_. Values are appended
   * as their text, so a null field becomes the text null and dates use Date.toString.
   */
  public String toXML()
  {
    final StringBuffer sb = new StringBuffer("<MacPolicyView>");
    sb.append("<id>");
    sb.append(this.id_);
    sb.append("</id>");
    sb.append("<policyId>");
    sb.append(this.policyId_);
    sb.append("</policyId>");
    sb.append("<policyName>");
    sb.append(this.policyName_);
    sb.append("</policyName>");
    sb.append("<algorithmCodeId>");
    sb.append(this.algorithmCodeId_);
    sb.append("</algorithmCodeId>");
    sb.append("<algorithmCode>");
    sb.append(this.algorithmCode_);
    sb.append("</algorithmCode>");
    sb.append("<algorithmMeaning>");
    sb.append(this.algorithmMeaning_);
    sb.append("</algorithmMeaning>");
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
    sb.append("</MacPolicyView>");
    return sb.toString();
  }

  /**
   * Implicit string conversion gives the XML form rather than the debug form.
   */
  public String toString()
  {
    return toXML();
  }

  /**
   * Property-name lookup for DataObject: a key such as "algorithmMeaning" returns
   * algorithmMeaning_. Null, non-String or unknown keys go to the superclass lookup.
   */
  public Object selectValue(final RenderingContext context,
                            final Object valueObject)
  {
    if ("id".equals(valueObject))
      return this.id_;
    else if ("policyId".equals(valueObject))
      return this.policyId_;
    else if ("policyName".equals(valueObject))
      return this.policyName_;
    else if ("algorithmCodeId".equals(valueObject))
      return this.algorithmCodeId_;
    else if ("algorithmCode".equals(valueObject))
      return this.algorithmCode_;
    else if ("algorithmMeaning".equals(valueObject))
      return this.algorithmMeaning_;
    else if ("errorLabel".equals(valueObject))
      return this.errorLabel_;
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

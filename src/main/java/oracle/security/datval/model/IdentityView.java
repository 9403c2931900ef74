/*
 * Holds one row of the DV$IDENTITY entity as a mutable value object: a Long key, a factor id and
 * name, a value string, a trust level, a version, and created/updated audit fields. Callers fill
 * it through the setters. getId and getPrimaryKey read the same id_ field, and setId and
 * setPrimaryKey write it. The object renders itself three ways: toStringDebug gives bracketed
 * name=value pairs, toXML gives one element per field, and selectValue is a key lookup for the UI
 * data layer that falls back to BaseValueObject for keys it does not know.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

public class IdentityView extends BaseValueObject implements Serializable, Cloneable, DataObject
{
  /**
   * Entity and key-column names returned by getEntityName and getPrimaryKeyName; the key column
   * maps to id_.
   */
  public static final String ENTITY_NAME = "DV$IDENTITY";
  public static final String PRIMARY_KEY_COLUMN = "ID#";

  /**
   * id_ is the primary key; every field is a nullable wrapper or reference and stays null until a
   * setter or the one-argument constructor assigns it.
   */
  private Long id_;
  private Long factorId_;
  private String factorName_;
  private String value_;
  private Long trustLevel_;
  private Long version_;
  private String createdBy_;
  private Date createDate_;
  private String updatedBy_;
  private Date updateDate_;

  public IdentityView()
  {
  }

  /**
   * Sets only the key and leaves the other nine fields null, as for a view that refers to a row by
   * id alone.
   */
  public IdentityView(final Long id)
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

  public String getValue()
  {
    return value_;
  }

  public void setValue(final String value)
  {
    value_ = value;
  }

  public Long getTrustLevel()
  {
    return trustLevel_;
  }

  public void setTrustLevel(final Long trustLevel)
  {
    trustLevel_ = trustLevel;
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
   * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
   * view too; the same holds for getUpdateDate.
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
   * Reads the same field as getId, so the id accessors and the primary-key accessors are
   * interchangeable.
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
   * Appends every field in declaration order with a comma after each one, the last included, so an
   * empty view gives IdentityView[id=null,factorId=null,...,updateDate=null,]; nulls print as null
   * through StringBuffer.append.
   */
  public String toStringDebug()
  {
    final StringBuffer sb = new StringBuffer("IdentityView[");
    sb.append("id=");
    sb.append(this.id_);
    sb.append(",");
    sb.append("factorId=");
    sb.append(this.factorId_);
    sb.append(",");
    sb.append("factorName=");
    sb.append(this.factorName_);
    sb.append(",");
    sb.append("value=");
    sb.append(this.value_);
    sb.append(",");
    sb.append("trustLevel=");
    sb.append(this.trustLevel_);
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
   * Wraps each field's text in a tag named after its property inside an IdentityView root; values
   * go in as-is, so id 7 gives <id>7</id>, a null id gives <id>null</id>, and dates use
   * Date.toString.
   */
  public String toXML()
  {
    final StringBuffer sb = new StringBuffer("<IdentityView>");
    sb.append("<id>");
    sb.append(this.id_);
    sb.append("</id>");
    sb.append("<factorId>");
    sb.append(this.factorId_);
    sb.append("</factorId>");
    sb.append("<factorName>");
    sb.append(this.factorName_);
    sb.append("</factorName>");
    sb.append("<value>");
    sb.append(this.value_);
    sb.append("</value>");
    sb.append("<trustLevel>");
    sb.append(this.trustLevel_);
    sb.append("</trustLevel>");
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
    sb.append("</IdentityView>");
    return sb.toString();
  }

  /**
   * Returns the XML form, so logging a view or concatenating it into a string produces the markup
   * rather than the debug form.
   */
  public String toString()
  {
    return toXML();
  }

  /**
   * Maps a property-name key to its field for the DataObject interface. equals is called on the
   * literal, so a null or non-String key matches no branch and goes to the superclass, as does any
   * unknown name; for example, selectValue(ctx, "trustLevel") returns trustLevel_.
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
    else if ("value".equals(valueObject))
      return this.value_;
    else if ("trustLevel".equals(valueObject))
      return this.trustLevel_;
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

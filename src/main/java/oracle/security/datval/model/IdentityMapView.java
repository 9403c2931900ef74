/*
 * Holds one DV$IDENTITY_MAP record as nullable fields with plain getters and setters, and exposes
 * the same values through toStringDebug, toXML and the DataObject lookup selectValue. As in
 * FactorView, id_ is also the primary key, so getId/setId and getPrimaryKey/setPrimaryKey share
 * one field. Values are stored and returned as given, with no validation, and the methods can be
 * called in any order.
 */
package oracle.security.datval.model;

import java.io.Serializable;

import oracle.cabo.ui.RenderingContext;
import oracle.security.datval.util.BaseValueObject;

public class IdentityMapView extends BaseValueObject
  implements Serializable, Cloneable, oracle.cabo.ui.data.DataObject
{
  /**
   * getEntityName returns this constant unchanged for every instance.
   */
  public static final String ENTITY_NAME = "DV$IDENTITY_MAP";
  /**
   * Names the key column whose value this class keeps in id_.
   */
  public static final String PRIMARY_KEY_COLUMN ="ID#";


  // attributes
  private Long id_;
  /**
   * Several fields come in pairs: identityId_ with identityValue_, factorId_ with factorName_, and
   * operationCodeId_ with operationCode_. Each field is set on its own, and no setter keeps a pair
   * in step.
   */
  private Long identityId_;
  private String identityValue_;
  private Long factorId_;
  private String factorName_;
  private Long factorLinkId_;
  private Long operationCodeId_;
  private String operationCode_;
  private String operationValue_;
  /**
   * operand1_ and operand2_ are free text, and nothing here checks that they suit the operation
   * code.
   */
  private String operand1_;
  private String operand2_;
  private String parentFactorName_;
  private String childFactorName_;
  /**
   * labelInd_ is a String rather than a Boolean and is stored exactly as given.
   */
  private String labelInd_;
  private Long version_;
  private String createdBy_;
  /**
   * The Date setters keep the caller's reference and the getters hand it back, so changing that
   * Date object afterwards changes what this view reports.
   */
  private java.util.Date createDate_;
  private String updatedBy_;
  private java.util.Date updateDate_;

  /**
   * This constructor leaves every field null, the key included.
   */
  public IdentityMapView() {}

  /**
   * This constructor sets only id_, leaving the other eighteen fields null.
   */
  public IdentityMapView(Long id)
  {
    this.id_ = id;
  }

  public Long getId()
  {
    return id_;
  }

  public void setId(Long id)
  {
    this.id_ = id;
  }

  public Long getIdentityId()
  {
    return identityId_;
  }

  public void setIdentityId(Long identityId)
  {
    this.identityId_ = identityId;
  }

  public String getIdentityValue()
  {
    return identityValue_;
  }

  public void setIdentityValue(String identityValue)
  {
    this.identityValue_ = identityValue;
  }

  public Long getFactorId()
  {
    return factorId_;
  }

  public void setFactorId(Long factorId)
  {
    this.factorId_ = factorId;
  }

  public String getFactorName()
  {
    return factorName_;
  }

  public void setFactorName(String factorName)
  {
    this.factorName_ = factorName;
  }

  public Long getFactorLinkId()
  {
    return factorLinkId_;
  }

  public void setFactorLinkId(Long factorLinkId)
  {
    this.factorLinkId_ = factorLinkId;
  }

  public Long getOperationCodeId()
  {
    return operationCodeId_;
  }

  public void setOperationCodeId(Long operationCodeId)
  {
    this.operationCodeId_ = operationCodeId;
  }

  public String getOperationCode()
  {
    return operationCode_;
  }

  public void setOperationCode(String operationCode)
  {
    this.operationCode_ = operationCode;
  }

  public String getOperationValue()
  {
    return operationValue_;
  }

  public void setOperationValue(String operationValue)
  {
    this.operationValue_ = operationValue;
  }

  public String getOperand1()
  {
    return operand1_;
  }

  public void setOperand1(String operand1)
  {
    this.operand1_ = operand1;
  }

  public String getOperand2()
  {
    return operand2_;
  }

  public void setOperand2(String operand2)
  {
    this.operand2_ = operand2;
  }

  public String getParentFactorName()
  {
    return parentFactorName_;
  }

  public void setParentFactorName(String parentFactorName)
  {
    this.parentFactorName_ = parentFactorName;
  }

  public String getChildFactorName()
  {
    return childFactorName_;
  }

  public void setChildFactorName(String childFactorName)
  {
    this.childFactorName_ = childFactorName;
  }

  public String getLabelInd()
  {
    return labelInd_;
  }

  public void setLabelInd(String labelInd)
  {
    this.labelInd_ = labelInd;
  }

  public Long getVersion()
  {
    return version_;
  }

  public void setVersion(Long version)
  {
    this.version_ = version;
  }

  public String getCreatedBy()
  {
    return createdBy_;
  }

  public void setCreatedBy(String createdBy)
  {
    this.createdBy_ = createdBy;
  }

  public java.util.Date getCreateDate()
  {
    return createDate_;
  }

  public void setCreateDate(java.util.Date createDate)
  {
    this.createDate_ = createDate;
  }

  public String getUpdatedBy()
  {
    return updatedBy_;
  }

  public void setUpdatedBy(String updatedBy)
  {
    this.updatedBy_ = updatedBy;
  }

  public java.util.Date getUpdateDate()
  {
    return updateDate_;
  }

  public void setUpdateDate(java.util.Date updateDate)
  {
    this.updateDate_ = updateDate;
  }



  // entity and primary key metadata
  public String getEntityName()
  {
    return ENTITY_NAME;
  }

  public String getPrimaryKeyName()
  {
    return PRIMARY_KEY_COLUMN;
  }

  /**
   * This returns id_, so after setId(12L) it returns 12.
   */
  public Long getPrimaryKey()
  {
    return id_;
  }

  /**
   * This writes the same field as setId, so whichever of the two setters runs last wins.
   */
  public void setPrimaryKey(Long key)
  {
    this.id_ = key;
  }

  // debug dump
  public String toStringDebug()
  {
    // The dump covers all nineteen fields in declaration order, with a comma after every pair, the
    // last one included. Null values print as the text null, so a fresh view gives
    // IdentityMapView[id=null,identityId=null,...,updateDate=null,].
    StringBuffer s = new StringBuffer("IdentityMapView[");

    s.append("id").append("=").append(id_).append(",");
    s.append("identityId").append("=").append(identityId_).append(",");
    s.append("identityValue").append("=").append(identityValue_).append(",");
    s.append("factorId").append("=").append(factorId_).append(",");
    s.append("factorName").append("=").append(factorName_).append(",");
    s.append("factorLinkId").append("=").append(factorLinkId_).append(",");
    s.append("operationCodeId").append("=").append(operationCodeId_).append(",");
    s.append("operationCode").append("=").append(operationCode_).append(",");
    s.append("operationValue").append("=").append(operationValue_).append(",");
    s.append("operand1").append("=").append(operand1_).append(",");
    s.append("operand2").append("=").append(operand2_).append(",");
    s.append("parentFactorName").append("=").append(parentFactorName_).append(",");
    s.append("childFactorName").append("=").append(childFactorName_).append(",");
    s.append("labelInd").append("=").append(labelInd_).append(",");
    s.append("version").append("=").append(version_).append(",");
    s.append("createdBy").append("=").append(createdBy_).append(",");
    s.append("createDate").append("=").append(createDate_).append(",");
    s.append("updatedBy").append("=").append(updatedBy_).append(",");
    s.append("updateDate").append("=").append(updateDate_).append(",");
    s.append("]");

    return s.toString();
  }

  // xml data dump
  public String toXML()
  {
    // Each field becomes an element named after its attribute. Values go in through
    // StringBuffer.append, so null prints as the text null and a Date prints in its toString form.
    StringBuffer s = new StringBuffer("<IdentityMapView>");

    s.append("<id>").append(id_);
    s.append("</id>");
    s.append("<identityId>").append(identityId_);
    s.append("</identityId>");
    s.append("<identityValue>").append(identityValue_);
    s.append("</identityValue>");
    s.append("<factorId>").append(factorId_);
    s.append("</factorId>");
    s.append("<factorName>").append(factorName_);
    s.append("</factorName>");
    s.append("<factorLinkId>").append(factorLinkId_);
    s.append("</factorLinkId>");
    s.append("<operationCodeId>").append(operationCodeId_);
    s.append("</operationCodeId>");
    s.append("<operationCode>").append(operationCode_);
    s.append("</operationCode>");
    s.append("<operationValue>").append(operationValue_);
    s.append("</operationValue>");
    s.append("<operand1>").append(operand1_);
    s.append("</operand1>");
    s.append("<operand2>").append(operand2_);
    s.append("</operand2>");
    s.append("<parentFactorName>").append(parentFactorName_);
    s.append("</parentFactorName>");
    s.append("<childFactorName>").append(childFactorName_);
    s.append("</childFactorName>");
    s.append("<labelInd>").append(labelInd_);
    s.append("</labelInd>");
    s.append("<version>").append(version_);
    s.append("</version>");
    s.append("<createdBy>").append(createdBy_);
    s.append("</createdBy>");
    s.append("<createDate>").append(createDate_);
    s.append("</createDate>");
    s.append("<updatedBy>").append(updatedBy_);
    s.append("</updatedBy>");
    s.append("<updateDate>").append(updateDate_);
    s.append("</updateDate>");
    s.append("</IdentityMapView>");

    return s.toString();
  }

  public String toString()
  {
    // Because this delegates to toXML, string conversion of this object yields the XML form.
    return toXML();
  }

  // DataObject lookup of an attribute value by name
  public Object selectValue(RenderingContext arg0, Object item)
  {
     // Names are compared by exact, case-sensitive equality, so a null or non-String item matches
     // none of these checks. A matched name returns its field even when that field is null. For
     // example, "operand2" on a fresh view returns null, while "Operand2" goes to the superclass.
     if("id".equals(item) )
     {
       return id_;
     }
     if("identityId".equals(item) )
     {
       return identityId_;
     }
     if("identityValue".equals(item) )
     {
       return identityValue_;
     }
     if("factorId".equals(item) )
     {
       return factorId_;
     }
     if("factorName".equals(item) )
     {
       return factorName_;
     }
     if("factorLinkId".equals(item) )
     {
       return factorLinkId_;
     }
     if("operationCodeId".equals(item) )
     {
       return operationCodeId_;
     }
     if("operationCode".equals(item) )
     {
       return operationCode_;
     }
     if("operationValue".equals(item) )
     {
       return operationValue_;
     }
     if("operand1".equals(item) )
     {
       return operand1_;
     }
     if("operand2".equals(item) )
     {
       return operand2_;
     }
     if("parentFactorName".equals(item) )
     {
       return parentFactorName_;
     }
     if("childFactorName".equals(item) )
     {
       return childFactorName_;
     }
     if("labelInd".equals(item) )
     {
       return labelInd_;
     }
     if("version".equals(item) )
     {
       return version_;
     }
     if("createdBy".equals(item) )
     {
       return createdBy_;
     }
     if("createDate".equals(item) )
     {
       return createDate_;
     }
     if("updatedBy".equals(item) )
     {
       return updatedBy_;
     }
     if("updateDate".equals(item) )
     {
       return updateDate_;
     }
    // Any name not matched above goes to the superclass together with the rendering context.
    return super.selectValue(arg0, item);
  }
}

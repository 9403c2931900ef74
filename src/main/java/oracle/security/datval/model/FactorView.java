/*
 * Holds one DV$FACTOR record as nullable fields, each with a plain getter and setter, and exposes
 * the same values in three other ways: toStringDebug and toXML build text dumps, and selectValue
 * looks up a field by its attribute name for the DataObject contract. The id_ field is also the
 * primary key, so getId/setId and getPrimaryKey/setPrimaryKey read and write the same value. No
 * method checks or converts anything, since every value is stored and returned as given, and the
 * methods need no particular call order.
 */
package oracle.security.datval.model;

import java.io.Serializable;

import oracle.cabo.ui.RenderingContext;
import oracle.security.datval.util.BaseValueObject;

/**
 * The class meets the DataObject contract through selectValue below. It can use default
 * serialization because each of its own fields is a Long, String or Date.
 */
public class FactorView extends BaseValueObject
  implements Serializable, Cloneable, oracle.cabo.ui.data.DataObject
{
  /**
   * getEntityName returns this constant unchanged, so every instance reports the same entity name
   * whatever its field values.
   */
  public static final String ENTITY_NAME = "DV$FACTOR";
  /**
   * getPrimaryKeyName returns this column name, and the value for that column is kept in id_, the
   * same field that getPrimaryKey reads.
   */
  public static final String PRIMARY_KEY_COLUMN ="ID#";


  // attributes
  private Long id_;
  private String name_;
  private String description_;
  /**
   * Each id or code field and its paired name or meaning text (factorTypeId_ with factorTypeName_,
   * identifiedBy_ with identifiedByMeaning_, and so on) is set on its own. No setter updates its
   * partner, so callers must keep the pairs consistent themselves.
   */
  private Long factorTypeId_;
  private String factorTypeName_;
  private Long assignRuleSetId_;
  private String assignRuleSetName_;
  /**
   * getExpr_ and validateExpr_ are plain strings here, and nothing in this class parses or
   * evaluates them.
   */
  private String getExpr_;
  private String validateExpr_;
  private Long identifiedBy_;
  private String identifiedByMeaning_;
  private Long labeledBy_;
  private String labeledByMeaning_;
  /**
   * The option fields are Long codes kept apart from their meaning text, and this class never maps
   * a code to its meaning.
   */
  private Long evalOptions_;
  private String evalOptionsMeaning_;
  /**
   * Unlike the evalOptions and failOptions fields, auditOptions_ has no paired meaning text.
   */
  private Long auditOptions_;
  private Long failOptions_;
  private String failOptionsMeaning_;
  private Long version_;
  private String createdBy_;
  /**
   * The Date fields keep the reference passed to the setter and return that same reference, so
   * later changes to the caller's Date object show through this view.
   */
  private java.util.Date createDate_;
  private String updatedBy_;
  private java.util.Date updateDate_;
  /**
   * namespace_ and namespaceAttribute_ can be reached only through their getters and setters,
   * because toStringDebug, toXML and selectValue leave them out.
   */
  private String namespace_;
  private String namespaceAttribute_;

  /**
   * This constructor leaves every field null, the key included, until setters fill them in.
   */
  public FactorView() {}

  /**
   * This constructor sets only id_, and all other fields stay null.
   */
  public FactorView(Long id)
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

  public String getName()
  {
    return name_;
  }

  public void setName(String name)
  {
    this.name_ = name;
  }

  public String getDescription()
  {
    return description_;
  }

  public void setDescription(String description)
  {
    this.description_ = description;
  }

  public Long getFactorTypeId()
  {
    return factorTypeId_;
  }

  public void setFactorTypeId(Long factorTypeId)
  {
    this.factorTypeId_ = factorTypeId;
  }

  public String getFactorTypeName()
  {
    return factorTypeName_;
  }

  public void setFactorTypeName(String factorTypeName)
  {
    this.factorTypeName_ = factorTypeName;
  }

  public Long getAssignRuleSetId()
  {
    return assignRuleSetId_;
  }

  public void setAssignRuleSetId(Long assignRuleSetId)
  {
    this.assignRuleSetId_ = assignRuleSetId;
  }
  
  public String getNamespace()
  {
    return namespace_;
  }

  public void setNamespace(String namespace)
  {
    this.namespace_ = namespace;
  }
  
  public String getNamespaceAttribute()
  {
    return namespaceAttribute_;
  }

  public void setNamespaceAttribute(String namespaceAttribute)
  {
    this.namespaceAttribute_ = namespaceAttribute;
  }

  public String getAssignRuleSetName()
  {
    return assignRuleSetName_;
  }

  public void setAssignRuleSetName(String assignRuleSetName)
  {
    this.assignRuleSetName_ = assignRuleSetName;
  }

  public String getGetExpr()
  {
    return getExpr_;
  }

  public void setGetExpr(String getExpr)
  {
    this.getExpr_ = getExpr;
  }

  public String getValidateExpr()
  {
    return validateExpr_;
  }

  public void setValidateExpr(String validateExpr)
  {
    this.validateExpr_ = validateExpr;
  }

  public Long getIdentifiedBy()
  {
    return identifiedBy_;
  }

  public void setIdentifiedBy(Long identifiedBy)
  {
    this.identifiedBy_ = identifiedBy;
  }

  public String getIdentifiedByMeaning()
  {
    return identifiedByMeaning_;
  }

  public void setIdentifiedByMeaning(String identifiedByMeaning)
  {
    this.identifiedByMeaning_ = identifiedByMeaning;
  }

  public Long getLabeledBy()
  {
    return labeledBy_;
  }

  public void setLabeledBy(Long labeledBy)
  {
    this.labeledBy_ = labeledBy;
  }

  public String getLabeledByMeaning()
  {
    return labeledByMeaning_;
  }

  public void setLabeledByMeaning(String labeledByMeaning)
  {
    this.labeledByMeaning_ = labeledByMeaning;
  }

  public Long getEvalOptions()
  {
    return evalOptions_;
  }

  public void setEvalOptions(Long evalOptions)
  {
    this.evalOptions_ = evalOptions;
  }

  public String getEvalOptionsMeaning()
  {
    return evalOptionsMeaning_;
  }

  public void setEvalOptionsMeaning(String evalOptionsMeaning)
  {
    this.evalOptionsMeaning_ = evalOptionsMeaning;
  }
  
  public Long getAuditOptions()
  {
    return auditOptions_;
  }

  public void setAuditOptions(Long auditOptions)
  {
    this.auditOptions_ = auditOptions;
  }

  public Long getFailOptions()
  {
    return failOptions_;
  }

  public void setFailOptions(Long failOptions)
  {
    this.failOptions_ = failOptions;
  }

  public String getFailOptionsMeaning()
  {
    return failOptionsMeaning_;
  }

  public void setFailOptionsMeaning(String failOptionsMeaning)
  {
    this.failOptionsMeaning_ = failOptionsMeaning;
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
   * This reads id_, so it always matches getId(). For example, after setId(7L) it returns 7.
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
    // The dump lists name=value pairs in field declaration order, and a comma follows every pair,
    // the last one included. A null field prints as the text null, so a view holding only id 3
    // gives FactorView[id=3,name=null,...,updateDate=null,].
    StringBuffer s = new StringBuffer("FactorView[");

    s.append("id").append("=").append(id_).append(",");
    s.append("name").append("=").append(name_).append(",");
    s.append("description").append("=").append(description_).append(",");
    s.append("factorTypeId").append("=").append(factorTypeId_).append(",");
    s.append("factorTypeName").append("=").append(factorTypeName_).append(",");
    s.append("assignRuleSetId").append("=").append(assignRuleSetId_).append(",");
    s.append("assignRuleSetName").append("=").append(assignRuleSetName_).append(",");
    s.append("getExpr").append("=").append(getExpr_).append(",");
    s.append("validateExpr").append("=").append(validateExpr_).append(",");
    s.append("identifiedBy").append("=").append(identifiedBy_).append(",");
    s.append("identifiedByMeaning").append("=").append(identifiedByMeaning_).append(",");
    s.append("labeledBy").append("=").append(labeledBy_).append(",");
    s.append("labeledByMeaning").append("=").append(labeledByMeaning_).append(",");
    s.append("evalOptions").append("=").append(evalOptions_).append(",");
    s.append("evalOptionsMeaning").append("=").append(evalOptionsMeaning_).append(",");
    s.append("auditOptions").append("=").append(auditOptions_).append(",");
    s.append("failOptions").append("=").append(failOptions_).append(",");
    s.append("failOptionsMeaning").append("=").append(failOptionsMeaning_).append(",");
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
    // Each field is wrapped in an element named after its attribute. Values go in through
    // StringBuffer.append, so null appears as the text null and a Date appears in its toString
    // form.
    StringBuffer s = new StringBuffer("<FactorView>");

    s.append("<id>").append(id_);
    s.append("</id>");
    s.append("<name>").append(name_);
    s.append("</name>");
    s.append("<description>").append(description_);
    s.append("</description>");
    s.append("<factorTypeId>").append(factorTypeId_);
    s.append("</factorTypeId>");
    s.append("<factorTypeName>").append(factorTypeName_);
    s.append("</factorTypeName>");
    s.append("<assignRuleSetId>").append(assignRuleSetId_);
    s.append("</assignRuleSetId>");
    s.append("<assignRuleSetName>").append(assignRuleSetName_);
    s.append("</assignRuleSetName>");
    s.append("<getExpr>").append(getExpr_);
    s.append("</getExpr>");
    s.append("<validateExpr>").append(validateExpr_);
    s.append("</validateExpr>");
    s.append("<identifiedBy>").append(identifiedBy_);
    s.append("</identifiedBy>");
    s.append("<identifiedByMeaning>").append(identifiedByMeaning_);
    s.append("</identifiedByMeaning>");
    s.append("<labeledBy>").append(labeledBy_);
    s.append("</labeledBy>");
    s.append("<labeledByMeaning>").append(labeledByMeaning_);
    s.append("</labeledByMeaning>");
    s.append("<evalOptions>").append(evalOptions_);
    s.append("</evalOptions>");
    s.append("<evalOptionsMeaning>").append(evalOptionsMeaning_);
    s.append("</evalOptionsMeaning>");
    s.append("<auditOptions>").append(auditOptions_);
    s.append("</auditOptions>");
    s.append("<failOptions>").append(failOptions_);
    s.append("</failOptions>");
    s.append("<failOptionsMeaning>").append(failOptionsMeaning_);
    s.append("</failOptionsMeaning>");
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
    s.append("</FactorView>");

    return s.toString();
  }

  public String toString()
  {
    // Because this delegates to toXML, logging the object or concatenating it into a string yields
    // the XML form, not the debug form.
    return toXML();
  }

  // DataObject lookup of an attribute value by name
  public Object selectValue(RenderingContext arg0, Object item)
  {
     // The requested name is matched by exact, case-sensitive equality, and a null or non-String
     // item matches none of these checks. A matched name returns its field even when that field is
     // null. For example, "version" on a fresh view returns null without asking the superclass,
     // while "Version" falls through to it.
     if("id".equals(item) )
     {
       return id_;
     }
     if("name".equals(item) )
     {
       return name_;
     }
     if("description".equals(item) )
     {
       return description_;
     }
     if("factorTypeId".equals(item) )
     {
       return factorTypeId_;
     }
     if("factorTypeName".equals(item) )
     {
       return factorTypeName_;
     }
     if("assignRuleSetId".equals(item) )
     {
       return assignRuleSetId_;
     }
     if("assignRuleSetName".equals(item) )
     {
       return assignRuleSetName_;
     }
     if("getExpr".equals(item) )
     {
       return getExpr_;
     }
     if("validateExpr".equals(item) )
     {
       return validateExpr_;
     }
     if("identifiedBy".equals(item) )
     {
       return identifiedBy_;
     }
     if("identifiedByMeaning".equals(item) )
     {
       return identifiedByMeaning_;
     }
     if("labeledBy".equals(item) )
     {
       return labeledBy_;
     }
     if("labeledByMeaning".equals(item) )
     {
       return labeledByMeaning_;
     }
     if("evalOptions".equals(item) )
     {
       return evalOptions_;
     }
     if("evalOptionsMeaning".equals(item) )
     {
       return evalOptionsMeaning_;
     }
     if("auditOptions".equals(item) )
     {
       return auditOptions_;
     }
     if("failOptions".equals(item) )
     {
       return failOptions_;
     }
     if("failOptionsMeaning".equals(item) )
     {
       return failOptionsMeaning_;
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
    // Names not handled above, "namespace" and "namespaceAttribute" among them, go to the
    // superclass together with the rendering context.
    return super.selectValue(arg0, item);
  }
}

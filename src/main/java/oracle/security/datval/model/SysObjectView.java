/*
 * Holds one row of the DV$SYS_OBJECT entity as a serializable value object whose primary key is
 * OBJECT_ID. Each column has a plain getter and setter, and the primary-key accessors read and
 * write the same objectId_ field as getObjectId and setObjectId. As a UIX DataObject it serves its
 * fields to data-bound rendering through selectValue, which maps a property-name string to a field
 * and passes any other name to the BaseValueObject superclass. toString returns the XML form built
 * by toXML, while toStringDebug gives a bracketed name=value form.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

/**
 * No setter checks its argument, so null is accepted for every field and shows up as the text null
 * in toXML and toStringDebug.
 */
public class SysObjectView
  extends BaseValueObject
  implements Serializable, Cloneable, DataObject
{

  // ---------------------------------------------------------------------
  // ---    Constants
  // ---------------------------------------------------------------------
  public static final String ENTITY_NAME = "DV$SYS_OBJECT";
  /**
   * Returned by getPrimaryKeyName; the key's value itself lives in objectId_.
   */
  public static final String PRIMARY_KEY_COLUMN = "OBJECT_ID";
  
  // ---------------------------------------------------------------------
  // ---    Members
  // ---------------------------------------------------------------------
  private Long objectId_;
  /**
   * Text columns are stored exactly as given; nothing in this class trims them or changes their
   * case.
   */
  private String owner_;
  private String objectName_;
  private String subobjectName_;
  /**
   * Held as Long rather than long, so an unset id stays null instead of defaulting to zero.
   */
  private Long dataObjectId_;
  private String objectType_;
  /**
   * Kept as a Date; toXML and toStringDebug print it through Date.toString, so the text follows
   * the JVM's default time zone and that method's fixed layout.
   */
  private Date created_;
  private Date lastDdlTime_;
  /**
   * Unlike created_ and lastDdlTime_, this timestamp is a String, so it is printed exactly as it
   * was set, with no date formatting.
   */
  private String timestamp_;
  private String status_;
  /**
   * temporary_, generated_ and secondary_ are free Strings here; this class enforces no set of
   * allowed values.
   */
  private String temporary_;
  private String generated_;
  private String secondary_;

  // ---------------------------------------------------------------------
  // ---    Constructors
  // ---------------------------------------------------------------------  
  public SysObjectView()
  {
  }

  /**
   * Sets only the key; every other field stays null until its setter runs.
   */
  public SysObjectView(Long objectId)
  {
    objectId_ = objectId;
  }

  public Long getObjectId()
  {
    return objectId_;
  }
  
  public void setObjectId(Long objectId)
  {
    objectId_ = objectId;
  }

  public String getOwner()
  {
    return owner_;
  }
  
  public void setOwner(String owner)
  {
    owner_ = owner;
  }

  public String getObjectName()
  {
    return objectName_;
  }
  
  public void setObjectName(String objectName)
  {
    objectName_ = objectName;
  }

  public String getSubobjectName()
  {
    return subobjectName_;
  }
  
  public void setSubobjectName(String subobjectName)
  {
    subobjectName_ = subobjectName;
  }

  public Long getDataObjectId()
  {
    return dataObjectId_;
  }
  
  public void setDataObjectId(Long dataObjectId)
  {
    dataObjectId_ = dataObjectId;
  }

  public String getObjectType()
  {
    return objectType_;
  }
  
  public void setObjectType(String objectType)
  {
    objectType_ = objectType;
  }

  public Date getCreated()
  {
    return created_;
  }
  
  public void setCreated(Date created)
  {
    created_ = created;
  }

  public Date getLastDdlTime()
  {
    return lastDdlTime_;
  }
  
  public void setLastDdlTime(Date lastDdlTime)
  {
    lastDdlTime_ = lastDdlTime;
  }

  public String getTimestamp()
  {
    return timestamp_;
  }
  
  public void setTimestamp(String timestamp)
  {
    timestamp_ = timestamp;
  }

  public String getStatus()
  {
    return status_;
  }
  
  public void setStatus(String status)
  {
    status_ = status;
  }

  public String getTemporary()
  {
    return temporary_;
  }
  
  public void setTemporary(String temporary)
  {
    temporary_ = temporary;
  }

  public String getGenerated()
  {
    return generated_;
  }
  
  public void setGenerated(String generated)
  {
    generated_ = generated;
  }

  public String getSecondary()
  {
    return secondary_;
  }
  
  public void setSecondary(String secondary)
  {
    secondary_ = secondary;
  }


  // ---------------------------------------------------------------------
  // ---    Entity and primary key
  // ---------------------------------------------------------------------
 
  public String getEntityName()
  {
    return ENTITY_NAME;
  }

  public String getPrimaryKeyName()
  {
    return PRIMARY_KEY_COLUMN;
  }
  
  /**
   * Reads the same field as getObjectId, so a change through either pair of accessors is seen by
   * the other.
   */
  public Long getPrimaryKey()
  {
    return objectId_;
  }

  public void setPrimaryKey(Long id)
  {
    objectId_ = id;
  }
  
  /**
   * Appends every field in declaration order as name=value followed by a comma. For example,
   * objectId 7 and owner null give SysObjectView[objectId=7,owner=null,... and a comma also comes
   * just before the closing bracket.
   */
  public String toStringDebug()
  {
    StringBuffer buffer = new StringBuffer("SysObjectView[");
    buffer.append("objectId=");
    buffer.append(objectId_);
    buffer.append(",");
    
    buffer.append("owner=");
    buffer.append(owner_);
    buffer.append(",");
    
    buffer.append("objectName=");
    buffer.append(objectName_);
    buffer.append(",");
    
    buffer.append("subobjectName=");
    buffer.append(subobjectName_);
    buffer.append(",");
    
    buffer.append("dataObjectId=");
    buffer.append(dataObjectId_);
    buffer.append(",");
    
    buffer.append("objectType=");
    buffer.append(objectType_);
    buffer.append(",");
    
    buffer.append("created=");
    buffer.append(created_);
    buffer.append(",");
    
    buffer.append("lastDdlTime=");
    buffer.append(lastDdlTime_);
    buffer.append(",");
    
    buffer.append("timestamp=");
    buffer.append(timestamp_);
    buffer.append(",");
    
    buffer.append("status=");
    buffer.append(status_);
    buffer.append(",");
    
    buffer.append("temporary=");
    buffer.append(temporary_);
    buffer.append(",");
    
    buffer.append("generated=");
    buffer.append(generated_);
    buffer.append(",");
    
    buffer.append("secondary=");
    buffer.append(secondary_);
    buffer.append(",");
    
    buffer.append("]");
    return buffer.toString();
  } 
  
  /**
   * Wraps each field in an element named after its property, in declaration order. Values go in as
   * their toString text, and a null field gives the text null, as in <owner>null</owner>.
   */
  public String toXML()
  {
    StringBuffer buffer = new StringBuffer("<SysObjectView>");
    buffer.append("<objectId>");
    buffer.append(objectId_);
    buffer.append("</objectId>");
    
    buffer.append("<owner>");
    buffer.append(owner_);
    buffer.append("</owner>");
    
    buffer.append("<objectName>");
    buffer.append(objectName_);
    buffer.append("</objectName>");
    
    buffer.append("<subobjectName>");
    buffer.append(subobjectName_);
    buffer.append("</subobjectName>");
    
    buffer.append("<dataObjectId>");
    buffer.append(dataObjectId_);
    buffer.append("</dataObjectId>");
    
    buffer.append("<objectType>");
    buffer.append(objectType_);
    buffer.append("</objectType>");
    
    buffer.append("<created>");
    buffer.append(created_);
    buffer.append("</created>");
    
    buffer.append("<lastDdlTime>");
    buffer.append(lastDdlTime_);
    buffer.append("</lastDdlTime>");
    
    buffer.append("<timestamp>");
    buffer.append(timestamp_);
    buffer.append("</timestamp>");
    
    buffer.append("<status>");
    buffer.append(status_);
    buffer.append("</status>");
    
    buffer.append("<temporary>");
    buffer.append(temporary_);
    buffer.append("</temporary>");
    
    buffer.append("<generated>");
    buffer.append(generated_);
    buffer.append("</generated>");
    
    buffer.append("<secondary>");
    buffer.append(secondary_);
    buffer.append("</secondary>");
    
    buffer.append("</SysObjectView>");
    return buffer.toString();
  }
  
  /**
   * Delegates to toXML, so string concatenation and logging of this object produce the XML form
   * rather than the debug form.
   */
  public String toString()
  {
    return toXML();
  }
  
  // based on the given string resolve the associated value
  public Object selectValue(RenderingContext context,
                            Object hint)
  {
    // If we're rendering the component directly,
    // the hint will be null... if we're rendering
    // data driven objects, the hint will be a String
    // representing the property in the DataObject
    // corresponding to the desired value
    if ("objectId".equals(hint))    
    {  
      // Each test calls equals on the literal, so matching is exact and case sensitive, and a null
      // or non-String hint matches none of them. The Long and Date fields are returned as objects,
      // not as text.
      return objectId_;
    }
    if ("owner".equals(hint))    
    {  
      return owner_;
    }
    if ("objectName".equals(hint))    
    {  
      return objectName_;
    }
    if ("subobjectName".equals(hint))    
    {  
      return subobjectName_;
    }
    if ("dataObjectId".equals(hint))    
    {  
      return dataObjectId_;
    }
    if ("objectType".equals(hint))    
    {  
      return objectType_;
    }
    if ("created".equals(hint))    
    {  
      return created_;
    }
    if ("lastDdlTime".equals(hint))    
    {  
      return lastDdlTime_;
    }
    if ("timestamp".equals(hint))    
    {  
      return timestamp_;
    }
    if ("status".equals(hint))    
    {  
      return status_;
    }
    if ("temporary".equals(hint))    
    {  
      return temporary_;
    }
    if ("generated".equals(hint))    
    {  
      return generated_;
    }
    if ("secondary".equals(hint))    
    {  
      return secondary_;
    }
    // Any name not listed above, including the null hint, is resolved by
    // BaseValueObject.selectValue.
    return super.selectValue(context, hint);
  }
}

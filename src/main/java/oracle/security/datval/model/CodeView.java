/*
 * Holds one code row as a mutable value object: id, code group, code, value, language,
 * description, a version, and created/updated audit fields. Callers fill it through the
 * constructor or setters. They read it back through getters, getPrimaryKey, or by name through
 * selectValue, which the UIX DataObject interface uses to pull values for rendering. toStringDebug
 * and toXML write every field in one fixed order, and toString returns the XML form. No method
 * checks or converts values, so each field keeps whatever was last set, null included.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

public class CodeView extends BaseValueObject implements Serializable, Cloneable, DataObject
{

   /**
    * getEntityName returns this unchanged, and callers can read it statically without an instance.
    */
   public final static String ENTITY_NAME              = "DV$CODE";
   /**
    * Names the key column that getPrimaryKey and setPrimaryKey stand for; the value those methods
    * use is id_.
    */
   public final static String PRIMARY_KEY_COLUMN       = "ID#";

   /**
    * setId, setPrimaryKey and the one-argument constructor all write this field, so getId and
    * getPrimaryKey see the same change.
    */
   private Long     id_;
   private String   codeGroup_;
   private String   code_;
   private String   value_;
   private String   language_;
   private String   description_;
   private Long     version_;
   private String   createdBy_;
   private Date     createDate_;
   private String   updatedBy_;
   private Date     updateDate_;

   /**
    * Default constructor.
    */
   public CodeView()
   {
   }

   /**
    * Initialization constructor.
    */
   public CodeView (
       Long id)
   {
       // Only the key is set here; every other field stays null until its setter runs.
       id_ = id;
   }


   /**
    *  getter for id column
    */
   public Long getId()
   {
       return id_;
   }

   /**
    * setter for id
    */
   public void setId(Long id)
   {
       id_ = id;
   }

   /**
    *  getter for code_group column
    */
   public String getCodeGroup()
   {
       return codeGroup_;
   }

   /**
    * setter for code_group
    */
   public void setCodeGroup(String codeGroup)
   {
       codeGroup_ = codeGroup;
   }

   /**
    *  getter for code column
    */
   public String getCode()
   {
       return code_;
   }

   /**
    * setter for code
    */
   public void setCode(String code)
   {
       code_ = code;
   }

   /**
    *  getter for value column
    */
   public String getValue()
   {
       return value_;
   }

   /**
    * setter for value
    */
   public void setValue(String value)
   {
       value_ = value;
   }

   /**
    *  getter for language column
    */
   public String getLanguage()
   {
       return language_;
   }

   /**
    * setter for language
    */
   public void setLanguage(String language)
   {
       language_ = language;
   }

   /**
    *  getter for description column
    */
   public String getDescription()
   {
       return description_;
   }

   /**
    * setter for description
    */
   public void setDescription(String description)
   {
       description_ = description;
   }

   /**
    *  getter for version column
    */
   public Long getVersion()
   {
       return version_;
   }

   /**
    * setter for version
    */
   public void setVersion(Long version)
   {
       version_ = version;
   }

   /**
    *  getter for created_by column
    */
   public String getCreatedBy()
   {
       return createdBy_;
   }

   /**
    * setter for created_by
    */
   public void setCreatedBy(String createdBy)
   {
       createdBy_ = createdBy;
   }

   /**
    *  getter for create_date column
    */
   public Date getCreateDate()
   {
       return createDate_;
   }

   /**
    * setter for create_date
    */
   public void setCreateDate(Date createDate)
   {
       createDate_ = createDate;
   }

   /**
    *  getter for updated_by column
    */
   public String getUpdatedBy()
   {
       return updatedBy_;
   }

   /**
    * setter for updated_by
    */
   public void setUpdatedBy(String updatedBy)
   {
       updatedBy_ = updatedBy;
   }

   /**
    *  getter for update_date column
    */
   public Date getUpdateDate()
   {
       return updateDate_;
   }

   /**
    * setter for update_date
    */
   public void setUpdateDate(Date updateDate)
   {
       updateDate_ = updateDate;
   }

   /**
    * getter for the primary entity name
    */
   public String getEntityName()
   {
       return ENTITY_NAME;
   }

   /**
    * Getter for primary Key Column
    */
   public String getPrimaryKeyName()
   {
      return PRIMARY_KEY_COLUMN;
   }

   /**
    * Returns the same field as getId, so the two never differ; it is null until an id is set.
    */
   public Long getPrimaryKey()
   {
       return id_;
   }

   /**
    * Setter for primary Key Column
    */
   public void setPrimaryKey (Long key)
   {
       // Writes the same field as setId, so whichever of the two runs last decides the key.
       this.id_ = key;
   }

   /**
    * Builds a one-line name=value listing of all eleven fields in declaration order, for logs.
    * StringBuffer.append(Object) prints a null field as null and a Date in its toString form.
    */
   public String toStringDebug()
   {
      final StringBuffer sb = new StringBuffer("CodeView[");
      sb.append("id=");
      sb.append(id_);
      sb.append(",");
      sb.append("codeGroup=");
      sb.append(codeGroup_);
      sb.append(",");
      sb.append("code=");
      sb.append(code_);
      sb.append(",");
      sb.append("value=");
      sb.append(value_);
      sb.append(",");
      sb.append("language=");
      sb.append(language_);
      sb.append(",");
      sb.append("description=");
      sb.append(description_);
      sb.append(",");
      sb.append("version=");
      sb.append(version_);
      sb.append(",");
      sb.append("createdBy=");
      sb.append(createdBy_);
      sb.append(",");
      sb.append("createDate=");
      sb.append(createDate_);
      sb.append(",");
      sb.append("updatedBy=");
      sb.append(updatedBy_);
      sb.append(",");
      sb.append("updateDate=");
      sb.append(updateDate_);
      // A comma follows every field, the last one too, so the text always ends in ',]', as in
      // CodeView[id=5,...,updateDate=null,].
      sb.append(",");
      sb.append("]");
      return sb.toString();
   }


   /**
    * Wraps each field in an element named after it under a CodeView root, in the same order as
    * toStringDebug. Values go in as their string form, so a view with only id 5 set begins
    * <CodeView><id>5</id><codeGroup>null</codeGroup>.
    */
   public String toXML()
   {
      final StringBuffer sb = new StringBuffer("<CodeView>");
      sb.append("<id>");
      sb.append(id_);
      sb.append("</id>");
      sb.append("<codeGroup>");
      sb.append(codeGroup_);
      sb.append("</codeGroup>");
      sb.append("<code>");
      sb.append(code_);
      sb.append("</code>");
      sb.append("<value>");
      sb.append(value_);
      sb.append("</value>");
      sb.append("<language>");
      sb.append(language_);
      sb.append("</language>");
      sb.append("<description>");
      sb.append(description_);
      sb.append("</description>");
      sb.append("<version>");
      sb.append(version_);
      sb.append("</version>");
      sb.append("<createdBy>");
      sb.append(createdBy_);
      sb.append("</createdBy>");
      sb.append("<createDate>");
      sb.append(createDate_);
      sb.append("</createDate>");
      sb.append("<updatedBy>");
      sb.append(updatedBy_);
      sb.append("</updatedBy>");
      sb.append("<updateDate>");
      sb.append(updateDate_);
      sb.append("</updateDate>");
      sb.append("</CodeView>");
      return sb.toString();
   }

   /**
    * Because toString delegates to toXML, logging or concatenating this object yields the XML
    * form, not the debug listing.
    */
   @Override
   public String toString()
   {
      return toXML();
   }

   /**
    * Maps a key to a field for the UIX DataObject lookup, and passes ctx only on to the
    * superclass. Keys must match field names exactly and case-sensitively, so 'codeGroup' returns
    * codeGroup_, while 'CodeGroup' or 'code_group' match nothing here.
    */
   public Object selectValue( RenderingContext ctx, Object type )
   {
      // The literal calls equals on the key, so a null key fails every test and reaches the
      // superclass instead of throwing.
      if (("id").equals(type)) return id_;
      if (("codeGroup").equals(type)) return codeGroup_;
      if (("code").equals(type)) return code_;
      if (("value").equals(type)) return value_;
      if (("language").equals(type)) return language_;
      if (("description").equals(type)) return description_;
      if (("version").equals(type)) return version_;
      if (("createdBy").equals(type)) return createdBy_;
      if (("createDate").equals(type)) return createDate_;
      if (("updatedBy").equals(type)) return updatedBy_;
      if (("updateDate").equals(type)) return updateDate_;
      // Any key not listed above, null included, is answered by BaseValueObject, so a new field is
      // reachable by name only once a test for it is added here.
      return super.selectValue(ctx,type);
   }
}

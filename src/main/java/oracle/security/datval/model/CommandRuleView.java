/*
 * Holds one command rule as a mutable value object. It stores the command, a code id, the rule set
 * by both id and name, the object owner and name, an enabled flag, a version, and created/updated
 * audit fields. Values enter through the constructor or setters. They leave through getters,
 * getPrimaryKey, or selectValue, which serves them by name to UIX rendering through DataObject.
 * toStringDebug and toXML write all thirteen fields in one fixed order, toString returns the XML
 * form, and nothing checks or converts the stored values.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

public class CommandRuleView extends BaseValueObject implements Serializable, Cloneable, DataObject
{

   /**
    * getEntityName returns this unchanged, and callers can read it statically without an instance.
    */
   public final static String ENTITY_NAME              = "DV$COMMAND_RULE";
   /**
    * Names the key column; getPrimaryKey and setPrimaryKey read and write id_ for it.
    */
   public final static String PRIMARY_KEY_COLUMN       = "ID#";

   /**
    * This one field backs getId, setId, getPrimaryKey, setPrimaryKey and the one-argument
    * constructor, so all of them see the same key.
    */
   private Long     id_;
   private Long     codeId_;
   private String   command_;
   /**
    * ruleSetId_ and ruleSetName_ are set separately and nothing here keeps them in step, so they
    * agree only if the caller sets both.
    */
   private Long     ruleSetId_;
   private String   ruleSetName_;
   private String   objectOwner_;
   private String   objectName_;
   /**
    * This is kept as the raw string it was given; the class applies no yes/no conversion, so
    * callers must do any comparison.
    */
   private String   enabled_;
   private Long     version_;
   private String   createdBy_;
   private Date     createDate_;
   private String   updatedBy_;
   private Date     updateDate_;

   /**
    * Default constructor.
    */
   public CommandRuleView()
   {
   }

   /**
    * Initialization constructor.
    */
   public CommandRuleView (
       Long id)
   {
       // Only the key is set; the twelve other fields stay null until their setters run.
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
    *  getter for code_id column
    */
   public Long getCodeId()
   {
       return codeId_;
   }

   /**
    * setter for code_id
    */
   public void setCodeId(Long codeId)
   {
       codeId_ = codeId;
   }

   /**
    *  getter for command column
    */
   public String getCommand()
   {
       return command_;
   }

   /**
    * setter for command
    */
   public void setCommand(String command)
   {
       command_ = command;
   }

   /**
    *  getter for rule_set_id column
    */
   public Long getRuleSetId()
   {
       return ruleSetId_;
   }

   /**
    * setter for rule_set_id
    */
   public void setRuleSetId(Long ruleSetId)
   {
       ruleSetId_ = ruleSetId;
   }

   /**
    *  getter for rule_set_name column
    */
   public String getRuleSetName()
   {
       return ruleSetName_;
   }

   /**
    * setter for rule_set_name
    */
   public void setRuleSetName(String ruleSetName)
   {
       ruleSetName_ = ruleSetName;
   }

   /**
    *  getter for object_owner column
    */
   public String getObjectOwner()
   {
       return objectOwner_;
   }

   /**
    * setter for object_owner
    */
   public void setObjectOwner(String objectOwner)
   {
       objectOwner_ = objectOwner;
   }

   /**
    *  getter for object_name column
    */
   public String getObjectName()
   {
       return objectName_;
   }

   /**
    * setter for object_name
    */
   public void setObjectName(String objectName)
   {
       objectName_ = objectName;
   }

   /**
    *  getter for enabled column
    */
   public String getEnabled()
   {
       return enabled_;
   }

   /**
    * setter for enabled
    */
   public void setEnabled(String enabled)
   {
       enabled_ = enabled;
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
    * Returns the same field as getId, so both give the same value; it is null until an id is set.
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
    * Builds a single-line name=value listing of all thirteen fields in declaration order, for
    * logs. StringBuffer.append(Object) prints a null field as null and a Date in its toString
    * form, so a fresh instance gives CommandRuleView[id=null,codeId=null,...,updateDate=null,].
    */
   public String toStringDebug()
   {
      final StringBuffer sb = new StringBuffer("CommandRuleView[");
      sb.append("id=");
      sb.append(id_);
      sb.append(",");
      sb.append("codeId=");
      sb.append(codeId_);
      sb.append(",");
      sb.append("command=");
      sb.append(command_);
      sb.append(",");
      sb.append("ruleSetId=");
      sb.append(ruleSetId_);
      sb.append(",");
      sb.append("ruleSetName=");
      sb.append(ruleSetName_);
      sb.append(",");
      sb.append("objectOwner=");
      sb.append(objectOwner_);
      sb.append(",");
      sb.append("objectName=");
      sb.append(objectName_);
      sb.append(",");
      sb.append("enabled=");
      sb.append(enabled_);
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
      // The separator follows every field, the last one too, so the text always ends in ',]'.
      sb.append(",");
      sb.append("]");
      return sb.toString();
   }


   /**
    * Wraps each field in an element named after it under a CommandRuleView root, in the same order
    * as toStringDebug. An unset field becomes the text null inside its element, so a view built
    * with id 7 begins <CommandRuleView><id>7</id><codeId>null</codeId>.
    */
   public String toXML()
   {
      final StringBuffer sb = new StringBuffer("<CommandRuleView>");
      sb.append("<id>");
      sb.append(id_);
      sb.append("</id>");
      sb.append("<codeId>");
      sb.append(codeId_);
      sb.append("</codeId>");
      sb.append("<command>");
      sb.append(command_);
      sb.append("</command>");
      sb.append("<ruleSetId>");
      sb.append(ruleSetId_);
      sb.append("</ruleSetId>");
      sb.append("<ruleSetName>");
      sb.append(ruleSetName_);
      sb.append("</ruleSetName>");
      sb.append("<objectOwner>");
      sb.append(objectOwner_);
      sb.append("</objectOwner>");
      sb.append("<objectName>");
      sb.append(objectName_);
      sb.append("</objectName>");
      sb.append("<enabled>");
      sb.append(enabled_);
      sb.append("</enabled>");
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
      sb.append("</CommandRuleView>");
      return sb.toString();
   }

   /**
    * Delegating to toXML means logging or concatenating this object produces the XML form rather
    * than the debug listing.
    */
   @Override
   public String toString()
   {
      return toXML();
   }

   /**
    * Answers the UIX DataObject lookup by checking the key against each field name in turn,
    * case-sensitively, and returning the first match. For example, 'ruleSetName' yields
    * ruleSetName_, while 'rule_set_name' matches nothing here. ctx is only passed on to the
    * superclass.
    */
   public Object selectValue( RenderingContext ctx, Object type )
   {
      // The literal calls equals on the key, so a null key fails every test and falls through to
      // the superclass rather than throwing.
      if (("id").equals(type)) return id_;
      if (("codeId").equals(type)) return codeId_;
      if (("command").equals(type)) return command_;
      if (("ruleSetId").equals(type)) return ruleSetId_;
      if (("ruleSetName").equals(type)) return ruleSetName_;
      if (("objectOwner").equals(type)) return objectOwner_;
      if (("objectName").equals(type)) return objectName_;
      if (("enabled").equals(type)) return enabled_;
      if (("version").equals(type)) return version_;
      if (("createdBy").equals(type)) return createdBy_;
      if (("createDate").equals(type)) return createDate_;
      if (("updatedBy").equals(type)) return updatedBy_;
      if (("updateDate").equals(type)) return updateDate_;
      // Keys not listed above, null among them, go to BaseValueObject; a field added to this class
      // is reachable by name only once a test for it is added here.
      return super.selectValue(ctx,type);
   }
}

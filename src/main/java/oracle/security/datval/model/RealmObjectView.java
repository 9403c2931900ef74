/*
 * Holds one row of a realm-object record as a mutable value object. It carries the row id, the
 * realm's id and name, an object identified by owner, name and type, a version number and creation
 * and update audit fields. Values are stored through the constructor or setters and read back
 * through getters, a bracketed debug string, an XML string that toString also returns, and
 * selectValue, which returns a field by property name for UIX rendering. The primary-key accessors
 * share id_ with getId and setId.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

/**
 * No setter validates its argument, so null or any string is stored as given. The Date setters
 * assign the caller's Date reference to the field.
 */
public class RealmObjectView
            extends BaseValueObject
            implements Serializable, Cloneable, DataObject {
    /**
     * Returned unchanged by getEntityName and getPrimaryKeyName for every instance.
     */
    public static final String ENTITY_NAME = "DV$REALM_OBJECT";
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    private Long id_;
    private Long realmId_;
    private String realmName_;
    /**
     * owner_, objectName_ and objectType_ are three separate strings; nothing in this class checks
     * or combines them.
     */
    private String owner_;
    private String objectName_;
    private String objectType_;
    private Long version_;
    private String createdBy_;
    private Date createDate_;
    private String updatedBy_;
    private Date updateDate_;

    /**
     * This is the default constructor.
     */
    public RealmObjectView() {
    }

    /**
     * Only id_ is set; the rest stay null.
     */
    public RealmObjectView(Long id) {
        this.id_ = id;
    }
    
    public Long getId() {
        return id_;
    }

    public void setId(Long value) {
        this.id_ = value;
    }

    public Long getRealmId() {
        return realmId_;
    }

    public void setRealmId(Long value) {
        this.realmId_ = value;
    }

    public String getRealmName() {
        return realmName_;
    }

    public void setRealmName(String value) {
        this.realmName_ = value;
    }

    public String getOwner() {
        return owner_;
    }

    public void setOwner(String value) {
        this.owner_ = value;
    }

    public String getObjectName() {
        return objectName_;
    }

    public void setObjectName(String value) {
        this.objectName_ = value;
    }

    public String getObjectType() {
        return objectType_;
    }

    public void setObjectType(String value) {
        this.objectType_ = value;
    }

    public Long getVersion() {
        return version_;
    }

    public void setVersion(Long value) {
        this.version_ = value;
    }

    public String getCreatedBy() {
        return createdBy_;
    }

    public void setCreatedBy(String value) {
        this.createdBy_ = value;
    }

    public Date getCreateDate() {
        return createDate_;
    }

    public void setCreateDate(Date value) {
        this.createDate_ = value;
    }

    public String getUpdatedBy() {
        return updatedBy_;
    }

    public void setUpdatedBy(String value) {
        this.updatedBy_ = value;
    }

    public Date getUpdateDate() {
        return updateDate_;
    }

    public void setUpdateDate(Date value) {
        this.updateDate_ = value;
    }

    public String getEntityName() {
        return ENTITY_NAME;
    }

    public String getPrimaryKeyName() {
        return PRIMARY_KEY_COLUMN;
    }

    /**
     * Same field as getId: setPrimaryKey(4L) then getId() gives 4.
     */
    public Long getPrimaryKey() {
        return id_;
    }    
    
    public void setPrimaryKey(Long value) {
        this.id_ = value;
    }   

    // ---------------------------------------------------------
    // ---    Method for printing out debug information.
    // ---------------------------------------------------------
    public String toStringDebug() {        
        // Output lists each field as name=value followed by a comma, the last one too, e.g.
        // "RealmObjectView[id=4,realmId=2,...,updateDate=null,]".
        StringBuffer buff = new StringBuffer("RealmObjectView[");
        buff.append("id=");
        buff.append(id_);
        buff.append(",");
        buff.append("realmId=");
        buff.append(realmId_);
        buff.append(",");
        buff.append("realmName=");
        buff.append(realmName_);
        buff.append(",");
        buff.append("owner=");
        buff.append(owner_);
        buff.append(",");
        buff.append("objectName=");
        buff.append(objectName_);
        buff.append(",");
        buff.append("objectType=");
        buff.append(objectType_);
        buff.append(",");
        buff.append("version=");
        buff.append(version_);
        buff.append(",");
        buff.append("createdBy=");
        buff.append(createdBy_);
        buff.append(",");
        buff.append("createDate=");
        buff.append(createDate_);
        buff.append(",");
        buff.append("updatedBy=");
        buff.append(updatedBy_);
        buff.append(",");
        buff.append("updateDate=");
        buff.append(updateDate_);
        buff.append(",");

        buff.append("]");

        return buff.toString();
    }

    public String toXML() {        
        // Each field is wrapped in a same-named element in declaration order. A null field is
        // written as the text null, e.g. <owner>null</owner>, and a Date as its toString text.
        StringBuffer buff = new StringBuffer("<RealmObjectView>");
        buff.append("<id>");
        buff.append(id_);
        buff.append("</id>");
        buff.append("<realmId>");
        buff.append(realmId_);
        buff.append("</realmId>");
        buff.append("<realmName>");
        buff.append(realmName_);
        buff.append("</realmName>");
        buff.append("<owner>");
        buff.append(owner_);
        buff.append("</owner>");
        buff.append("<objectName>");
        buff.append(objectName_);
        buff.append("</objectName>");
        buff.append("<objectType>");
        buff.append(objectType_);
        buff.append("</objectType>");
        buff.append("<version>");
        buff.append(version_);
        buff.append("</version>");
        buff.append("<createdBy>");
        buff.append(createdBy_);
        buff.append("</createdBy>");
        buff.append("<createDate>");
        buff.append(createDate_);
        buff.append("</createDate>");
        buff.append("<updatedBy>");
        buff.append(updatedBy_);
        buff.append("</updatedBy>");
        buff.append("<updateDate>");
        buff.append(updateDate_);
        buff.append("</updateDate>");
        
        buff.append("</RealmObjectView>");

        return buff.toString();
    }

    /**
     * Converting this object to a string gives the XML form.
     */
    public String toString() {
        return toXML();
    }

    /**
     * Each test puts the literal first, so a null or non-String property id fails every test and
     * reaches the superclass without throwing. The comparison is case-sensitive, so "objectType"
     * returns objectType_ but "objecttype" does not.
     */
    public Object selectValue(RenderingContext context, Object propertyId) {
        if ("id".equals(propertyId)) {            
            return this.id_;
        }
        if ("realmId".equals(propertyId)) {            
            return this.realmId_;
        }
        if ("realmName".equals(propertyId)) {            
            return this.realmName_;
        }
        if ("owner".equals(propertyId)) {            
            return this.owner_;
        }
        if ("objectName".equals(propertyId)) {            
            return this.objectName_;
        }
        if ("objectType".equals(propertyId)) {            
            return this.objectType_;
        }
        if ("version".equals(propertyId)) {            
            return this.version_;
        }
        if ("createdBy".equals(propertyId)) {            
            return this.createdBy_;
        }
        if ("createDate".equals(propertyId)) {            
            return this.createDate_;
        }
        if ("updatedBy".equals(propertyId)) {            
            return this.updatedBy_;
        }
        if ("updateDate".equals(propertyId)) {            
            return this.updateDate_;
        }
        
        // Names not handled above are resolved by BaseValueObject. A new field needs a branch here
        // and entries in both string builders to show up everywhere.
        return super.selectValue(context,propertyId);
    }

}

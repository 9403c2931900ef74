/*
 * Holds one DV$REALM row as nullable fields and offers it three ways: getters and setters, two
 * text forms from toStringDebug and toXML, and keyed lookup through selectValue for the rendering
 * layer via DataObject. The id field doubles as the primary key, so getId, getPrimaryKey, setId
 * and setPrimaryKey all share one value. No setter checks or converts its input, and every field
 * stays null until it is set.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

/**
 *  Value object for the DV$REALM entity.
 */
public class RealmView
    extends BaseValueObject
    implements Serializable, Cloneable, DataObject
{

    /**
     * Returned unchanged by getEntityName.
     */
    public static final String ENTITY_NAME = "DV$REALM";
    /**
     * Returned by getPrimaryKeyName; the value of that column lives in id_, which getPrimaryKey
     * returns.
     */
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    // Variables /////////////////////////////////////////////////
    
    private Long id_;
    
    private String name_;
    
    private String description_;
    
    /**
     * Stored and handed back as a Long; nothing in this class reads, masks or range-checks it.
     */
    private Long auditOptions_;
    
    /**
     * Kept as free text, not a boolean, so whatever string is set is returned and rendered as is.
     */
    private String enabled_;
    
    private Long version_;
    
    private String createdBy_;
    

    private Date createDate_;
    
    private String updatedBy_;
    

    private Date updateDate_;
    

    // Getters and Setters ///////////////////////////////////////

    /*
     *  Constructors
     */
    public RealmView() {
        super();
    }
    
    /**
     * Sets only the key; the superclass constructor still runs implicitly and every other field
     * stays null.
     */
    public RealmView(Long primaryKey) {
        this.id_ = primaryKey;
    }
    
    /*
     * Getters and Setters
     */
    public Long getId() {
        return this.id_;
    }
    
    public void setId(Long id_) 
    {
        this.id_ = id_;
    }
    
    public String getName() {
        return this.name_;
    }
    
    public void setName(String name_) 
    {
        this.name_ = name_;
    }
    
    public String getDescription() {
        return this.description_;
    }
    
    public void setDescription(String description_) 
    {
        this.description_ = description_;
    }
    
    public Long getAuditOptions() {
        return this.auditOptions_;
    }
    
    public void setAuditOptions(Long auditOptions_) 
    {
        this.auditOptions_ = auditOptions_;
    }
    
    public String getEnabled() {
        return this.enabled_;
    }
    
    public void setEnabled(String enabled_) 
    {
        this.enabled_ = enabled_;
    }
    
    public Long getVersion() {
        return this.version_;
    }
    
    public void setVersion(Long version_) 
    {
        this.version_ = version_;
    }
    
    public String getCreatedBy() {
        return this.createdBy_;
    }
    
    public void setCreatedBy(String createdBy_) 
    {
        this.createdBy_ = createdBy_;
    }
    

    public Date getCreateDate() {
        // Returns the stored Date itself, so a caller that mutates it changes this object too;
        // setCreateDate likewise keeps the caller's instance.
        return this.createDate_;
    }
    
    public void setCreateDate(Date createDate_) 
    {
        this.createDate_ = createDate_;
    }
    
    public String getUpdatedBy() {
        return this.updatedBy_;
    }
    
    public void setUpdatedBy(String updatedBy_) 
    {
        this.updatedBy_ = updatedBy_;
    }
    

    public Date getUpdateDate() {
        return this.updateDate_;
    }
    
    public void setUpdateDate(Date updateDate_) 
    {
        this.updateDate_ = updateDate_;
    }
    
    // Entity and Primary Key ////////////////////////////////////

    public String getEntityName() {
        return ENTITY_NAME;
    }

    public String getPrimaryKeyName() {
        return PRIMARY_KEY_COLUMN;
    }
    
    public Long getPrimaryKey() {
        // Same field as getId; null means no key has been assigned yet.
        return id_;
    }
    
    public void setPrimaryKey(Long primaryKey) 
    {
        // Writes the same field as setId, so whichever of the two runs last decides the key.
        this.id_ = primaryKey;
    }
         

    // Methods ///////////////////////////////////////////////////

    public String toStringDebug() {
        // Output looks like RealmView[id=5,name=...,updateDate=null,] with a comma after every
        // field including the last; null fields print as the word null through
        // StringBuffer.append.
        StringBuffer sb = new StringBuffer("RealmView[");
        
        sb.append("id=");
        sb.append(id_);
        sb.append(",");
        
        sb.append("name=");
        sb.append(name_);
        sb.append(",");
        
        sb.append("description=");
        sb.append(description_);
        sb.append(",");
        
        sb.append("auditOptions=");
        sb.append(auditOptions_);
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
        sb.append(",");
        
        sb.append("]");
        return(sb.toString());
    }

    public String toXML() {
        // Emits one element per field in declaration order, holding the field's toString text
        // copied as is, so a null name becomes <name>null</name> and dates use Date.toString.
        StringBuffer sb = new StringBuffer("<RealmView>");
        
        sb.append("<id>");
        sb.append(id_);
        sb.append("</id>");
        
        sb.append("<name>");
        sb.append(name_);
        sb.append("</name>");
        
        sb.append("<description>");
        sb.append(description_);
        sb.append("</description>");
        
        sb.append("<auditOptions>");
        sb.append(auditOptions_);
        sb.append("</auditOptions>");
        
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
        

        sb.append("</RealmView>");
        return(sb.toString());
    }
    
    public String toString() {
        // String concatenation and logging therefore show the XML form, not the bracketed
        // toStringDebug form.
        return toXML();
    }
    
    public Object selectValue(RenderingContext ctx, Object key) {
        
        // Keys are the same names used as XML elements; equals is called on the literal, so a null
        // key matches nothing and drops to the superclass.
        if ("id".equals(key))
            return id_;
        if ("name".equals(key))
            return name_;
        if ("description".equals(key))
            return description_;
        if ("auditOptions".equals(key))
            return auditOptions_;
        if ("enabled".equals(key))
            return enabled_;
        if ("version".equals(key))
            return version_;
        if ("createdBy".equals(key))
            return createdBy_;
        if ("createDate".equals(key))
            return createDate_;
        
        if ("updatedBy".equals(key))
            return updatedBy_;
        if ("updateDate".equals(key))
            return updateDate_;
        
         
        // Any key not listed above, null included, is resolved by BaseValueObject.
        return super.selectValue(ctx, key);
    }

}

/*
 * Holds one DV$ROLE row as nullable fields and serves it through getters and setters, through
 * toStringDebug and toXML text, and through selectValue lookups by field name for the rendering
 * layer. The id field is also the primary key, so the id and primary-key accessors read and write
 * one shared value. Values pass through untouched: no setter validates, trims or converts
 * anything.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

/**
 *  Value object for the DV$ROLE entity.
 */
public class RoleView
    extends BaseValueObject
    implements Serializable, Cloneable, DataObject
{

    /**
     * Handed back by getEntityName.
     */
    public static final String ENTITY_NAME = "DV$ROLE";
    /**
     * Names the key column whose value is held in id_ and exposed through getPrimaryKey.
     */
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    // Variables /////////////////////////////////////////////////
    
    private Long id_;
    
    /**
     * Plain text with no format checks; it is copied straight into toXML and toStringDebug output.
     */
    private String role_;
    
    /**
     * Kept apart from ruleName_; setting one never updates the other, so callers must keep the
     * pair consistent themselves.
     */
    private Long ruleSetId_;
    
    private String ruleName_;
    
    /**
     * A String flag, not a boolean; no value set is checked or normalized.
     */
    private String enabled_;
    
    private Long version_;
    
    private String createdBy_;
    

    /**
     * Getter and setter pass the same Date instance through, so later changes to that object show
     * here.
     */
    private Date createDate_;
    
    private String updatedBy_;
    

    private Date updateDate_;
    

    // Getters and Setters ///////////////////////////////////////

    /*
     *  Constructors
     */
    public RoleView() {
        super();
    }
    
    /**
     * Only the key is set; the inherited no-argument constructor still runs first and all other
     * fields remain null.
     */
    public RoleView(Long primaryKey) {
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
    
    public String getRole() {
        return this.role_;
    }
    
    public void setRole(String role_) 
    {
        this.role_ = role_;
    }
    
    public Long getRuleSetId() {
        return this.ruleSetId_;
    }
    
    public void setRuleSetId(Long ruleSetId_) 
    {
        this.ruleSetId_ = ruleSetId_;
    }
    
    public String getRuleName() {
        return this.ruleName_;
    }
    
    public void setRuleName(String ruleName_) 
    {
        this.ruleName_ = ruleName_;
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
        // Reads id_, the field getId also reads.
        return id_;
    }
    
    public void setPrimaryKey(Long primaryKey) 
    {
        // Shares id_ with setId, so a later call to either overwrites the key.
        this.id_ = primaryKey;
    }
         

    // Methods ///////////////////////////////////////////////////

    public String toStringDebug() {
        // Produces RoleView[id=..,role=..,...,updateDate=..,] with a trailing comma before the
        // closing bracket; any unset field shows as null.
        StringBuffer sb = new StringBuffer("RoleView[");
        
        sb.append("id=");
        sb.append(id_);
        sb.append(",");
        
        sb.append("role=");
        sb.append(role_);
        sb.append(",");
        
        sb.append("ruleSetId=");
        sb.append(ruleSetId_);
        sb.append(",");
        
        sb.append("ruleName=");
        sb.append(ruleName_);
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
        // Wraps each field in an element named after it, in declaration order; field text goes in
        // as is, so a role of null yields <role>null</role>.
        StringBuffer sb = new StringBuffer("<RoleView>");
        
        sb.append("<id>");
        sb.append(id_);
        sb.append("</id>");
        
        sb.append("<role>");
        sb.append(role_);
        sb.append("</role>");
        
        sb.append("<ruleSetId>");
        sb.append(ruleSetId_);
        sb.append("</ruleSetId>");
        
        sb.append("<ruleName>");
        sb.append(ruleName_);
        sb.append("</ruleName>");
        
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
        

        sb.append("</RoleView>");
        return(sb.toString());
    }
    
    public String toString() {
        // Delegating here makes the XML string the default text of this object wherever toString
        // is used implicitly.
        return toXML();
    }
    
    public Object selectValue(RenderingContext ctx, Object key) {
        
        // Each test calls equals on the string literal, so a null or non-String key never throws
        // and simply falls through.
        if ("id".equals(key))
            return id_;
        if ("role".equals(key))
            return role_;
        if ("ruleSetId".equals(key))
            return ruleSetId_;
        if ("ruleName".equals(key))
            return ruleName_;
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
        
         
        // Keys not handled above go to BaseValueObject.selectValue, which decides the result.
        return super.selectValue(ctx, key);
    }

}

/*
 * Holds one DV$RULE_SET_RULE row, which pairs a rule set with one rule, its expression, an order
 * value and audit columns. Data enters through setters or the key constructor and leaves through
 * getters, the toStringDebug and toXML text forms, or selectValue lookups by field name for the
 * rendering layer. The id field is the primary key, so the id and primary-key accessors share it.
 * The class stores each value exactly as given and enforces no link between the id and name pairs.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

/**
 *  Value object for the DV$RULE_SET_RULE entity.
 */
public class RuleSetRuleView
    extends BaseValueObject
    implements Serializable, Cloneable, DataObject
{

    /**
     * Returned as is by getEntityName.
     */
    public static final String ENTITY_NAME = "DV$RULE_SET_RULE";
    /**
     * The key column's value is the one held in id_ and returned by getPrimaryKey.
     */
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    // Variables /////////////////////////////////////////////////
    
    private Long id_;
    
    /**
     * Independent of ruleSetName_; changing the id does not refresh the name or the reverse.
     */
    private Long ruleSetId_;
    
    private String ruleSetName_;
    
    /**
     * Likewise independent of ruleName_ and ruleExpr_; no lookup ties them together here.
     */
    private Long ruleId_;
    
    private String ruleName_;
    
    /**
     * Stored as raw text; this class neither parses nor evaluates it, and toXML copies it
     * verbatim, so characters such as < or & appear unchanged.
     */
    private String ruleExpr_;
    
    /**
     * Free text rather than a boolean, passed through without checks.
     */
    private String enabled_;
    
    /**
     * Kept as a Long only; nothing in this class sorts or compares rows by it, so any ordering
     * happens elsewhere.
     */
    private Long ruleOrder_;
    
    private Long version_;
    
    private String createdBy_;
    

    /**
     * The getter returns and the setter keeps the very Date instance, so it is shared with the
     * caller.
     */
    private Date createDate_;
    
    private String updatedBy_;
    

    private Date updateDate_;
    

    // Getters and Setters ///////////////////////////////////////

    /*
     *  Constructors
     */
    public RuleSetRuleView() {
        super();
    }
    
    /**
     * Assigns only the key; the superclass constructor still runs implicitly and the other twelve
     * fields stay null.
     */
    public RuleSetRuleView(Long primaryKey) {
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
    
    public Long getRuleSetId() {
        return this.ruleSetId_;
    }
    
    public void setRuleSetId(Long ruleSetId_) 
    {
        this.ruleSetId_ = ruleSetId_;
    }
    
    public String getRuleSetName() {
        return this.ruleSetName_;
    }
    
    public void setRuleSetName(String ruleSetName_) 
    {
        this.ruleSetName_ = ruleSetName_;
    }
    
    public Long getRuleId() {
        return this.ruleId_;
    }
    
    public void setRuleId(Long ruleId_) 
    {
        this.ruleId_ = ruleId_;
    }
    
    public String getRuleName() {
        return this.ruleName_;
    }
    
    public void setRuleName(String ruleName_) 
    {
        this.ruleName_ = ruleName_;
    }
    
    public String getRuleExpr() {
        return this.ruleExpr_;
    }
    
    public void setRuleExpr(String ruleExpr_) 
    {
        this.ruleExpr_ = ruleExpr_;
    }
    
    public String getEnabled() {
        return this.enabled_;
    }
    
    public void setEnabled(String enabled_) 
    {
        this.enabled_ = enabled_;
    }
    
    public Long getRuleOrder() {
        return this.ruleOrder_;
    }
    
    public void setRuleOrder(Long ruleOrder_) 
    {
        this.ruleOrder_ = ruleOrder_;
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
        // Same field as getId; null until a key is given.
        return id_;
    }
    
    public void setPrimaryKey(Long primaryKey) 
    {
        // Writes id_ just as setId does, so the last call of either sets the key.
        this.id_ = primaryKey;
    }
         

    // Methods ///////////////////////////////////////////////////

    public String toStringDebug() {
        // Gives RuleSetRuleView[id=..,ruleSetId=..,...,updateDate=..,] with a comma after every
        // field, the last included; null fields print as null.
        StringBuffer sb = new StringBuffer("RuleSetRuleView[");
        
        sb.append("id=");
        sb.append(id_);
        sb.append(",");
        
        sb.append("ruleSetId=");
        sb.append(ruleSetId_);
        sb.append(",");
        
        sb.append("ruleSetName=");
        sb.append(ruleSetName_);
        sb.append(",");
        
        sb.append("ruleId=");
        sb.append(ruleId_);
        sb.append(",");
        
        sb.append("ruleName=");
        sb.append(ruleName_);
        sb.append(",");
        
        sb.append("ruleExpr=");
        sb.append(ruleExpr_);
        sb.append(",");
        
        sb.append("enabled=");
        sb.append(enabled_);
        sb.append(",");
        
        sb.append("ruleOrder=");
        sb.append(ruleOrder_);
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
        // Writes thirteen child elements in declaration order, each holding the field's toString
        // text, so an unset ruleOrder gives <ruleOrder>null</ruleOrder>.
        StringBuffer sb = new StringBuffer("<RuleSetRuleView>");
        
        sb.append("<id>");
        sb.append(id_);
        sb.append("</id>");
        
        sb.append("<ruleSetId>");
        sb.append(ruleSetId_);
        sb.append("</ruleSetId>");
        
        sb.append("<ruleSetName>");
        sb.append(ruleSetName_);
        sb.append("</ruleSetName>");
        
        sb.append("<ruleId>");
        sb.append(ruleId_);
        sb.append("</ruleId>");
        
        sb.append("<ruleName>");
        sb.append(ruleName_);
        sb.append("</ruleName>");
        
        sb.append("<ruleExpr>");
        sb.append(ruleExpr_);
        sb.append("</ruleExpr>");
        
        sb.append("<enabled>");
        sb.append(enabled_);
        sb.append("</enabled>");
        
        sb.append("<ruleOrder>");
        sb.append(ruleOrder_);
        sb.append("</ruleOrder>");
        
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
        

        sb.append("</RuleSetRuleView>");
        return(sb.toString());
    }
    
    public String toString() {
        // So implicit string conversion yields the XML form rather than the debug form.
        return toXML();
    }
    
    public Object selectValue(RenderingContext ctx, Object key) {
        
        // Keys match the XML element names; comparing via the literal's equals lets a null key
        // pass every test without throwing.
        if ("id".equals(key))
            return id_;
        if ("ruleSetId".equals(key))
            return ruleSetId_;
        if ("ruleSetName".equals(key))
            return ruleSetName_;
        if ("ruleId".equals(key))
            return ruleId_;
        if ("ruleName".equals(key))
            return ruleName_;
        if ("ruleExpr".equals(key))
            return ruleExpr_;
        if ("enabled".equals(key))
            return enabled_;
        if ("ruleOrder".equals(key))
            return ruleOrder_;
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
        
         
        // Unmatched keys, including null, are answered by BaseValueObject.selectValue.
        return super.selectValue(ctx, key);
    }

}

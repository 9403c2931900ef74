/*
 * Carries one DV$RULE row as a bean of nullable fields: a key, a name, the rule expression text, a
 * version, and creation and update stamps. It is read in three ways: typed getters and setters,
 * string-keyed selectValue for oracle.cabo UI binding, and debug and XML text. id_ serves as both
 * the id property and the primary key, so the two setter pairs share one field.
 */
package oracle.security.datval.model;

import java.io.Serializable;

import oracle.security.datval.util.BaseValueObject;

/**
 * View Object for DV$RULE (oracle.security.datval.model.RuleView)
 */
public class RuleView extends BaseValueObject implements Serializable, Cloneable, oracle.cabo.ui.data.DataObject
{
    public static final String ENTITY_NAME = "DV$RULE";
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    private Long id_;
    private String name_;
    /**
     * Held as plain text; nothing here parses or checks it, so any expression is stored and
     * printed exactly as given.
     */
    private String ruleExpr_;
    private Long version_;
    private String createdBy_;
    private java.util.Date createDate_;
    private String updatedBy_;
    private java.util.Date updateDate_;

    public RuleView()
    {
    }

    /**
     * Sets only the key; every other field stays null until its setter runs.
     */
    public RuleView(Long id)
    {
        id_ = id;
    }

    public Long getId()
    {
        return id_;
    }

    public void setId(Long id)
    {
        id_ = id;
    }

    public String getName()
    {
        return name_;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public String getRuleExpr()
    {
        return ruleExpr_;
    }

    public void setRuleExpr(String ruleExpr)
    {
        ruleExpr_ = ruleExpr;
    }

    public Long getVersion()
    {
        return version_;
    }

    public void setVersion(Long version)
    {
        version_ = version;
    }

    public String getCreatedBy()
    {
        return createdBy_;
    }

    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }

    public java.util.Date getCreateDate()
    {
        return createDate_;
    }

    public void setCreateDate(java.util.Date createDate)
    {
        createDate_ = createDate;
    }

    public String getUpdatedBy()
    {
        return updatedBy_;
    }

    public void setUpdatedBy(String updatedBy)
    {
        updatedBy_ = updatedBy;
    }

    public java.util.Date getUpdateDate()
    {
        return updateDate_;
    }

    public void setUpdateDate(java.util.Date updateDate)
    {
        updateDate_ = updateDate;
    }

    /**
    // Return the entity name associated with this view object.
    * @return DV$RULE
    **/
    public String getEntityName() {
        return ENTITY_NAME;
    }

    /**
    // Return the primary key column name associated with this view object.
    * @return ID#
    **/
    public String getPrimaryKeyName() {
        return PRIMARY_KEY_COLUMN;
    }

    /**
    // Return the primary key value associated with this view object.
    * @return Long
    **/
    public Long getPrimaryKey() {
        return id_;
    }

    /**
    // Set the primary key value associated with this view object.
    **/
    public void setPrimaryKey(Long primaryKey) {
        // Same field as setId, so the two setters are interchangeable and the later call wins.
        this.id_ = primaryKey;
    }

    /**
    // Return a debug string listing all attributes of this value object.
    **/
    public String toStringDebug()
    {
        // Ends with ",]" because a comma follows every pair, the last one included; null fields
        // print as "null", e.g. "RuleView[id=3,name=null,...,updateDate=null,]".
        StringBuffer vostr = new StringBuffer("RuleView[");
        vostr.append("id="); vostr.append(id_);
        vostr.append(","); 
        vostr.append("name="); vostr.append(name_);
        vostr.append(","); 
        vostr.append("ruleExpr="); vostr.append(ruleExpr_);
        vostr.append(","); 
        vostr.append("version="); vostr.append(version_);
        vostr.append(","); 
        vostr.append("createdBy="); vostr.append(createdBy_);
        vostr.append(","); 
        vostr.append("createDate="); vostr.append(createDate_);
        vostr.append(","); 
        vostr.append("updatedBy="); vostr.append(updatedBy_);
        vostr.append(","); 
        vostr.append("updateDate="); vostr.append(updateDate_);
        vostr.append(","); 
        vostr.append("]");
        return vostr.toString();
    }

    /**
     * One element per field in declaration order; the rule expression is appended as-is between
     * the ruleExpr tags, and a null field yields the text null inside its element.
     */
    public String toXML()
    {
        StringBuffer vostr = new StringBuffer("<RuleView>");
        vostr.append( "<id>" ); vostr.append(id_); vostr.append( "</id>" );
        vostr.append( "<name>" ); vostr.append(name_); vostr.append( "</name>" );
        vostr.append( "<ruleExpr>" ); vostr.append(ruleExpr_); vostr.append( "</ruleExpr>" );
        vostr.append( "<version>" ); vostr.append(version_); vostr.append( "</version>" );
        vostr.append( "<createdBy>" ); vostr.append(createdBy_); vostr.append( "</createdBy>" );
        vostr.append( "<createDate>" ); vostr.append(createDate_); vostr.append( "</createDate>" );
        vostr.append( "<updatedBy>" ); vostr.append(updatedBy_); vostr.append( "</updatedBy>" );
        vostr.append( "<updateDate>" ); vostr.append(updateDate_); vostr.append( "</updateDate>" );
        vostr.append("</RuleView>");
        return vostr.toString();
    }

    /**
     * Makes string concatenation and logging show the XML form rather than the bracketed debug
     * form.
     */
    public String toString()
    {
        return toXML();
    }

    /**
     * Exact, case-sensitive match on the property name. A null or unlisted key, such as "ruleExpr
     * " with a trailing space, goes to BaseValueObject.selectValue. rc is only passed through.
     */
    public Object selectValue(oracle.cabo.ui.RenderingContext rc, Object key)
    {
        if( "id".equals(key) ) return id_;
        if( "name".equals(key) ) return name_;
        if( "ruleExpr".equals(key) ) return ruleExpr_;
        if( "version".equals(key) ) return version_;
        if( "createdBy".equals(key) ) return createdBy_;
        if( "createDate".equals(key) ) return createDate_;
        if( "updatedBy".equals(key) ) return updatedBy_;
        if( "updateDate".equals(key) ) return updateDate_;
        return super.selectValue(rc, key);
    }

}

/*
 * Holds one row of the DV$RULE_SET entity as a mutable bean of nullable fields. It is read in
 * three ways: typed getters and setters, the string-keyed selectValue lookup used for oracle.cabo
 * UI data binding, and two text renderings. id_ is both the id property and the primary key, so
 * setId and setPrimaryKey write the same state, and getId and getPrimaryKey read it. No method
 * validates, converts or copies a value; each setter stores exactly what it is given.
 */
package oracle.security.datval.model;

import java.io.Serializable;

import oracle.security.datval.util.BaseValueObject;

/**
 * View Object for DV$RULE_SET (oracle.security.datval.model.RuleSetView)
 */
public class RuleSetView extends BaseValueObject implements Serializable, Cloneable, oracle.cabo.ui.data.DataObject
{
    /**
     * Returned unchanged by getEntityName, so this is the only place the class sets its entity
     * name.
     */
    public static final String ENTITY_NAME = "DV$RULE_SET";
    /**
     * Column name reported by getPrimaryKeyName; its value lives in id_, which getPrimaryKey
     * returns.
     */
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    /**
     * Backs getId and getPrimaryKey alike; stays null until the constructor argument, setId or
     * setPrimaryKey supplies it.
     */
    private Long id_;
    private String name_;
    private String description_;
    private String enabled_;
    /**
     * Set independently of evalOptionsMeaning_; no code here keeps the text in step with the
     * number.
     */
    private Long evalOptions_;
    private String evalOptionsMeaning_;
    private Long auditOptions_;
    /**
     * Like evalOptions_, paired with failOptionsMeaning_ only by whoever sets them; changing one
     * leaves the other as it was.
     */
    private Long failOptions_;
    private String failOptionsMeaning_;
    private String failMessage_;
    private String failCode_;
    private Long handlerOptions_;
    private String handler_;
    private Long version_;
    private String createdBy_;
    /**
     * The Date is stored and returned by reference, so a caller that mutates the Date from
     * getCreateDate also changes this object.
     */
    private java.util.Date createDate_;
    private String updatedBy_;
    private java.util.Date updateDate_;

    /**
     * Leaves every field null, including the key, so getPrimaryKey returns null until setId or
     * setPrimaryKey runs.
     */
    public RuleSetView()
    {
    }

    /**
     * Sets only the key; every other attribute stays null.
     */
    public RuleSetView(Long id)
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

    public String getDescription()
    {
        return description_;
    }

    public void setDescription(String description)
    {
        description_ = description;
    }

    public String getEnabled()
    {
        return enabled_;
    }

    public void setEnabled(String enabled)
    {
        enabled_ = enabled;
    }

    public Long getEvalOptions()
    {
        return evalOptions_;
    }

    public void setEvalOptions(Long evalOptions)
    {
        evalOptions_ = evalOptions;
    }

    public String getEvalOptionsMeaning()
    {
        return evalOptionsMeaning_;
    }

    public void setEvalOptionsMeaning(String evalOptionsMeaning)
    {
        evalOptionsMeaning_ = evalOptionsMeaning;
    }

    public Long getAuditOptions()
    {
        return auditOptions_;
    }

    public void setAuditOptions(Long auditOptions)
    {
        auditOptions_ = auditOptions;
    }

    public Long getFailOptions()
    {
        return failOptions_;
    }

    public void setFailOptions(Long failOptions)
    {
        failOptions_ = failOptions;
    }

    public String getFailOptionsMeaning()
    {
        return failOptionsMeaning_;
    }

    public void setFailOptionsMeaning(String failOptionsMeaning)
    {
        failOptionsMeaning_ = failOptionsMeaning;
    }

    public String getFailMessage()
    {
        return failMessage_;
    }

    public void setFailMessage(String failMessage)
    {
        failMessage_ = failMessage;
    }

    public String getFailCode()
    {
        return failCode_;
    }

    public void setFailCode(String failCode)
    {
        failCode_ = failCode;
    }

    public Long getHandlerOptions()
    {
        return handlerOptions_;
    }

    public void setHandlerOptions(Long handlerOptions)
    {
        handlerOptions_ = handlerOptions;
    }

    public String getHandler()
    {
        return handler_;
    }

    public void setHandler(String handler)
    {
        handler_ = handler;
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
    * @return DV$RULE_SET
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
        // Writes the same field as setId, so whichever of the two runs last wins.
        this.id_ = primaryKey;
    }

    /**
    // Return a debug string listing all attributes of this value object.
    **/
    public String toStringDebug()
    {
        // Writes "RuleSetView[" and then name=value pairs in field order, each followed by a
        // comma, the last one included, so the text ends with ",]". Null fields print as "null"
        // through StringBuffer.append(Object). For example, id 7 with everything else unset gives
        // "RuleSetView[id=7,name=null,...,updateDate=null,]".
        StringBuffer vostr = new StringBuffer("RuleSetView[");
        vostr.append("id="); vostr.append(id_);
        vostr.append(","); 
        vostr.append("name="); vostr.append(name_);
        vostr.append(","); 
        vostr.append("description="); vostr.append(description_);
        vostr.append(","); 
        vostr.append("enabled="); vostr.append(enabled_);
        vostr.append(","); 
        vostr.append("evalOptions="); vostr.append(evalOptions_);
        vostr.append(","); 
        vostr.append("evalOptionsMeaning="); vostr.append(evalOptionsMeaning_);
        vostr.append(","); 
        vostr.append("auditOptions="); vostr.append(auditOptions_);
        vostr.append(","); 
        vostr.append("failOptions="); vostr.append(failOptions_);
        vostr.append(","); 
        vostr.append("failOptionsMeaning="); vostr.append(failOptionsMeaning_);
        vostr.append(","); 
        vostr.append("failMessage="); vostr.append(failMessage_);
        vostr.append(","); 
        vostr.append("failCode="); vostr.append(failCode_);
        vostr.append(","); 
        vostr.append("handlerOptions="); vostr.append(handlerOptions_);
        vostr.append(","); 
        vostr.append("handler="); vostr.append(handler_);
        vostr.append(","); 
        vostr.append("version="); vostr.append(version_);
        vostr.append(","); 
        vostr.append("createdBy="); vostr.append(createdBy_);
        vostr.append(","); 
        // Dates are appended through Date.toString, so this text depends on the JVM's default time
        // zone.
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
     * Wraps each field in an element named after it, in declaration order, inside a RuleSetView
     * root, with no declaration or attributes. Each value goes in as its toString text, so a null
     * field gives <name>null</name> rather than an empty or missing element.
     */
    public String toXML()
    {
        StringBuffer vostr = new StringBuffer("<RuleSetView>");
        vostr.append( "<id>" ); vostr.append(id_); vostr.append( "</id>" );
        vostr.append( "<name>" ); vostr.append(name_); vostr.append( "</name>" );
        vostr.append( "<description>" ); vostr.append(description_); vostr.append( "</description>" );
        vostr.append( "<enabled>" ); vostr.append(enabled_); vostr.append( "</enabled>" );
        vostr.append( "<evalOptions>" ); vostr.append(evalOptions_); vostr.append( "</evalOptions>" );
        vostr.append( "<evalOptionsMeaning>" ); vostr.append(evalOptionsMeaning_); vostr.append( "</evalOptionsMeaning>" );
        vostr.append( "<auditOptions>" ); vostr.append(auditOptions_); vostr.append( "</auditOptions>" );
        vostr.append( "<failOptions>" ); vostr.append(failOptions_); vostr.append( "</failOptions>" );
        vostr.append( "<failOptionsMeaning>" ); vostr.append(failOptionsMeaning_); vostr.append( "</failOptionsMeaning>" );
        vostr.append( "<failMessage>" ); vostr.append(failMessage_); vostr.append( "</failMessage>" );
        vostr.append( "<failCode>" ); vostr.append(failCode_); vostr.append( "</failCode>" );
        vostr.append( "<handlerOptions>" ); vostr.append(handlerOptions_); vostr.append( "</handlerOptions>" );
        vostr.append( "<handler>" ); vostr.append(handler_); vostr.append( "</handler>" );
        vostr.append( "<version>" ); vostr.append(version_); vostr.append( "</version>" );
        vostr.append( "<createdBy>" ); vostr.append(createdBy_); vostr.append( "</createdBy>" );
        vostr.append( "<createDate>" ); vostr.append(createDate_); vostr.append( "</createDate>" );
        vostr.append( "<updatedBy>" ); vostr.append(updatedBy_); vostr.append( "</updatedBy>" );
        vostr.append( "<updateDate>" ); vostr.append(updateDate_); vostr.append( "</updateDate>" );
        vostr.append("</RuleSetView>");
        return vostr.toString();
    }

    /**
     * Because this delegates to toXML, string concatenation and logging of this object produce the
     * XML form; the bracketed form only comes from calling toStringDebug.
     */
    public String toString()
    {
        return toXML();
    }

    /**
     * Matches each property name to its field by exact, case-sensitive String equality. Writing
     * "id".equals(key) lets a null or non-String key fall through without an exception. The keys
     * are distinct, so the order of the checks does not change the result. A new field needs its
     * own line here, or this lookup will never return it. rc is not read here; it is only passed
     * up.
     */
    public Object selectValue(oracle.cabo.ui.RenderingContext rc, Object key)
    {
        if( "id".equals(key) ) return id_;
        if( "name".equals(key) ) return name_;
        if( "description".equals(key) ) return description_;
        if( "enabled".equals(key) ) return enabled_;
        if( "evalOptions".equals(key) ) return evalOptions_;
        if( "evalOptionsMeaning".equals(key) ) return evalOptionsMeaning_;
        if( "auditOptions".equals(key) ) return auditOptions_;
        if( "failOptions".equals(key) ) return failOptions_;
        if( "failOptionsMeaning".equals(key) ) return failOptionsMeaning_;
        if( "failMessage".equals(key) ) return failMessage_;
        if( "failCode".equals(key) ) return failCode_;
        if( "handlerOptions".equals(key) ) return handlerOptions_;
        if( "handler".equals(key) ) return handler_;
        if( "version".equals(key) ) return version_;
        if( "createdBy".equals(key) ) return createdBy_;
        if( "createDate".equals(key) ) return createDate_;
        if( "updatedBy".equals(key) ) return updatedBy_;
        if( "updateDate".equals(key) ) return updateDate_;
        // Any unmatched key, including null, is resolved by BaseValueObject, so what an unknown
        // name yields is decided there.
        return super.selectValue(rc, key);
    }

}

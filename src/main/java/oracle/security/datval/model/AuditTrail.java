/*
 * Value object for one row of the AUDIT_TRAIL$ table, keyed by the ID# column. Each column is held
 * in a nullable field with a getter and setter, and getPrimaryKey and setPrimaryKey are aliases
 * for the id field. The fields can be read three ways: toStringDebug and toXML render every field
 * as text, and selectValue looks up a field by its property name for data binding. Keys that
 * selectValue does not know fall back to the BaseValueObject superclass.
 */
package oracle.security.datval.model;

import java.io.Serializable;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

/**
 * Implements DataObject so a rendering context can pull columns by name through selectValue. The
 * field list, toStringDebug, toXML and selectValue each name every field, so a new column has to
 * be added in all four places.
 */
public class AuditTrail
     extends BaseValueObject
     implements Serializable, Cloneable, DataObject
{


    /**
     * AUDIT_TRAIL$ - Entity name
     */
    public static final String ENTITY_NAME = "AUDIT_TRAIL$";

    /**
     * ID# - Primary key column name
     */
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    /**
     * The key value. getId/setId and getPrimaryKey/setPrimaryKey all read and write this one
     * field, so the two pairs can never disagree.
     */
    private Long id_;
    private String osUsername_;
    private String username_;
    private String userhost_;
    private String terminal_;
    /**
     * The Date fields print through Date.toString in both toStringDebug and toXML.
     */
    private java.util.Date timestamp_;
    private String owner_;
    private String objName_;
    /**
     * The numeric action and its name are separate fields, each set on its own; nothing here
     * derives one from the other.
     */
    private Long action_;
    private String actionName_;
    private Long actionObjectId_;
    private String actionObjectName_;
    private String actionCommand_;
    private String auditOption_;
    /**
     * The rule set and the rule are each kept as an id plus a name, set independently of each
     * other.
     */
    private Long ruleSetId_;
    private String ruleSetName_;
    private Long ruleId_;
    private String ruleName_;
    private String factorContext_;
    private String commentText_;
    /**
     * Numeric columns are held as Long, so an unset value stays null rather than becoming zero.
     */
    private Long sessionid_;
    private Long entryid_;
    private Long statementid_;
    private Long returncode_;
    private java.util.Date extendedTimestamp_;
    private Long proxySessionid_;
    private String globalUid_;
    private Long instanceNumber_;
    private String osProcess_;
    /**
     * These four fields are plain data like the rest: they change only through their setters and
     * appear in every rendering and in selectValue.
     */
    private String createdBy_;
    private java.util.Date createDate_;
    private String updatedBy_;
    private java.util.Date updateDate_;

    /**
     * Leaves every field null, including the key, so toXML on a fresh object prints "null" inside
     * each element.
     */
    public AuditTrail()
    {
    }

    /**
     * Sets only the key: new AuditTrail(Long.valueOf(5)) gives getPrimaryKey() equal to 5 and
     * every other field null.
     */
    public AuditTrail(Long id)
    {
        id_ = id;
    }

    public Long getId()
    {
        return id_;
    }

    /**
     * Writing the id here also changes what getPrimaryKey returns, because both use id_.
     */
    public void setId(Long id)
    {
        id_ = id;
    }

    public String getOsUsername()
    {
        return osUsername_;
    }

    public void setOsUsername(String osUsername)
    {
        osUsername_ = osUsername;
    }

    public String getUsername()
    {
        return username_;
    }

    public void setUsername(String username)
    {
        username_ = username;
    }

    public String getUserhost()
    {
        return userhost_;
    }

    public void setUserhost(String userhost)
    {
        userhost_ = userhost;
    }

    public String getTerminal()
    {
        return terminal_;
    }

    public void setTerminal(String terminal)
    {
        terminal_ = terminal;
    }

    public java.util.Date getTimestamp()
    {
        return timestamp_;
    }

    public void setTimestamp(java.util.Date timestamp)
    {
        timestamp_ = timestamp;
    }

    public String getOwner()
    {
        return owner_;
    }

    public void setOwner(String owner)
    {
        owner_ = owner;
    }

    public String getObjName()
    {
        return objName_;
    }

    public void setObjName(String objName)
    {
        objName_ = objName;
    }

    public Long getAction()
    {
        return action_;
    }

    public void setAction(Long action)
    {
        action_ = action;
    }

    public String getActionName()
    {
        return actionName_;
    }

    public void setActionName(String actionName)
    {
        actionName_ = actionName;
    }

    public Long getActionObjectId()
    {
        return actionObjectId_;
    }

    public void setActionObjectId(Long actionObjectId)
    {
        actionObjectId_ = actionObjectId;
    }

    public String getActionObjectName()
    {
        return actionObjectName_;
    }

    public void setActionObjectName(String actionObjectName)
    {
        actionObjectName_ = actionObjectName;
    }

    public String getActionCommand()
    {
        return actionCommand_;
    }

    public void setActionCommand(String actionCommand)
    {
        actionCommand_ = actionCommand;
    }

    public String getAuditOption()
    {
        return auditOption_;
    }

    public void setAuditOption(String auditOption)
    {
        auditOption_ = auditOption;
    }

    public Long getRuleSetId()
    {
        return ruleSetId_;
    }

    public void setRuleSetId(Long ruleSetId)
    {
        ruleSetId_ = ruleSetId;
    }

    public String getRuleSetName()
    {
        return ruleSetName_;
    }

    public void setRuleSetName(String ruleSetName)
    {
        ruleSetName_ = ruleSetName;
    }

    public Long getRuleId()
    {
        return ruleId_;
    }

    public void setRuleId(Long ruleId)
    {
        ruleId_ = ruleId;
    }

    public String getRuleName()
    {
        return ruleName_;
    }

    public void setRuleName(String ruleName)
    {
        ruleName_ = ruleName;
    }

    public String getFactorContext()
    {
        return factorContext_;
    }

    public void setFactorContext(String factorContext)
    {
        factorContext_ = factorContext;
    }

    public String getCommentText()
    {
        return commentText_;
    }

    public void setCommentText(String commentText)
    {
        commentText_ = commentText;
    }

    public Long getSessionid()
    {
        return sessionid_;
    }

    public void setSessionid(Long sessionid)
    {
        sessionid_ = sessionid;
    }

    public Long getEntryid()
    {
        return entryid_;
    }

    public void setEntryid(Long entryid)
    {
        entryid_ = entryid;
    }

    public Long getStatementid()
    {
        return statementid_;
    }

    public void setStatementid(Long statementid)
    {
        statementid_ = statementid;
    }

    public Long getReturncode()
    {
        return returncode_;
    }

    public void setReturncode(Long returncode)
    {
        returncode_ = returncode;
    }

    public java.util.Date getExtendedTimestamp()
    {
        return extendedTimestamp_;
    }

    public void setExtendedTimestamp(java.util.Date extendedTimestamp)
    {
        extendedTimestamp_ = extendedTimestamp;
    }

    public Long getProxySessionid()
    {
        return proxySessionid_;
    }

    public void setProxySessionid(Long proxySessionid)
    {
        proxySessionid_ = proxySessionid;
    }

    public String getGlobalUid()
    {
        return globalUid_;
    }

    public void setGlobalUid(String globalUid)
    {
        globalUid_ = globalUid;
    }

    public Long getInstanceNumber()
    {
        return instanceNumber_;
    }

    public void setInstanceNumber(Long instanceNumber)
    {
        instanceNumber_ = instanceNumber;
    }

    public String getOsProcess()
    {
        return osProcess_;
    }

    public void setOsProcess(String osProcess)
    {
        osProcess_ = osProcess;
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
     * Returns the entity name - <b>AUDIT_TRAIL$</b>
     */
    public String getEntityName()
    {
        // Returns the shared constant, so every instance reports the same table.
        return ENTITY_NAME;
    }

    /**
     * Returns the primary key column name.
     */
    public String getPrimaryKeyName()
    {
        // Returns the shared constant, so every instance reports the same key column.
        return PRIMARY_KEY_COLUMN;
    }

    /**
     * Returns the primary key value.
     */
    public Long getPrimaryKey()
    {
        // Same value as getId; it is null until an id is given through a constructor or setter.
        return id_;
    }

    /**
     * Sets the primary key value.
     */
    public void setPrimaryKey(Long value)
    {
        // Equivalent to setId, so either route changes the key.
        id_ = value;
    }

    /**
     * Builds "AuditTrail[", then one name=value pair per field, each followed by a comma, so the
     * text ends in ",]". For example: "AuditTrail[id=5,osUsername=null,...,updateDate=null,]". The
     * ""+field concatenation turns a null field into the text "null" instead of throwing.
     */
    public String toStringDebug()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append("AuditTrail" + "[");

        buffer.append("id=");
        buffer.append(""+id_);
        buffer.append(",");
        buffer.append("osUsername=");
        buffer.append(""+osUsername_);
        buffer.append(",");
        buffer.append("username=");
        buffer.append(""+username_);
        buffer.append(",");
        buffer.append("userhost=");
        buffer.append(""+userhost_);
        buffer.append(",");
        buffer.append("terminal=");
        buffer.append(""+terminal_);
        buffer.append(",");
        buffer.append("timestamp=");
        buffer.append(""+timestamp_);
        buffer.append(",");
        buffer.append("owner=");
        buffer.append(""+owner_);
        buffer.append(",");
        buffer.append("objName=");
        buffer.append(""+objName_);
        buffer.append(",");
        buffer.append("action=");
        buffer.append(""+action_);
        buffer.append(",");
        buffer.append("actionName=");
        buffer.append(""+actionName_);
        buffer.append(",");
        buffer.append("actionObjectId=");
        buffer.append(""+actionObjectId_);
        buffer.append(",");
        buffer.append("actionObjectName=");
        buffer.append(""+actionObjectName_);
        buffer.append(",");
        buffer.append("actionCommand=");
        buffer.append(""+actionCommand_);
        buffer.append(",");
        buffer.append("auditOption=");
        buffer.append(""+auditOption_);
        buffer.append(",");
        buffer.append("ruleSetId=");
        buffer.append(""+ruleSetId_);
        buffer.append(",");
        buffer.append("ruleSetName=");
        buffer.append(""+ruleSetName_);
        buffer.append(",");
        buffer.append("ruleId=");
        buffer.append(""+ruleId_);
        buffer.append(",");
        buffer.append("ruleName=");
        buffer.append(""+ruleName_);
        buffer.append(",");
        buffer.append("factorContext=");
        buffer.append(""+factorContext_);
        buffer.append(",");
        buffer.append("commentText=");
        buffer.append(""+commentText_);
        buffer.append(",");
        buffer.append("sessionid=");
        buffer.append(""+sessionid_);
        buffer.append(",");
        buffer.append("entryid=");
        buffer.append(""+entryid_);
        buffer.append(",");
        buffer.append("statementid=");
        buffer.append(""+statementid_);
        buffer.append(",");
        buffer.append("returncode=");
        buffer.append(""+returncode_);
        buffer.append(",");
        buffer.append("extendedTimestamp=");
        buffer.append(""+extendedTimestamp_);
        buffer.append(",");
        buffer.append("proxySessionid=");
        buffer.append(""+proxySessionid_);
        buffer.append(",");
        buffer.append("globalUid=");
        buffer.append(""+globalUid_);
        buffer.append(",");
        buffer.append("instanceNumber=");
        buffer.append(""+instanceNumber_);
        buffer.append(",");
        buffer.append("osProcess=");
        buffer.append(""+osProcess_);
        buffer.append(",");
        buffer.append("createdBy=");
        buffer.append(""+createdBy_);
        buffer.append(",");
        buffer.append("createDate=");
        buffer.append(""+createDate_);
        buffer.append(",");
        buffer.append("updatedBy=");
        buffer.append(""+updatedBy_);
        buffer.append(",");
        buffer.append("updateDate=");
        buffer.append(""+updateDate_);
        buffer.append(",");

        buffer.append("]");

        return buffer.toString();
    }

    /**
     * Wraps each field in an element named after its property inside an AuditTrail root element,
     * for example <id>5</id>. A null field becomes the text "null" through the same ""+field
     * concatenation as the debug form.
     */
    public String toXML()
    {
        StringBuffer buffer = new StringBuffer("");

        buffer.append("<" + "AuditTrail" + ">");

        buffer.append("<id>");
        buffer.append(""+id_);
        buffer.append("</id>");
        buffer.append("<osUsername>");
        buffer.append(""+osUsername_);
        buffer.append("</osUsername>");
        buffer.append("<username>");
        buffer.append(""+username_);
        buffer.append("</username>");
        buffer.append("<userhost>");
        buffer.append(""+userhost_);
        buffer.append("</userhost>");
        buffer.append("<terminal>");
        buffer.append(""+terminal_);
        buffer.append("</terminal>");
        buffer.append("<timestamp>");
        buffer.append(""+timestamp_);
        buffer.append("</timestamp>");
        buffer.append("<owner>");
        buffer.append(""+owner_);
        buffer.append("</owner>");
        buffer.append("<objName>");
        buffer.append(""+objName_);
        buffer.append("</objName>");
        buffer.append("<action>");
        buffer.append(""+action_);
        buffer.append("</action>");
        buffer.append("<actionName>");
        buffer.append(""+actionName_);
        buffer.append("</actionName>");
        buffer.append("<actionObjectId>");
        buffer.append(""+actionObjectId_);
        buffer.append("</actionObjectId>");
        buffer.append("<actionObjectName>");
        buffer.append(""+actionObjectName_);
        buffer.append("</actionObjectName>");
        buffer.append("<actionCommand>");
        buffer.append(""+actionCommand_);
        buffer.append("</actionCommand>");
        buffer.append("<auditOption>");
        buffer.append(""+auditOption_);
        buffer.append("</auditOption>");
        buffer.append("<ruleSetId>");
        buffer.append(""+ruleSetId_);
        buffer.append("</ruleSetId>");
        buffer.append("<ruleSetName>");
        buffer.append(""+ruleSetName_);
        buffer.append("</ruleSetName>");
        buffer.append("<ruleId>");
        buffer.append(""+ruleId_);
        buffer.append("</ruleId>");
        buffer.append("<ruleName>");
        buffer.append(""+ruleName_);
        buffer.append("</ruleName>");
        buffer.append("<factorContext>");
        buffer.append(""+factorContext_);
        buffer.append("</factorContext>");
        buffer.append("<commentText>");
        buffer.append(""+commentText_);
        buffer.append("</commentText>");
        buffer.append("<sessionid>");
        buffer.append(""+sessionid_);
        buffer.append("</sessionid>");
        buffer.append("<entryid>");
        buffer.append(""+entryid_);
        buffer.append("</entryid>");
        buffer.append("<statementid>");
        buffer.append(""+statementid_);
        buffer.append("</statementid>");
        buffer.append("<returncode>");
        buffer.append(""+returncode_);
        buffer.append("</returncode>");
        buffer.append("<extendedTimestamp>");
        buffer.append(""+extendedTimestamp_);
        buffer.append("</extendedTimestamp>");
        buffer.append("<proxySessionid>");
        buffer.append(""+proxySessionid_);
        buffer.append("</proxySessionid>");
        buffer.append("<globalUid>");
        buffer.append(""+globalUid_);
        buffer.append("</globalUid>");
        buffer.append("<instanceNumber>");
        buffer.append(""+instanceNumber_);
        buffer.append("</instanceNumber>");
        buffer.append("<osProcess>");
        buffer.append(""+osProcess_);
        buffer.append("</osProcess>");
        buffer.append("<createdBy>");
        buffer.append(""+createdBy_);
        buffer.append("</createdBy>");
        buffer.append("<createDate>");
        buffer.append(""+createDate_);
        buffer.append("</createDate>");
        buffer.append("<updatedBy>");
        buffer.append(""+updatedBy_);
        buffer.append("</updatedBy>");
        buffer.append("<updateDate>");
        buffer.append(""+updateDate_);
        buffer.append("</updateDate>");

        buffer.append("</" + "AuditTrail" + ">");

        return buffer.toString();
    }

    /**
     * The text form is the XML rendering, so logging or concatenating an AuditTrail yields the
     * full element tree, not the bracketed debug form.
     */
    public String toString()
    {
        return toXML();
    }

    /**
     * Compares the key with each property name in turn, using "name".equals(key). Matching is
     * therefore exact and case-sensitive, and a null or non-String key never matches. For example,
     * "ruleName" returns ruleName_, while "RuleName" falls through all the checks.
     */
    public Object selectValue(RenderingContext rc, Object key)
    {
        if ("id".equals(key))
            return id_;
        if ("osUsername".equals(key))
            return osUsername_;
        if ("username".equals(key))
            return username_;
        if ("userhost".equals(key))
            return userhost_;
        if ("terminal".equals(key))
            return terminal_;
        if ("timestamp".equals(key))
            return timestamp_;
        if ("owner".equals(key))
            return owner_;
        if ("objName".equals(key))
            return objName_;
        if ("action".equals(key))
            return action_;
        if ("actionName".equals(key))
            return actionName_;
        if ("actionObjectId".equals(key))
            return actionObjectId_;
        if ("actionObjectName".equals(key))
            return actionObjectName_;
        if ("actionCommand".equals(key))
            return actionCommand_;
        if ("auditOption".equals(key))
            return auditOption_;
        if ("ruleSetId".equals(key))
            return ruleSetId_;
        if ("ruleSetName".equals(key))
            return ruleSetName_;
        if ("ruleId".equals(key))
            return ruleId_;
        if ("ruleName".equals(key))
            return ruleName_;
        if ("factorContext".equals(key))
            return factorContext_;
        if ("commentText".equals(key))
            return commentText_;
        if ("sessionid".equals(key))
            return sessionid_;
        if ("entryid".equals(key))
            return entryid_;
        if ("statementid".equals(key))
            return statementid_;
        if ("returncode".equals(key))
            return returncode_;
        if ("extendedTimestamp".equals(key))
            return extendedTimestamp_;
        if ("proxySessionid".equals(key))
            return proxySessionid_;
        if ("globalUid".equals(key))
            return globalUid_;
        if ("instanceNumber".equals(key))
            return instanceNumber_;
        if ("osProcess".equals(key))
            return osProcess_;
        if ("createdBy".equals(key))
            return createdBy_;
        if ("createDate".equals(key))
            return createDate_;
        if ("updatedBy".equals(key))
            return updatedBy_;
        if ("updateDate".equals(key))
            return updateDate_;

        // Any key not matched above is handed to BaseValueObject's selectValue, so its result
        // decides what unknown names yield.
        return super.selectValue(rc, key);
    }
}

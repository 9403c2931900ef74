/*
 * Holds one audit-trail record as plain bean properties, one getter and setter pair per field. The
 * setters store the argument as given, with no checks, conversion or derived values, and the
 * getters return the same reference. Every field type is Serializable, so a whole record can be
 * serialized, for example when kept in a session.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object for one row of DBA_AUDIT_TRAIL, the database audit trail: one field per column that
 * DbaAuditTrailDAO_ loads, each nullable.
 */
public class DbaAuditTrail implements Serializable
{
    /**
     * These text fields hold the database values unchanged; null means the column had no value.
     */
    private String osUsername_;
    private String username_;
    private String userhost_;
    private String terminal_;
    /**
     * Date objects are mutable and are stored by reference, so a caller that changes a Date it
     * passed in or got back also changes this record.
     */
    private Date timestamp_;
    private String owner_;
    private String objName_;
    /**
     * The number and the text name are loaded into separate properties, and nothing here keeps the
     * two consistent.
     */
    private Long action_;
    private String actionName_;
    private String newOwner_;
    private String newName_;
    private String objPrivilege_;
    private String sysPrivilege_;
    private String adminOption_;
    private String grantee_;
    private String auditOption_;
    private String sesActions_;
    /**
     * The logoff values are null when the record carries none, which is why the numbers are boxed
     * Long and not long.
     */
    private Date logoffTime_;
    /**
     * A boxed Long lets null stand for a missing value and keeps it distinct from 0; unboxing a
     * null one into a long throws NullPointerException.
     */
    private Long logoffLread_;
    private Long logoffPread_;
    private Long logoffLwrite_;
    private String logoffDlock_;
    private String commentText_;
    /**
     * These identifiers are boxed for the same reason, so code that compares them must use equals,
     * not ==, outside the small cached range.
     */
    private Long sessionid_;
    private Long entryid_;
    private Long statementid_;
    private Long returncode_;
    private String privUsed_;
    private String clientId_;
    private Long sessionCpu_;
    /**
     * This is a second timestamp property, independent of timestamp_; either one can be null while
     * the other is set.
     */
    private Date extendedTimestamp_;
    private Long proxySessionid_;
    private String globalUid_;
    private Long instanceNumber_;
    private String osProcess_;
    /**
     * The only binary field: setTransactionid keeps the caller's array, and getTransactionid
     * returns that same array, not a copy.
     */
    private byte[] transactionid_;
    private Long scn_;
    /**
     * These two can hold long SQL text; the record keeps them exactly as loaded, with any line
     * feeds included.
     */
    private String sqlBind_;
    private String sqlText_;

    public String getOsUsername() {
        return osUsername_;
    }

    public void setOsUsername(String value) {
        osUsername_ = value;
    }

    public String getUsername() {
        return username_;
    }

    public void setUsername(String value) {
        username_ = value;
    }

    public String getUserhost() {
        return userhost_;
    }

    public void setUserhost(String value) {
        userhost_ = value;
    }

    public String getTerminal() {
        return terminal_;
    }

    public void setTerminal(String value) {
        terminal_ = value;
    }

    public Date getTimestamp() {
        return timestamp_;
    }

    public void setTimestamp(Date value) {
        timestamp_ = value;
    }

    public String getOwner() {
        return owner_;
    }

    public void setOwner(String value) {
        owner_ = value;
    }

    public String getObjName() {
        return objName_;
    }

    public void setObjName(String value) {
        objName_ = value;
    }

    /**
     * A caller that needs a primitive must check for null first; this getter returns whatever the
     * setter stored, null included.
     */
    public Long getAction() {
        return action_;
    }

    public void setAction(Long value) {
        action_ = value;
    }

    public String getActionName() {
        return actionName_;
    }

    public void setActionName(String value) {
        actionName_ = value;
    }

    public String getNewOwner() {
        return newOwner_;
    }

    public void setNewOwner(String value) {
        newOwner_ = value;
    }

    public String getNewName() {
        return newName_;
    }

    public void setNewName(String value) {
        newName_ = value;
    }

    public String getObjPrivilege() {
        return objPrivilege_;
    }

    public void setObjPrivilege(String value) {
        objPrivilege_ = value;
    }

    public String getSysPrivilege() {
        return sysPrivilege_;
    }

    public void setSysPrivilege(String value) {
        sysPrivilege_ = value;
    }

    public String getAdminOption() {
        return adminOption_;
    }

    public void setAdminOption(String value) {
        adminOption_ = value;
    }

    public String getGrantee() {
        return grantee_;
    }

    public void setGrantee(String value) {
        grantee_ = value;
    }

    public String getAuditOption() {
        return auditOption_;
    }

    public void setAuditOption(String value) {
        auditOption_ = value;
    }

    public String getSesActions() {
        return sesActions_;
    }

    public void setSesActions(String value) {
        sesActions_ = value;
    }

    public Date getLogoffTime() {
        return logoffTime_;
    }

    public void setLogoffTime(Date value) {
        logoffTime_ = value;
    }

    public Long getLogoffLread() {
        return logoffLread_;
    }

    public void setLogoffLread(Long value) {
        logoffLread_ = value;
    }

    public Long getLogoffPread() {
        return logoffPread_;
    }

    public void setLogoffPread(Long value) {
        logoffPread_ = value;
    }

    public Long getLogoffLwrite() {
        return logoffLwrite_;
    }

    public void setLogoffLwrite(Long value) {
        logoffLwrite_ = value;
    }

    public String getLogoffDlock() {
        return logoffDlock_;
    }

    public void setLogoffDlock(String value) {
        logoffDlock_ = value;
    }

    public String getCommentText() {
        return commentText_;
    }

    public void setCommentText(String value) {
        commentText_ = value;
    }

    public Long getSessionid() {
        return sessionid_;
    }

    public void setSessionid(Long value) {
        sessionid_ = value;
    }

    public Long getEntryid() {
        return entryid_;
    }

    public void setEntryid(Long value) {
        entryid_ = value;
    }

    public Long getStatementid() {
        return statementid_;
    }

    public void setStatementid(Long value) {
        statementid_ = value;
    }

    public Long getReturncode() {
        return returncode_;
    }

    public void setReturncode(Long value) {
        returncode_ = value;
    }

    public String getPrivUsed() {
        return privUsed_;
    }

    public void setPrivUsed(String value) {
        privUsed_ = value;
    }

    public String getClientId() {
        return clientId_;
    }

    public void setClientId(String value) {
        clientId_ = value;
    }

    public Long getSessionCpu() {
        return sessionCpu_;
    }

    public void setSessionCpu(Long value) {
        sessionCpu_ = value;
    }

    public Date getExtendedTimestamp() {
        return extendedTimestamp_;
    }

    public void setExtendedTimestamp(Date value) {
        extendedTimestamp_ = value;
    }

    public Long getProxySessionid() {
        return proxySessionid_;
    }

    public void setProxySessionid(Long value) {
        proxySessionid_ = value;
    }

    public String getGlobalUid() {
        return globalUid_;
    }

    public void setGlobalUid(String value) {
        globalUid_ = value;
    }

    public Long getInstanceNumber() {
        return instanceNumber_;
    }

    public void setInstanceNumber(Long value) {
        instanceNumber_ = value;
    }

    public String getOsProcess() {
        return osProcess_;
    }

    public void setOsProcess(String value) {
        osProcess_ = value;
    }

    /**
     * Because the array is shared, a caller that changes its bytes changes what every later call
     * sees.
     */
    public byte[] getTransactionid() {
        return transactionid_;
    }

    public void setTransactionid(byte[] value) {
        transactionid_ = value;
    }

    public Long getScn() {
        return scn_;
    }

    public void setScn(Long value) {
        scn_ = value;
    }

    public String getSqlBind() {
        return sqlBind_;
    }

    public void setSqlBind(String value) {
        sqlBind_ = value;
    }

    public String getSqlText() {
        return sqlText_;
    }

    public void setSqlText(String value) {
        sqlText_ = value;
    }
}

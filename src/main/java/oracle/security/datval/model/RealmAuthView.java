/*
 * Holds one row of a realm-authorization record as a mutable value object. It carries the row id,
 * the realm's id and name, the grantee, the id and name of an authorizing rule set, a numeric
 * options code with its text meaning, a version number and creation and update audit fields.
 * Values go in through the constructor or setters and come out through getters, a bracketed debug
 * string, an XML string that toString also returns, and selectValue, which looks a field up by
 * property name for UIX rendering. The primary-key accessors use the same id_ field as getId and
 * setId.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

/**
 * Setters store arguments as given, null included. Nothing keeps authOptions_ and
 * authOptionsMeaning_, or any id and its name, consistent with each other, so callers must set
 * both sides of each pair themselves.
 */
public class RealmAuthView
        extends BaseValueObject
        implements Serializable, Cloneable, DataObject {
    /**
     * Constants returned by getEntityName and getPrimaryKeyName, identical for every instance.
     */
    public static final String ENTITY_NAME = "DV$REALM_AUTH";
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    /**
     * Every field starts null, and all of them are Long, String or Date, which are serializable
     * types.
     */
    private Long id_;
    private Long realmId_;
    private String realmName_;
    private String grantee_;
    private Long authRuleSetId_;
    private String authRuleSetName_;
    /**
     * Numeric options code kept beside the text in authOptionsMeaning_; the class stores both
     * separately and derives neither from the other.
     */
    private Long authOptions_;
    private String authOptionsMeaning_;
    private Long version_;
    private String createdBy_;
    private Date createDate_;
    private String updatedBy_;
    private Date updateDate_;

    /**
     * This is the default constructor.
     */
    public RealmAuthView() {
    }

    /**
     * Sets only the id; the other fields remain null.
     */
    public RealmAuthView(Long id) {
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

    public String getGrantee() {
        return grantee_;
    }

    public void setGrantee(String value) {
        this.grantee_ = value;
    }

    public Long getAuthRuleSetId() {
        return authRuleSetId_;
    }

    public void setAuthRuleSetId(Long value) {
        this.authRuleSetId_ = value;
    }

    public String getAuthRuleSetName() {
        return authRuleSetName_;
    }

    public void setAuthRuleSetName(String value) {
        this.authRuleSetName_ = value;
    }

    public Long getAuthOptions() {
        return authOptions_;
    }

    public void setAuthOptions(Long value) {
        this.authOptions_ = value;
    }

    public String getAuthOptionsMeaning() {
        return authOptionsMeaning_;
    }

    public void setAuthOptionsMeaning(String value) {
        this.authOptionsMeaning_ = value;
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
     * Aliases id_: setPrimaryKey(9L) makes getId() return 9, and setId changes what getPrimaryKey
     * returns.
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
        // Each name=value pair, the last included, is followed by a comma, giving output like
        // "RealmAuthView[id=9,realmId=3,...,updateDate=null,]"; null fields show as null.
        StringBuffer buff = new StringBuffer("RealmAuthView[");
        buff.append("id=");
        buff.append(id_);
        buff.append(",");
        buff.append("realmId=");
        buff.append(realmId_);
        buff.append(",");
        buff.append("realmName=");
        buff.append(realmName_);
        buff.append(",");
        buff.append("grantee=");
        buff.append(grantee_);
        buff.append(",");
        buff.append("authRuleSetId=");
        buff.append(authRuleSetId_);
        buff.append(",");
        buff.append("authRuleSetName=");
        buff.append(authRuleSetName_);
        buff.append(",");
        buff.append("authOptions=");
        buff.append(authOptions_);
        buff.append(",");
        buff.append("authOptionsMeaning=");
        buff.append(authOptionsMeaning_);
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
        // Emits one element per field in declaration order. append renders a null field as the
        // text null, a Long in decimal and a Date through its toString, e.g.
        // <authOptions>1</authOptions><authOptionsMeaning>null</authOptionsMeaning>.
        StringBuffer buff = new StringBuffer("<RealmAuthView>");
        buff.append("<id>");
        buff.append(id_);
        buff.append("</id>");
        buff.append("<realmId>");
        buff.append(realmId_);
        buff.append("</realmId>");
        buff.append("<realmName>");
        buff.append(realmName_);
        buff.append("</realmName>");
        buff.append("<grantee>");
        buff.append(grantee_);
        buff.append("</grantee>");
        buff.append("<authRuleSetId>");
        buff.append(authRuleSetId_);
        buff.append("</authRuleSetId>");
        buff.append("<authRuleSetName>");
        buff.append(authRuleSetName_);
        buff.append("</authRuleSetName>");
        buff.append("<authOptions>");
        buff.append(authOptions_);
        buff.append("</authOptions>");
        buff.append("<authOptionsMeaning>");
        buff.append(authOptionsMeaning_);
        buff.append("</authOptionsMeaning>");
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

        buff.append("</RealmAuthView>");

        return buff.toString();
    }

    /**
     * String conversion of this object yields the XML form rather than the debug form.
     */
    public String toString() {
        return toXML();
    }

    /**
     * Property names are compared with the literal first, so a null or non-String id matches no
     * branch and goes to the superclass instead of throwing. Matching is exact and case-sensitive:
     * "grantee" returns grantee_, "GRANTEE" does not.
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
        if ("grantee".equals(propertyId)) {
            return this.grantee_;
        }
        if ("authRuleSetId".equals(propertyId)) {
            return this.authRuleSetId_;
        }
        if ("authRuleSetName".equals(propertyId)) {
            return this.authRuleSetName_;
        }
        if ("authOptions".equals(propertyId)) {
            return this.authOptions_;
        }
        if ("authOptionsMeaning".equals(propertyId)) {
            return this.authOptionsMeaning_;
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

        // Unlisted names are handed to BaseValueObject. A field added to the class must be added
        // here, and in both string builders, to appear in each view.
        return super.selectValue(context, propertyId);
    }

}

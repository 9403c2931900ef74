/*
 * Holds one row of a policy-label record as a mutable value object. Numeric keys for the row, its
 * identity, factor, policy and label sit next to their readable text, along with a version number
 * and creation and update audit fields. Callers fill it through the constructor or setters, and
 * the same fields are read back four ways: plain getters, a bracketed debug string, an XML string
 * that toString also returns, and selectValue, which looks a field up by its property name for UIX
 * rendering. The primary-key accessors and setId share the id_ field, so either pair changes the
 * same value.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

/**
 * The class adds no checks of its own. Every setter stores its argument as given, including null,
 * and nothing ties an id field to the text field beside it.
 */
public class PolicyLabelView
        extends BaseValueObject
        implements Serializable, Cloneable, DataObject {
    /**
     * getEntityName and getPrimaryKeyName report these constants, so every instance gives the same
     * answer.
     */
    public static final String ENTITY_NAME = "DV$POLICY_LABEL";
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    /**
     * All fields are wrapper or reference types, so null stands for a value not yet set; a new
     * instance from the no-argument constructor has every field null.
     */
    private Long id_;
    private Long identityId_;
    private String identityValue_;
    private Long factorId_;
    private String factorName_;
    private Long policyId_;
    private String policyName_;
    private Long labelId_;
    private String label_;
    private Long version_;
    private String createdBy_;
    private Date createDate_;
    private String updatedBy_;
    private Date updateDate_;

    /**
     * This is the default constructor.
     */
    public PolicyLabelView() {
    }

    /**
     * Sets only the id; every other field stays null until a setter runs.
     */
    public PolicyLabelView(Long id) {
        this.id_ = id;
    }

    public Long getId() {
        return id_;
    }

    public void setId(Long value) {
        this.id_ = value;
    }

    public Long getIdentityId() {
        return identityId_;
    }

    public void setIdentityId(Long value) {
        this.identityId_ = value;
    }

    public String getIdentityValue() {
        return identityValue_;
    }

    public void setIdentityValue(String value) {
        this.identityValue_ = value;
    }

    public Long getFactorId() {
        return factorId_;
    }

    public void setFactorId(Long value) {
        this.factorId_ = value;
    }

    public String getFactorName() {
        return factorName_;
    }

    public void setFactorName(String value) {
        this.factorName_ = value;
    }

    public Long getPolicyId() {
        return policyId_;
    }

    public void setPolicyId(Long value) {
        this.policyId_ = value;
    }

    public String getPolicyName() {
        return policyName_;
    }

    public void setPolicyName(String value) {
        this.policyName_ = value;
    }

    public Long getLabelId() {
        return labelId_;
    }

    public void setLabelId(Long value) {
        this.labelId_ = value;
    }

    public String getLabel() {
        return label_;
    }

    public void setLabel(String value) {
        this.label_ = value;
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
     * Reads and writes id_, the same field as getId and setId, so setPrimaryKey(5L) followed by
     * getId() returns 5.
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
        // Builds name=value pairs in field order, each followed by a comma, so the last pair also
        // ends in a comma before the closing bracket, e.g.
        // "PolicyLabelView[id=5,identityId=null,...,updateDate=null,]". Null fields print as the
        // text null.
        StringBuffer buff = new StringBuffer("PolicyLabelView[");
        buff.append("id=");
        buff.append(id_);
        buff.append(",");
        buff.append("identityId=");
        buff.append(identityId_);
        buff.append(",");
        buff.append("identityValue=");
        buff.append(identityValue_);
        buff.append(",");
        buff.append("factorId=");
        buff.append(factorId_);
        buff.append(",");
        buff.append("factorName=");
        buff.append(factorName_);
        buff.append(",");
        buff.append("policyId=");
        buff.append(policyId_);
        buff.append(",");
        buff.append("policyName=");
        buff.append(policyName_);
        buff.append(",");
        buff.append("labelId=");
        buff.append(labelId_);
        buff.append(",");
        buff.append("label=");
        buff.append(label_);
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

    /**
     * Wraps each field in an element named after its property. StringBuffer.append writes a null
     * field as the text null and a Date through its toString, e.g.
     * <id>5</id><identityId>null</identityId>.
     */
    public String toXML() {
        StringBuffer buff = new StringBuffer("<PolicyLabelView>");
        buff.append("<id>");
        buff.append(id_);
        buff.append("</id>");
        buff.append("<identityId>");
        buff.append(identityId_);
        buff.append("</identityId>");
        buff.append("<identityValue>");
        buff.append(identityValue_);
        buff.append("</identityValue>");
        buff.append("<factorId>");
        buff.append(factorId_);
        buff.append("</factorId>");
        buff.append("<factorName>");
        buff.append(factorName_);
        buff.append("</factorName>");
        buff.append("<policyId>");
        buff.append(policyId_);
        buff.append("</policyId>");
        buff.append("<policyName>");
        buff.append(policyName_);
        buff.append("</policyName>");
        buff.append("<labelId>");
        buff.append(labelId_);
        buff.append("</labelId>");
        buff.append("<label>");
        buff.append(label_);
        buff.append("</label>");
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

        buff.append("</PolicyLabelView>");

        return buff.toString();
    }

    /**
     * Logging or string concatenation of this object therefore yields the XML form, not the debug
     * form.
     */
    public String toString() {
        return toXML();
    }

    /**
     * Compares the property id against fixed lower-camel-case names with the literal on the left,
     * so a null or non-String id matches nothing and is passed to the superclass instead of
     * throwing. Matching is case-sensitive: "label" returns label_, while "Label" falls through.
     */
    public Object selectValue(RenderingContext context, Object propertyId) {
        if ("id".equals(propertyId)) {
            return this.id_;
        }
        if ("identityId".equals(propertyId)) {
            return this.identityId_;
        }
        if ("identityValue".equals(propertyId)) {
            return this.identityValue_;
        }
        if ("factorId".equals(propertyId)) {
            return this.factorId_;
        }
        if ("factorName".equals(propertyId)) {
            return this.factorName_;
        }
        if ("policyId".equals(propertyId)) {
            return this.policyId_;
        }
        if ("policyName".equals(propertyId)) {
            return this.policyName_;
        }
        if ("labelId".equals(propertyId)) {
            return this.labelId_;
        }
        if ("label".equals(propertyId)) {
            return this.label_;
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

        // Any name not listed above is resolved by BaseValueObject. A new field must be added
        // here, in toStringDebug and in toXML to be visible through all three.
        return super.selectValue(context, propertyId);
    }

}

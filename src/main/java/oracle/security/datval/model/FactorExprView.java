/*
 * Carries one row of factor-expression data: a key, a factor's id and name, the getExpr string, an
 * evaluation order, an evaluation rule set's id and name, and creation and update audit fields. It
 * offers typed getters and setters, a debug string, an XML string that also serves as toString,
 * and a DataObject lookup by field name. getPrimaryKey and setPrimaryKey share id_ with getId and
 * setId. Nothing here ties factorId_ to factorName_ or evalRuleSetId_ to evalRuleSetName_; each
 * field is set on its own, so a pair can disagree.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

public class FactorExprView extends BaseValueObject implements Serializable, Cloneable, DataObject {
    /**
     * Returned unchanged by getEntityName for every instance.
     */
    public static final String ENTITY_NAME = "DV$FACTOR_EXPR";
    /**
     * Returned by getPrimaryKeyName; its value is id_, read through getPrimaryKey.
     */
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    /**
     * Shared by the id accessors and the primary-key accessors; null until assigned.
     */
    private Long id_;
    /**
     * Stored separately from factorName_; setting one leaves the other unchanged.
     */
    private Long factorId_;
    private String factorName_;
    /**
     * The field itself is named getExpr, so its getter is getGetExpr while the selectValue key and
     * the XML element are both getExpr.
     */
    private String getExpr_;
    /**
     * A Long with no range or ordering check; null is allowed and prints as null in both text
     * forms.
     */
    private Long evalOrder_;
    /**
     * Independent of evalRuleSetName_, in the same way as the factor id and name.
     */
    private Long evalRuleSetId_;
    private String evalRuleSetName_;
    private Long version_;
    private String createdBy_;
    private Date createDate_;
    private String updatedBy_;
    private Date updateDate_;

    /**
     * Leaves every field null for the setters to fill.
     */
    public FactorExprView() {
    }
    
    /**
     * Sets only the key; all other fields stay null.
     */
    public FactorExprView(Long id) {
        id_ = id;
    }

    public Long getId() {
        return id_;
    }

    public void setId(Long value) {
        id_ = value;
    }

    public Long getFactorId() {
        return factorId_;
    }

    public void setFactorId(Long value) {
        factorId_ = value;
    }

    public String getFactorName() {
        return factorName_;
    }

    public void setFactorName(String value) {
        factorName_ = value;
    }

    public String getGetExpr() {
        return getExpr_;
    }

    public void setGetExpr(String value) {
        getExpr_ = value;
    }

    public Long getEvalOrder() {
        return evalOrder_;
    }

    public void setEvalOrder(Long value) {
        evalOrder_ = value;
    }

    public Long getEvalRuleSetId() {
        return evalRuleSetId_;
    }

    public void setEvalRuleSetId(Long value) {
        evalRuleSetId_ = value;
    }

    public String getEvalRuleSetName() {
        return evalRuleSetName_;
    }

    public void setEvalRuleSetName(String value) {
        evalRuleSetName_ = value;
    }

    public Long getVersion() {
        return version_;
    }

    public void setVersion(Long value) {
        version_ = value;
    }

    public String getCreatedBy() {
        return createdBy_;
    }

    public void setCreatedBy(String value) {
        createdBy_ = value;
    }

    public Date getCreateDate() {
        return createDate_;
    }

    public void setCreateDate(Date value) {
        createDate_ = value;
    }

    public String getUpdatedBy() {
        return updatedBy_;
    }

    public void setUpdatedBy(String value) {
        updatedBy_ = value;
    }

    public Date getUpdateDate() {
        return updateDate_;
    }

    public void setUpdateDate(Date value) {
        updateDate_ = value;
    }


    public String getEntityName() {
        return ENTITY_NAME;
    }

    public String getPrimaryKeyName() {
        return PRIMARY_KEY_COLUMN;
    }

    /**
     * Reads the same field as getId, so the two results always agree.
     */
    public Long getPrimaryKey() { 
        return id_; 
    }

    public void setPrimaryKey(Long id) { 
        id_ = id; 
    }

    
    /**
     * Lists name=value pairs for all twelve fields in declaration order, separated by commas; null
     * fields print as null and dates through Date.toString.
     */
    public String toStringDebug() {
        StringBuffer debugString = new StringBuffer("FactorExprView[");
        debugString.append("id=");
        debugString.append(id_);
        debugString.append(",");
        debugString.append("factorId=");
        debugString.append(factorId_);
        debugString.append(",");
        debugString.append("factorName=");
        debugString.append(factorName_);
        debugString.append(",");
        debugString.append("getExpr=");
        debugString.append(getExpr_);
        debugString.append(",");
        debugString.append("evalOrder=");
        debugString.append(evalOrder_);
        debugString.append(",");
        debugString.append("evalRuleSetId=");
        debugString.append(evalRuleSetId_);
        debugString.append(",");
        debugString.append("evalRuleSetName=");
        debugString.append(evalRuleSetName_);
        debugString.append(",");
        debugString.append("version=");
        debugString.append(version_);
        debugString.append(",");
        debugString.append("createdBy=");
        debugString.append(createdBy_);
        debugString.append(",");
        debugString.append("createDate=");
        debugString.append(createDate_);
        debugString.append(",");
        debugString.append("updatedBy=");
        debugString.append(updatedBy_);
        debugString.append(",");
        debugString.append("updateDate=");
        debugString.append(updateDate_);
        debugString.append(",");
        debugString.append("]");
        return debugString.toString();
    }

    /**
     * Wraps each of the twelve fields in an element named after it, inside a FactorExprView root,
     * in declaration order. getExpr_ is appended as is, and a null field gives the text null, so
     * an object holding only id 3 and evalOrder 2 renders <id>3</id> and <evalOrder>2</evalOrder>
     * with null in every other element.
     */
    public String toXML()     {

        StringBuffer xmlDoc = new StringBuffer("<FactorExprView>");
        xmlDoc.append("<id>").append(id_).append("</id>");
        xmlDoc.append("<factorId>").append(factorId_).append("</factorId>");
        xmlDoc.append("<factorName>").append(factorName_).append("</factorName>");
        xmlDoc.append("<getExpr>").append(getExpr_).append("</getExpr>");
        xmlDoc.append("<evalOrder>").append(evalOrder_).append("</evalOrder>");
        xmlDoc.append("<evalRuleSetId>").append(evalRuleSetId_).append("</evalRuleSetId>");
        xmlDoc.append("<evalRuleSetName>").append(evalRuleSetName_).append("</evalRuleSetName>");
        xmlDoc.append("<version>").append(version_).append("</version>");
        xmlDoc.append("<createdBy>").append(createdBy_).append("</createdBy>");
        xmlDoc.append("<createDate>").append(createDate_).append("</createDate>");
        xmlDoc.append("<updatedBy>").append(updatedBy_).append("</updatedBy>");
        xmlDoc.append("<updateDate>").append(updateDate_).append("</updateDate>");
        xmlDoc.append("</FactorExprView>");

        return xmlDoc.toString();
    }

    
    /**
     * Delegates to toXML, so any string conversion of this object yields the XML form.
     */
    public String toString() {
        return toXML();
    }


    /**
     * Compares the key with each field-name literal using equals, so matching is case-sensitive
     * and only a String can match. Key evalOrder returns evalOrder_, key getExpr returns getExpr_,
     * and a null, non-String or unlisted key falls through to the superclass.
     */
    public Object selectValue(RenderingContext context, Object key) {
        if ("id".equals(key))
            return id_;
        else if ("factorId".equals(key))
            return factorId_;
        else if ("factorName".equals(key))
            return factorName_;
        else if ("getExpr".equals(key))
            return getExpr_;
        else if ("evalOrder".equals(key))
            return evalOrder_;
        else if ("evalRuleSetId".equals(key))
            return evalRuleSetId_;
        else if ("evalRuleSetName".equals(key))
            return evalRuleSetName_;
        else if ("version".equals(key))
            return version_;
        else if ("createdBy".equals(key))
            return createdBy_;
        else if ("createDate".equals(key))
            return createDate_;
        else if ("updatedBy".equals(key))
            return updatedBy_;
        else if ("updateDate".equals(key))
            return updateDate_;       
        // Reached only when no field name above matched; the result then comes from
        // BaseValueObject.
        return super.selectValue(context, key);
    }
}

/*
 * Carries one row that links a parent factor to a child factor, each given by an id and a name,
 * together with a labelInd string and audit fields. It offers typed getters and setters, a debug
 * string, an XML string that also serves as toString, and a DataObject lookup by field name. The
 * primary-key accessors and the id accessors share id_. No method here checks the link: ids and
 * names are set independently, and the parent and child ids may hold the same value.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

public class FactorLinkView extends BaseValueObject implements Serializable, Cloneable, DataObject {
    /**
     * Returned unchanged by getEntityName for every instance.
     */
    public static final String ENTITY_NAME = "DV$FACTOR_LINK";
    /**
     * Returned by getPrimaryKeyName; its value is id_, read through getPrimaryKey.
     */
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    /**
     * Shared by getId/setId and getPrimaryKey/setPrimaryKey; null until assigned.
     */
    private Long id_;
    /**
     * Stored independently of parentFactorName_; updating one leaves the other as it was.
     */
    private Long parentFactorId_;
    private String parentFactorName_;
    /**
     * Stored independently of childFactorName_, and nothing here compares it with parentFactorId_.
     */
    private Long childFactorId_;
    private String childFactorName_;
    /**
     * A free String with no value check; it is stored and returned exactly as given.
     */
    private String labelInd_;
    private Long version_;
    private String createdBy_;
    private Date createDate_;
    private String updatedBy_;
    private Date updateDate_;

    /**
     * Leaves every field null for the setters to fill.
     */
    public FactorLinkView() {
    }
    
    /**
     * Sets only the key; all other fields stay null.
     */
    public FactorLinkView(Long id) {
        id_ = id;
    }

    public Long getId() {
        return id_;
    }

    public void setId(Long value) {
        id_ = value;
    }

    public Long getParentFactorId() {
        return parentFactorId_;
    }

    public void setParentFactorId(Long value) {
        parentFactorId_ = value;
    }

    public String getParentFactorName() {
        return parentFactorName_;
    }

    public void setParentFactorName(String value) {
        parentFactorName_ = value;
    }

    public Long getChildFactorId() {
        return childFactorId_;
    }

    public void setChildFactorId(Long value) {
        childFactorId_ = value;
    }

    public String getChildFactorName() {
        return childFactorName_;
    }

    public void setChildFactorName(String value) {
        childFactorName_ = value;
    }

    public String getLabelInd() {
        return labelInd_;
    }

    public void setLabelInd(String value) {
        labelInd_ = value;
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
     * Lists name=value pairs for all eleven fields in declaration order, separated by commas; null
     * fields print as null and dates through Date.toString.
     */
    public String toStringDebug() {
        StringBuffer debugString = new StringBuffer("FactorLinkView[");
        debugString.append("id=");
        debugString.append(id_);
        debugString.append(",");
        debugString.append("parentFactorId=");
        debugString.append(parentFactorId_);
        debugString.append(",");
        debugString.append("parentFactorName=");
        debugString.append(parentFactorName_);
        debugString.append(",");
        debugString.append("childFactorId=");
        debugString.append(childFactorId_);
        debugString.append(",");
        debugString.append("childFactorName=");
        debugString.append(childFactorName_);
        debugString.append(",");
        debugString.append("labelInd=");
        debugString.append(labelInd_);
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
     * Wraps each field in an element named after it, inside a FactorLinkView root, in declaration
     * order. A null field gives the text null, so a link with parent id 4 and child id 9 and
     * nothing else set renders <parentFactorId>4</parentFactorId> and
     * <childFactorId>9</childFactorId> with null in the name elements.
     */
    public String toXML()     {

        StringBuffer xmlDoc = new StringBuffer("<FactorLinkView>");
        xmlDoc.append("<id>").append(id_).append("</id>");
        xmlDoc.append("<parentFactorId>").append(parentFactorId_).append("</parentFactorId>");
        xmlDoc.append("<parentFactorName>").append(parentFactorName_).append("</parentFactorName>");
        xmlDoc.append("<childFactorId>").append(childFactorId_).append("</childFactorId>");
        xmlDoc.append("<childFactorName>").append(childFactorName_).append("</childFactorName>");
        xmlDoc.append("<labelInd>").append(labelInd_).append("</labelInd>");
        xmlDoc.append("<version>").append(version_).append("</version>");
        xmlDoc.append("<createdBy>").append(createdBy_).append("</createdBy>");
        xmlDoc.append("<createDate>").append(createDate_).append("</createDate>");
        xmlDoc.append("<updatedBy>").append(updatedBy_).append("</updatedBy>");
        xmlDoc.append("<updateDate>").append(updateDate_).append("</updateDate>");
        xmlDoc.append("</FactorLinkView>");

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
     * and only a String can match. Key childFactorName returns childFactorName_, while a null,
     * differently cased or unlisted key falls through to the superclass.
     */
    public Object selectValue(RenderingContext context, Object key) {
        if ("id".equals(key))
            return id_;
        else if ("parentFactorId".equals(key))
            return parentFactorId_;
        else if ("parentFactorName".equals(key))
            return parentFactorName_;
        else if ("childFactorId".equals(key))
            return childFactorId_;
        else if ("childFactorName".equals(key))
            return childFactorName_;
        else if ("labelInd".equals(key))
            return labelInd_;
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

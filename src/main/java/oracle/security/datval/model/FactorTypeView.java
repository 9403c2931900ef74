/*
 * Carries one row of factor-type data, a key, a name and a description plus audit fields, with
 * typed getters and setters, a debug string, an XML string that also serves as toString, and a
 * DataObject lookup by field name. The primary-key accessors and the id accessors share id_, and
 * no setter checks its argument.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

public class FactorTypeView extends BaseValueObject implements Serializable, Cloneable, DataObject {
    /**
     * Returned unchanged by getEntityName for every instance.
     */
    public static final String ENTITY_NAME = "DV$FACTOR_TYPE";
    /**
     * Returned by getPrimaryKeyName; its value is id_, read through getPrimaryKey.
     */
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    /**
     * Shared by getId/setId and getPrimaryKey/setPrimaryKey; null until assigned.
     */
    private Long id_;
    private String name_;
    private String description_;
    private Long version_;
    private String createdBy_;
    private Date createDate_;
    private String updatedBy_;
    private Date updateDate_;

    /**
     * Leaves every field null for the setters to fill.
     */
    public FactorTypeView() {
    }
    
    /**
     * Sets only the key; all other fields stay null.
     */
    public FactorTypeView(Long id) {
        id_ = id;
    }

    public Long getId() {
        return id_;
    }

    public void setId(Long value) {
        id_ = value;
    }

    public String getName() {
        return name_;
    }

    public void setName(String value) {
        name_ = value;
    }

    public String getDescription() {
        return description_;
    }

    public void setDescription(String value) {
        description_ = value;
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
     * Lists name=value pairs for all eight fields in declaration order, separated by commas; null
     * fields print as null and dates through Date.toString.
     */
    public String toStringDebug() {
        StringBuffer debugString = new StringBuffer("FactorTypeView[");
        debugString.append("id=");
        debugString.append(id_);
        debugString.append(",");
        debugString.append("name=");
        debugString.append(name_);
        debugString.append(",");
        debugString.append("description=");
        debugString.append(description_);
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
     * Wraps each field in an element named after it, inside a FactorTypeView root, in declaration
     * order; new FactorTypeView(2L) renders <id>2</id> followed by null in each of the seven other
     * elements.
     */
    public String toXML()     {

        StringBuffer xmlDoc = new StringBuffer("<FactorTypeView>");
        xmlDoc.append("<id>").append(id_).append("</id>");
        xmlDoc.append("<name>").append(name_).append("</name>");
        xmlDoc.append("<description>").append(description_).append("</description>");
        xmlDoc.append("<version>").append(version_).append("</version>");
        xmlDoc.append("<createdBy>").append(createdBy_).append("</createdBy>");
        xmlDoc.append("<createDate>").append(createDate_).append("</createDate>");
        xmlDoc.append("<updatedBy>").append(updatedBy_).append("</updatedBy>");
        xmlDoc.append("<updateDate>").append(updateDate_).append("</updateDate>");
        xmlDoc.append("</FactorTypeView>");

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
     * and only a String can match; key description returns description_, while a null or unlisted
     * key falls through to the superclass.
     */
    public Object selectValue(RenderingContext context, Object key) {
        if ("id".equals(key))
            return id_;
        else if ("name".equals(key))
            return name_;
        else if ("description".equals(key))
            return description_;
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

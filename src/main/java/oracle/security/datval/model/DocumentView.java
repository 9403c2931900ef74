/*
 * Holds one row of document data as plain fields and exposes it three ways: typed getters and
 * setters, text forms for debugging and XML, and a lookup by field name through the DataObject
 * interface. The id accessors and the primary-key accessors read and write the same id_ field, so
 * a key set through either pair is seen by the other. getEntityName and getPrimaryKeyName return
 * the fixed constants below for every instance. No setter checks or converts its argument; values
 * are stored exactly as given.
 */
package oracle.security.datval.model;

import java.io.Serializable;
import java.util.Date;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.security.datval.util.BaseValueObject;

public class DocumentView extends BaseValueObject implements Serializable, Cloneable, DataObject {
    /**
     * Returned unchanged by getEntityName; it is the same for every instance.
     */
    public static final String ENTITY_NAME = "DV$DOCUMENT";
    /**
     * Returned by getPrimaryKeyName; the value that goes with it is id_, read through
     * getPrimaryKey.
     */
    public static final String PRIMARY_KEY_COLUMN = "ID#";

    /**
     * Shared by getId/setId and getPrimaryKey/setPrimaryKey; null until one of the setters or the
     * one-argument constructor assigns it.
     */
    private Long id_;
    private String name_;
    private Long docType_;
    private String docRevision_;
    private Long enabled_;
    /**
     * Held as an unparsed string; toXML appends it between its tags as is, so any markup it
     * contains appears nested in the XML result.
     */
    private String xmlData_;
    private Long version_;
    private String createdBy_;
    private Date createDate_;
    private String updatedBy_;
    private Date updateDate_;

    /**
     * Leaves every field null for the setters to fill.
     */
    public DocumentView() {
    }
    
    /**
     * Sets only the key; all other fields stay null.
     */
    public DocumentView(Long id) {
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

    public Long getDocType() {
        return docType_;
    }

    public void setDocType(Long value) {
        docType_ = value;
    }

    public String getDocRevision() {
        return docRevision_;
    }

    public void setDocRevision(String value) {
        docRevision_ = value;
    }

    public Long getEnabled() {
        return enabled_;
    }

    public void setEnabled(Long value) {
        enabled_ = value;
    }

    public String getXmlData() {
        return xmlData_;
    }

    public void setXmlData(String value) {
        xmlData_ = value;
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
     * Lists name=value pairs for all eleven fields in declaration order, separated by commas; a
     * null field prints as the text null and dates print through Date.toString.
     */
    public String toStringDebug() {
        StringBuffer debugString = new StringBuffer("DocumentView[");
        debugString.append("id=");
        debugString.append(id_);
        debugString.append(",");
        debugString.append("name=");
        debugString.append(name_);
        debugString.append(",");
        debugString.append("docType=");
        debugString.append(docType_);
        debugString.append(",");
        debugString.append("docRevision=");
        debugString.append(docRevision_);
        debugString.append(",");
        debugString.append("enabled=");
        debugString.append(enabled_);
        debugString.append(",");
        debugString.append("xmlData=");
        debugString.append(xmlData_);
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
     * Wraps each field in an element named after it, inside a DocumentView root, in the same order
     * as toStringDebug. A null field yields the text null between its tags rather than an empty or
     * missing element, so new DocumentView(7L) starts as
     * <DocumentView><id>7</id><name>null</name>.
     */
    public String toXML()     {

        StringBuffer xmlDoc = new StringBuffer("<DocumentView>");
        xmlDoc.append("<id>").append(id_).append("</id>");
        xmlDoc.append("<name>").append(name_).append("</name>");
        xmlDoc.append("<docType>").append(docType_).append("</docType>");
        xmlDoc.append("<docRevision>").append(docRevision_).append("</docRevision>");
        xmlDoc.append("<enabled>").append(enabled_).append("</enabled>");
        xmlDoc.append("<xmlData>").append(xmlData_).append("</xmlData>");
        xmlDoc.append("<version>").append(version_).append("</version>");
        xmlDoc.append("<createdBy>").append(createdBy_).append("</createdBy>");
        xmlDoc.append("<createDate>").append(createDate_).append("</createDate>");
        xmlDoc.append("<updatedBy>").append(updatedBy_).append("</updatedBy>");
        xmlDoc.append("<updateDate>").append(updateDate_).append("</updateDate>");
        xmlDoc.append("</DocumentView>");

        return xmlDoc.toString();
    }

    
    /**
     * Returns the XML form, so string concatenation and logging of this object produce the full
     * XML text, including xmlData.
     */
    public String toString() {
        return toXML();
    }


    /**
     * Matches the key by calling equals on each field-name literal, so matching is case-sensitive
     * and only a String can match; a null or unknown key falls through. For example, key
     * docRevision returns docRevision_, while DocRevision reaches the superclass call.
     */
    public Object selectValue(RenderingContext context, Object key) {
        if ("id".equals(key))
            return id_;
        else if ("name".equals(key))
            return name_;
        else if ("docType".equals(key))
            return docType_;
        else if ("docRevision".equals(key))
            return docRevision_;
        else if ("enabled".equals(key))
            return enabled_;
        else if ("xmlData".equals(key))
            return xmlData_;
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
        // Reached for any key not named above, so the result then comes from BaseValueObject.
        return super.selectValue(context, key);
    }
}

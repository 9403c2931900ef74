/*
 * Holds a DV$SYS_GRANTEE row of two string fields, with the grantee name as its key column.
 * Because that key is text, getPrimaryKey turns the name into a number through String.hashCode.
 * setPrimaryKey ignores its argument, so the key can only change through the constructor or
 * setGranteeName.
 */
package oracle.security.datval.model;

import java.io.Serializable;

import oracle.security.datval.util.BaseValueObject;

/**
 * View Object for DV$SYS_GRANTEE (oracle.security.datval.model.SysGranteeView)
 */
public class SysGranteeView extends BaseValueObject implements Serializable, Cloneable, oracle.cabo.ui.data.DataObject
{
    public static final String ENTITY_NAME = "DV$SYS_GRANTEE";
    public static final String PRIMARY_KEY_COLUMN = "GRANTEE_NAME";

    private String granteeName_;
    private String granteeType_;

    public SysGranteeView()
    {
    }

    /**
     * Sets only the name, which also fixes the derived key; the grantee type stays null.
     */
    public SysGranteeView(String granteeName)
    {
        granteeName_ = granteeName;
    }

    public String getGranteeName()
    {
        return granteeName_;
    }

    public void setGranteeName(String granteeName)
    {
        granteeName_ = granteeName;
    }

    public String getGranteeType()
    {
        return granteeType_;
    }

    public void setGranteeType(String granteeType)
    {
        granteeType_ = granteeType;
    }

    /**
    // Return the entity name associated with this view object.
    * @return DV$SYS_GRANTEE
    **/
    public String getEntityName() {
        return ENTITY_NAME;
    }

    /**
    // Return the primary key column name associated with this view object.
    * @return GRANTEE_NAME
    **/
    public String getPrimaryKeyName() {
        return PRIMARY_KEY_COLUMN;
    }

    /**
    // Return a numeric key derived from the hash code of the grantee name.
    * @return Long
    **/
    public Long getPrimaryKey() {
      if( granteeName_ == null ) {
        return null;
      } else {
        // The int hash is widened to Long, so the key always lies in the int range; for the name
        // "A" it is 65. Equal names always give equal keys, and the key moves whenever
        // setGranteeName changes the name.
        return new Long(granteeName_.hashCode());
      }
    }

    /**
    // The primary key is derived from the grantee name; setting it has no effect.
    **/
    public void setPrimaryKey(Long primaryKey) {
    }

    /**
    // Return a debug string listing all attributes of this value object.
    **/
    public String toStringDebug()
    {
        // Ends with ",]" because each pair, the last one included, is followed by a comma; a null
        // field prints as "null".
        StringBuffer vostr = new StringBuffer("SysGranteeView[");
        vostr.append("granteeName="); vostr.append(granteeName_);
        vostr.append(","); 
        vostr.append("granteeType="); vostr.append(granteeType_);
        vostr.append(","); 
        vostr.append("]");
        return vostr.toString();
    }

    public String toXML()
    {
        StringBuffer vostr = new StringBuffer("<SysGranteeView>");
        vostr.append( "<granteeName>" ); vostr.append(granteeName_); vostr.append( "</granteeName>" );
        vostr.append( "<granteeType>" ); vostr.append(granteeType_); vostr.append( "</granteeType>" );
        vostr.append("</SysGranteeView>");
        return vostr.toString();
    }

    public String toString()
    {
        return toXML();
    }

    /**
     * Only "granteeName" and "granteeType" match, case-sensitively; anything else, null included,
     * goes to BaseValueObject.selectValue.
     */
    public Object selectValue(oracle.cabo.ui.RenderingContext rc, Object key)
    {
        if( "granteeName".equals(key) ) return granteeName_;
        if( "granteeType".equals(key) ) return granteeType_;
        return super.selectValue(rc, key);
    }

}

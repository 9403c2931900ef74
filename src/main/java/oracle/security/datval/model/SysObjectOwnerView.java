/*
 * Holds a DV$SYS_OBJECT_OWNER row whose single field, the username, is also its key. getPrimaryKey
 * derives a number from the username with String.hashCode. setPrimaryKey discards its argument, so
 * only the constructor and setUsername can change the key.
 */
package oracle.security.datval.model;

import java.io.Serializable;

import oracle.security.datval.util.BaseValueObject;

/**
 * View Object for DV$SYS_OBJECT_OWNER (oracle.security.datval.model.SysObjectOwnerView)
 */
public class SysObjectOwnerView extends BaseValueObject implements Serializable, Cloneable, oracle.cabo.ui.data.DataObject
{
    public static final String ENTITY_NAME = "DV$SYS_OBJECT_OWNER";
    public static final String PRIMARY_KEY_COLUMN = "USERNAME";

    private String username_;

    public SysObjectOwnerView()
    {
    }

    public SysObjectOwnerView(String username)
    {
        username_ = username;
    }

    public String getUsername()
    {
        return username_;
    }

    public void setUsername(String username)
    {
        username_ = username;
    }

    /**
    // Return the entity name associated with this view object.
    * @return DV$SYS_OBJECT_OWNER
    **/
    public String getEntityName() {
        return ENTITY_NAME;
    }

    /**
    // Return the primary key column name associated with this view object.
    * @return USERNAME
    **/
    public String getPrimaryKeyName() {
        return PRIMARY_KEY_COLUMN;
    }

    /**
    // Return a numeric key derived from the hash code of the username.
    * @return Long
    **/
    public Long getPrimaryKey() {
      if( username_ == null ) {
        return null;
      } else {
        // Widened from int, so for the username "A" the key is 65L; a null username gives a null
        // key rather than an exception.
        return new Long(username_.hashCode());
      }
    }

    /**
    // The primary key is derived from the username; setting it has no effect.
    **/
    public void setPrimaryKey(Long primaryKey) {
    }

    /**
    // Return a debug string listing all attributes of this value object.
    **/
    public String toStringDebug()
    {
        StringBuffer vostr = new StringBuffer("SysObjectOwnerView[");
        vostr.append("username="); vostr.append(username_);
        vostr.append(","); 
        vostr.append("]");
        return vostr.toString();
    }

    public String toXML()
    {
        // The single field is wrapped in a username element inside the root; a null username
        // prints as the text null.
        StringBuffer vostr = new StringBuffer("<SysObjectOwnerView>");
        vostr.append( "<username>" ); vostr.append(username_); vostr.append( "</username>" );
        vostr.append("</SysObjectOwnerView>");
        return vostr.toString();
    }

    public String toString()
    {
        return toXML();
    }

    /**
     * Only the exact key "username" is answered here; every other key, null included, is resolved
     * by BaseValueObject.selectValue.
     */
    public Object selectValue(oracle.cabo.ui.RenderingContext rc, Object key)
    {
        if( "username".equals(key) ) return username_;
        return super.selectValue(rc, key);
    }

}

package oracle.security.datval.util;

import java.io.Serializable;
import java.util.HashMap;

import oracle.cabo.ui.RenderingContext;

/**
 * Base for value objects whose identity is the primary key. A null or negative key marks an object
 * not yet stored.
 */
public abstract class BaseValueObject implements Serializable, Cloneable
{   
    /**
        Determines whether or not this object has been dirtied (i.e., its contents changed), as
        opposed to a new object with fresh data.
    */
    private boolean dirty_;   

    /**
        HashMap of miscellaneous objects that can be added to this VO as needed.
    */
    private HashMap customObjects_;

    /**
        Client-side copy of the state of this object.
    */
    private Object previousState_;

    private static long startingPrimaryKeyValue_ = 0;
  
    public boolean isNewObject() {
        if (getPrimaryKey() == null) {
            return true;
        }
                
        // negative keys are client-side dummy keys
        return getPrimaryKey() < 0;
    }
    
    /**
        Return a dummy key, used until a real one is set in the creation process.
    */
    public static synchronized Long getClientPrimaryKey() {
        //make sure that we don't run past the negative end of long...
        if (startingPrimaryKeyValue_ == Long.MIN_VALUE) {
            // The counter is static and counts down from -1. It goes back to 0 before reaching
            // Long.MIN_VALUE, so the keys stay negative but start again at -1.
            startingPrimaryKeyValue_ = 0;
        }
        Long clientKey = new Long(--startingPrimaryKeyValue_);
        return clientKey;
    }
    
    /**
        Set the client-side dummy key into this object.
    */
    public void setDefaultPrimaryKey() {
        setPrimaryKey(getClientPrimaryKey());
    }

    /**
        Set the primary (unique) key for this object.
    */
    public abstract void setPrimaryKey(Long in);

    /**
        Get the primary (unique) key for this object.
    */
    public abstract Long getPrimaryKey();

    /**
     * Objects match only when both keys are non-null and equal, so two new objects with null keys
     * never match. Anything but a value object matches nothing.
     */
    public boolean equals(Object object) {
        if (!(object instanceof BaseValueObject)) {
            return false;
        }
        BaseValueObject test = (BaseValueObject)object;
        Long testPK = test.getPrimaryKey();
        if (testPK == null) {
            return false;
        }
        
        if (getPrimaryKey() == null) {
            //We just have to assume that we're new and can't match anything
            return false;
        }
        return getPrimaryKey().equals(test.getPrimaryKey());
    }

    /**
     * Uses the identity hash while the key is null. The hash changes once a key is set, so don't
     * set the key while the object sits in a hash-based collection.
     */
    public int hashCode() {
        if (getPrimaryKey() != null) {
            return getPrimaryKey().hashCode();
        }
        
        return super.hashCode();
    }

    public HashMap getCustomObjectMap() {
        return customObjects_;
    }
    
    /**
        Get a custom miscellaneous object for this VO, indexed by a key.
    */
    public Object getCustomObject(String key) {
        if (customObjects_ == null) {
            return null;
        }
        return customObjects_.get(key);
    }
    
    /**
        Allows one storage point for on-the-fly objects that are needed during the life of a VO.
    */
    public void setCustomObject(String key, Object in) {
        // The map is created on first use, so getCustomObject and selectValue return null until
        // something is set.
        if (customObjects_ == null) {
            customObjects_ = new HashMap();
        }
        customObjects_.put(key, in);
    }
    
    /**
        Implemented to support table cell selection.
    */
    public Object selectValue(RenderingContext arg, Object key) {
        if (customObjects_ == null) {
            return null;
        }
        if (key instanceof String) {
            String str = (String)key;
            // A key of the form "map<name>" looks up <name>, for example "mapcolor" looks up
            // "color". Any other key gives null.
            if (str.startsWith("map")) {
                String mapKey = str.substring(3);
                return customObjects_.get(mapKey);
            }
        }
        return null;
    }

    /**
     * Object.clone is shallow, so the clone shares the custom object map and the previous state
     * with this object.
     */
    public Object clone() throws CloneNotSupportedException { 
        return super.clone();
    } 
    

    /**
        Accessor for the VO's copy of the previous state of this object.
    */
    public Object getPreviousState() {
        return previousState_;
    }
    public void setPreviousState(Object newValue) {
        previousState_ = newValue;
    }
    
    /**
        Set the dirty flag for this object, which indicates that the object's data has changed.
    */
    public void setDirty(boolean in) {
        dirty_ = in;
    }
    public boolean isDirty() {
        return dirty_;
    }
}

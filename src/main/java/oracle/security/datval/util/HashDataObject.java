package oracle.security.datval.util;

import java.util.HashMap;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

/**
 * The columns of one row by upper-case name, for a page to show.
 */
public class HashDataObject extends HashMap implements DataObject {
    public Object selectValue(RenderingContext context, Object key) {
        return get(key);
    }
}

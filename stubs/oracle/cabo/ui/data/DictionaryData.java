// Stand-in for the vendor UI framework's dictionary data (oracle.cabo): a plain key/value holder.
package oracle.cabo.ui.data;

import java.util.HashMap;

import oracle.cabo.ui.RenderingContext;

public class DictionaryData extends HashMap implements DataObject
{
    public Object selectValue(RenderingContext context, Object key)
    {
        return get(key);
    }
}

// Stand-in for the vendor UI framework's data object (oracle.cabo): a value looked up by key.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public interface DataObject
{
    Object selectValue(RenderingContext context, Object key);
}

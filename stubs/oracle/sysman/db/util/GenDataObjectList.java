// Stand-in for the vendor console's data object list (oracle.sysman.db.util): an ordered list of data objects.
package oracle.sysman.db.util;

import java.util.ArrayList;

public class GenDataObjectList extends ArrayList
{
    public GenDataObjectList()
    {
    }

    public GenDataObjectList(boolean synchronize)
    {
    }

    public void addItem(Object item)
    {
        add(item);
    }
}

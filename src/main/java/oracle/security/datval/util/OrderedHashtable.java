/*
 * Keeps keys and values in two parallel Vectors, with each value at the same index as its key.
 * This gives iteration in insertion order at the cost of a linear scan for each lookup. put keeps
 * the two vectors the same length.
 */
package oracle.security.datval.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A key/value table that keeps its entries in insertion order.
 * 
 */
public class OrderedHashtable {

    private Vector keys_ = new Vector();
    private Vector values_ = new Vector();

    /**
     * An existing key, matched with equals, has its value replaced at the same index, so its
     * position does not move; a new key is appended to both vectors.
     */
    public void put(Object key, Object value) {
	int idx = keys_.indexOf(key);

	if (idx >= 0) {
	    values_.remove(idx);
	    values_.insertElementAt(value, idx);
	} else {
	    keys_.addElement(key);
	    values_.addElement(value);
	}
    }

    public Object get(Object key) {
	int idx = keys_.indexOf(key);

	if (idx >= 0) {
	    return values_.elementAt(idx);
	}
	return null;
    }

    public Enumeration elements() {
	return values_.elements();
    }

    /**
     * Returns the live key vector rather than a copy, so changes made through it stop lining up
     * with values_.
     */
    public Vector getKeyVector() {
	return keys_;
    }

    public Enumeration keys() {
	return keys_.elements();
    }

    public int size() {
	return keys_.size();
    }

    /**
     * A null key or value makes toString throw inside the try, and the method then returns the
     * exception text instead.
     */
    public String toString() {
	try {
	    StringBuffer sb = new StringBuffer();
	    int idx = 0;
	    int max = size();

	    sb.append("[");
	    for (idx = 0; idx < max; idx++) {
		if (idx > 0) {
		    sb.append(",");
		}
		sb.append("[");
		sb.append(keys_.elementAt(idx).toString());
		sb.append(",");
		sb.append(values_.elementAt(idx).toString());
		sb.append("]");
	    }
	    sb.append("]");
	    return sb.toString();
	} catch (Exception e) {
	    return "OrderedHashtable.toString(),exception" + e;
	}
    }

}

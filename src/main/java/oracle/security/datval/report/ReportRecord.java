/*
 * Wraps a HashMap as one report row that UIX data binding reads through selectValue, with the
 * requested name used as the map key. put, get and getMap all work on the same map.
 */
package oracle.security.datval.report;

import java.util.HashMap;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

/**
 * The class represents a record from a report, holding its values by key.
 */

public class ReportRecord implements DataObject {
  private HashMap map_ = new HashMap();

  public ReportRecord() {
    super();
  }

  public int getSize() {
    return map_.size();
  }

  public Object selectValue(RenderingContext context, Object name) {
    // A null map can only come from setMap_; it makes this return null and makes toString return
    // an empty string.
    if (map_ == null)
      return null;
    System.err.println("selectValue:" + name);
    return map_.get(name);
  }

  public void put(Object name, Object value) {
    map_.put(name, value);
  }

  public void setMap_(HashMap map_) {
    this.map_ = map_;
  }

  public Object get(Object key) {
    return map_.get(key);
  }

  public HashMap getMap() {
    return map_;
  }

  public String toString() {
    if (map_ == null)
      return "";
    else
      return map_.toString();
  }
}

/*
 * Wraps an id and a label with up to three optional custom strings. It exposes them both through
 * plain getters and through selectValue, which looks fields up by key name so rendering code can
 * read them by string. The optionId and optionLabel getters return the same fields as id and
 * label.
 */
package oracle.security.datval.util;

import java.io.Serializable;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public class NVPair implements OptionValue, DataObject, Serializable {

    private String id = null;
    private String label = null;
    private String custom1 = null;
    private String custom2 = null;
    private String custom3 = null;

public NVPair() {}

public NVPair(String id, String label) {
    setId(id);
    setLabel(label);
}

/**
 * The key must be a String. "id"/"optionId" and "label"/"optionLabel" are aliases for the same two
 * fields, and "custom1" to "custom3" map to the extras. Any other name yields null, and the
 * rendering context is not consulted.
 */
public Object selectValue(RenderingContext ctx, Object key) {
    String string = (String)key;

    if (string.equals("id") || string.equals("optionId")) {
        return id;
    } else if (string.equals("label") || string.equals("optionLabel")) {
        return label;
    } else if (string.equals("custom1")) {
        return custom1;
    } else if (string.equals("custom2")) {
        return custom2;
    } else if (string.equals("custom3")) {
        return custom3;
    } else {
        return null;
    }
}

public void setId(String sid) {
    id = sid;
}

public void setLabel(String slabel) {
    label = slabel;
}

public void setCustom1(String cust1) {
    custom1 = cust1;
}

public void setCustom2(String cust2) {
    custom2 = cust2;
}

public void setCustom3(String cust3) {
    custom3 = cust3;
}

public String getId() {
    return id;
}

public String getLabel() {
    return label;
}

public String getOptionId() {
    return id;
}

public String getOptionLabel() {
    return label;
}

public String getCustom1() {
    return custom1;
}

public String getCustom2() {
    return custom2;
}

public String getCustom3() {
    return custom3;
}

/**
 * Custom fields appear only when set, so new NVPair("7","Red") prints {id=7,label=Red}.
 */
public String toString() {
    
    return '{' + "id=" +id + ",label=" + label +
        (custom1 == null ? "" : ",custom1=" + custom1) +
        (custom2 == null ? "" : ",custom2=" + custom2) +
        (custom3 == null ? "" : ",custom3=" + custom3) + "}";
}

}

package oracle.security.datval.report;

import oracle.security.datval.util.OptionValue;

/**
 * A value a report parameter offers, from the definition file or from the parameter's SQL.
 */
public class ReportParameterOption implements OptionValue {
  private String value;

  private String label;

  private boolean selected;

  public void setValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isSelected() {
    return selected;
  }

  public String getOptionId() {
    return value;
  }

  public String getOptionLabel() {
    return label;
  }
}

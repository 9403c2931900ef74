package oracle.security.datval.report;

/**
 * A column of a report: the field of the result row it shows and its heading.
 */
public class ReportColumn {
  private String field;

  private String label;

  public void setField(String field) {
    this.field = field;
  }

  public String getField() {
    return field;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public String toString() {
    return field + ":" + label;
  }
}

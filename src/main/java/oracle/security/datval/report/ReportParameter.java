package oracle.security.datval.report;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * A parameter of a report: the name its value is posted under (with the prefix dv_), its label,
 * type and default value, the SQL that lists its options or the options themselves, and the bind
 * position (or the comma-separated positions) of its value in the report's SQL.
 */
public class ReportParameter {
  private String name;

  private String label;

  private String type;

  private String sql;

  private String value;

  private int index;

  private ArrayList indexList = new ArrayList();

  private ArrayList options = new ArrayList();

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }

  public void setSql(String sql) {
    this.sql = sql;
  }

  public String getSql() {
    return sql;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public int getIndex() {
    return index;
  }

  /** The positions as "1,3": each becomes an Integer of the index list. */
  public void setIndexList(String indexes) {
    indexList = new ArrayList();
    for (StringTokenizer st = new StringTokenizer(indexes, ","); st.hasMoreTokens();)
      indexList.add(new Integer(st.nextToken().trim()));
  }

  public ArrayList getIndexList() {
    return indexList;
  }

  public void addOption(ReportParameterOption option) {
    options.add(option);
  }

  public ArrayList getOptions() {
    return options;
  }
}

package oracle.security.datval.report;

import java.util.ArrayList;

/**
 * The class represents the definition for a report 
 * retrieved from the XML definition file.
 * The report is defined by:
 * <ul>
 * <li>The title for the report</li>
 * <li>The format for viewing the report</li>
 * <li>The column definitions</li>
 * <li>The SQL used to retrieve data for the report</li>
 * <li>The records associated with the report</li>
 * </ul>
 */
public class ReportDefinition {
  private String title;

  private String name;

  private String category;

  private String format;

  private String sql;
  
  private boolean allRecords;
  
  private int recordSize;

  /**
   * An ArrayList of column definitions. The ArrayList index represents the
   * column number. See ReportColumn.
   */
  private ArrayList columnDefs = new ArrayList();

  /**
   * An ArrayList of ReportRecord values.
   */
  private ArrayList records = new ArrayList();

  private ArrayList parameters = new ArrayList();
  
  private boolean hasParmeters = false;

  public ReportDefinition() {
    super();
  }

  public String toString() {
    return name + ":" + title + ":" + sql + ":" + columnDefs;
  }
  
  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public String getCategory() {
    return category;
  }

  public void setFormat(String format) {
    this.format = format;
  }

  public String getFormat() {
    return format;
  }

  /**
   * The list is kept by reference, so addColumnDef adds to the caller's list. A null list makes
   * addColumnDef throw.
   */
  public void setColumnDefs(ArrayList columnDefs) {
    this.columnDefs = columnDefs;
  }

  public void addColumnDef(ReportColumn rc) {
    columnDefs.add(rc);
  }

  public ArrayList getColumnDefs() {
    return columnDefs;
  }

  public void setSql(String sql) {
    this.sql = sql;
  }

  public String getSql() {
    return sql;
  }

  /**
   * Kept by reference, like the other list setters.
   */
  public void setRecords(ArrayList records) {
    this.records = records;
  }

  public ArrayList getRecords() {
    return records;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void addParameter(ReportParameter rp) {
    parameters.add(rp);
  }

  /**
   * Kept by reference, and addParameter appends to the caller's list. A null list makes
   * addParameter and hasParameters throw.
   */
  public void setParameters(ArrayList parameters) {
    this.parameters = parameters;
  }

  public ArrayList getParameters() {
    return parameters;
  }

  public void setAllRecords(boolean allRecords) {
    this.allRecords = allRecords;
  }

  public boolean isAllRecords() {
    return allRecords;
  }

  public void setRecordSize(int recordSize) {
    this.recordSize = recordSize;
  }

  public int getRecordSize() {
    return recordSize;
  }

  public void setHasParameters(boolean hasParmeters) {
    this.hasParmeters = hasParmeters;
  }

  /**
   * True if the flag is set or any parameter has been added. setHasParameters(false) cannot hide
   * parameters that were added.
   */
  public boolean hasParameters() {
    return hasParmeters || parameters.size() > 0;
  }

/**
 * Sort key that the loader uses as the map key within a category. It is 0 until set.
 */
private int index_;
  
  public void setIndex(int index) {
    index_ = index;
  }
  
  public int getIndex() {
    return index_;
  }
}

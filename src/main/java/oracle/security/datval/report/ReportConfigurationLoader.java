/*
 * Reads the report configuration XML into a DOM and turns its reportCategory and report elements
 * into ReportDefinition objects. One of the two load methods must run first, because only they set
 * doc_. getReports then makes a light pass: it loads the resource bundle from the locale and
 * bundle class set beforehand, and fills a list plus TreeMaps of categories keyed by order, each
 * holding header-only definitions keyed by report index. getReport later builds one full
 * definition with SQL, columns and parameters by searching the DOM again by name. Titles and
 * labels go through getBundleString, which falls back to the raw key.
 */
package oracle.security.datval.report;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeMap;

import oracle.security.datval.util.StringUtil;
import oracle.security.datval.util.XMLUtil;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ReportConfigurationLoader {
  private static final int DEPTH_NAME = 0;

  private static final int DEPTH_ALL = 99;

  /**
   * Default file name used by loadConfigurationDirect and by main.
   */
  private static final String REPORTS_FILENAME = "dv-reports.xml";

  /**
   * Set by loadConfiguration or loadConfigurationDirect and read by getReport and getReports.
   */
  private XMLDocument doc_;

  /**
   * Maps a category order key to a TreeMap of that category's ReportDefinitions keyed by report
   * index; both levels iterate in ascending key order.
   */
  private TreeMap categories_ = new TreeMap();

  /**
   * Uses the same keys as categories_, each mapped to the translated category title.
   */
  private TreeMap categoryNames_ = new TreeMap();

  private TreeMap reports_ = new TreeMap();

  public ReportConfigurationLoader() {
    super();
  }

  private Class m_bundleClass;

  private Locale m_locale;

  /**
   * Loaded only inside getReports; while it is null, getBundleString returns keys unchanged.
   */
  private ResourceBundle m_bundle;

  /**
   * Takes effect at the next getReports call, which needs both this and setBundleClass before it
   * loads a bundle.
   */
  public void setLocale(Locale loc) {
    m_locale = loc;
  }

  /**
   * The class's name is used as the bundle base name.
   */
  public void setBundleClass(Class clazz) {
    m_bundleClass = clazz;
  }

  public TreeMap getIndexCategoryMap() {
    return categories_;
  }

  /**
   * Returns null for a key that getReports did not store.
   */
  public String getCategoryName(Integer name) {
    return (String) categoryNames_.get(name);
  }

  public TreeMap getReportMap() {
    return reports_;
  }

  /**
   * Passes the name and this class to XMLUtil; any failure is rethrown unchanged.
   */
  public void loadConfiguration(String fileName) throws Exception {
    try {
      doc_ = XMLUtil.getDocument(getClass(), fileName);
    } catch (Exception e) {
      throw e;
    }
  }
  
  /**
   * With a null name it tries config/dv-reports.xml and then dv-reports.xml, both under the
   * working directory and built with the platform separator, e.g. ./config/dv-reports.xml on Unix.
   * A name that is given must exist as a file. Either kind of miss ends in the exception below.
   */
  public void loadConfigurationDirect(String fileName) throws Exception {
    if (fileName == null) {
      fileName = "." + System.getProperty("file.separator") + "config" 
            + System.getProperty("file.separator") + REPORTS_FILENAME;  
      if(!new File(fileName).exists()) {
        fileName = "." + System.getProperty("file.separator") + REPORTS_FILENAME;          
        if(!new File(fileName).exists())
          fileName = null;        
      }
    } else if(!new File(fileName).exists()) {
      fileName = null;        
    }
    
    if(fileName == null)
      throw new Exception("Reports XML file not specified or does not exists");

    doc_ = XMLUtil.getDocument(fileName);
  }

  public void loadReportParameters(Element el, ReportDefinition rd) {
    // getElementsByTagName returns matches at any depth in document order, so i is the parameter's
    // position among all of them.
    NodeList parms = el.getElementsByTagName("parameter");
    int len = parms.getLength();
    for (int i = 0; i < len; i++) {
      Element parm = (Element) parms.item(i);
      ReportParameter rp = new ReportParameter();
      rp.setName(parm.getAttribute("name"));
      rp.setLabel(getBundleString(parm.getAttribute("label")));
      rp.setType(parm.getAttribute("type"));
      if (parm.getAttribute("sql") != null
          && parm.getAttribute("sql").length() > 0)
        rp.setSql(parm.getAttribute("sql"));

      // DOM getAttribute gives an empty string, not null, for a missing attribute, so an absent
      // value is stored as an empty string.
      if (parm.getAttribute("value") != null)
        rp.setValue(parm.getAttribute("value"));

      String index = parm.getAttribute("index");
      if (index != null) {
        try {
          // A comma after the first character makes a list, e.g. "1,3", and "2" becomes index 2. A
          // missing attribute, which reads as empty, or a value such as ",2" fails to parse and
          // falls back to i + 1, so the third parameter gets 3.
          if (index.indexOf(",") > 0)
            rp.setIndexList(index);
          else
            rp.setIndex(Integer.parseInt(index));
        } catch (NumberFormatException nfe) {
          rp.setIndex(i + 1);
        }
      } else
        rp.setIndex(i + 1);

      rd.addParameter(rp);

      // Options are read from descendants of this parameter; only a selected value of exactly true
      // marks one as selected.
      NodeList nl = parm.getElementsByTagName("option");
      int option_len = nl.getLength();
      for (int ii = 0; ii < option_len; ii++) {
        Element opt = (Element) nl.item(ii);
        ReportParameterOption ro = new ReportParameterOption();
        ro.setValue(opt.getAttribute("value"));
        ro.setLabel(getBundleString(opt.getAttribute("label")));
        if (opt.getAttribute("selected") != null
            && opt.getAttribute("selected").equals("true"))
          ro.setSelected(true);
        rp.addOption(ro);
      }
    }
  }

  public void loadReportColumns(Element el, ReportDefinition rd) {
    // Columns are added in document order, which becomes their position in the column list.
    NodeList col = el.getElementsByTagName("column");
    int len = col.getLength();

    for (int i = 0; i < len; i++) {
      Element colel = (Element) col.item(i);
      ReportColumn rp = new ReportColumn();
      rp.setField(colel.getAttribute("name"));
      rp.setLabel(getBundleString(colel.getAttribute("label")));
      rd.addColumnDef(rp);
    }
  }

  public void loadReportDefinitionHeader(Element el, ReportDefinition rd,
      boolean loadSQL, int ii) {
    rd.setName(el.getAttribute("name"));
    rd.setTitle(getBundleString(el.getAttribute("title")));
    rd.setFormat(el.getAttribute("formatType"));
    try {
      // ii is the fallback: a missing order reads as an empty string, so parseInt throws and the
      // catch applies ii, as it does for any non-integer value.
      String index_str = el.getAttribute("order");
      if (index_str == null)
        rd.setIndex(ii);
      else
        rd.setIndex(Integer.parseInt(index_str));
    } catch (Exception e) {
      rd.setIndex(ii);
    }
    // SQL is read only when requested. With several sql elements each one overwrites the last, so
    // the final one wins; the text comes from the element's first child node.
    if (loadSQL) {
      int i = 0;
      NodeList nl = el.getElementsByTagName("sql");
      int len = nl.getLength();
      for (i = 0; i < len; i++) {
        Element sql = (Element) nl.item(i);
        rd.setSql(sql.getFirstChild().getNodeValue());
      }
    }
  }

  /**
   * Scans categories in document order and stops at the first in which XMLUtil finds a report with
   * this name; returns null if none has one. The bundle is not reloaded here, so labels use
   * whatever getReports loaded. The category position ii serves as the fallback index.
   */
  public ReportDefinition getReport(String report_name) throws Exception {
    
    ReportDefinition rd = null;
    NodeList cat = doc_.getElementsByTagName("reportCategory");
    int cat_len = cat.getLength();   
    for (int ii = 0; ii < cat_len; ii++) {
      Element reportCat = (Element) cat.item(ii);
      Element report = XMLUtil.getChildElementByAttribute(reportCat, "report", 
          "name", report_name);
      if (report != null) {
        rd = new ReportDefinition();
        loadReportDefinitionHeader(report, rd, true, ii);
        loadReportColumns(report, rd);
        loadReportParameters(report, rd);
        break;    
      }
    }

    return rd;
  }

  /**
   * A missing key or any lookup error is printed to standard error and the key itself is returned
   * as the text.
   */
  public String getBundleString(String key) {
    try {
      if (m_bundle == null)
        return key;

      return m_bundle.getString(key);
    } catch (Exception e) {
      System.err.println("ReportConfigurationLoader.getBundleString() " + key
          + ":" + e);
    }
    return key;
  }

  public ArrayList getReports() throws Exception {
    if (m_locale != null && m_bundleClass != null)
      m_bundle = ResourceBundle.getBundle(m_bundleClass.getName(), m_locale);

    ArrayList record = new ArrayList();

    NodeList cat = doc_.getElementsByTagName("reportCategory");
    int cat_len = cat.getLength();
    for (int i = 0; i < cat_len; i++) {
      Element el = (Element) cat.item(i);      
      // The default key is 10000 plus the category position, e.g. 10002 for the third category; a
      // numeric order attribute replaces it. Two categories with the same key leave only the later
      // one in categories_ and categoryNames_, though both categories' reports stay in the
      // returned list.
      int ii = 10000+i;
      try {
        String index_str = el.getAttribute("order");
        if (index_str != null)
          ii = Integer.parseInt(index_str);
      } catch (Exception e) {}
      
      NodeList nl = el.getElementsByTagName("report");
      int len = nl.getLength();
      String categoryName = getBundleString(el.getAttribute("title"));
      TreeMap rep_map = new TreeMap();
      categories_.put(new Integer(ii), rep_map);
      categoryNames_.put(new Integer(ii), categoryName);
      for (int j = 0; j < len; j++) {
        Element report = (Element) nl.item(j);
        ReportDefinition rd = new ReportDefinition();
        // Loads the header only, without SQL. The fallback index is the report's position j within
        // its category, and a later report with the same index replaces the earlier one in
        // rep_map.
        loadReportDefinitionHeader(report, rd, false, j);
        rd.setCategory(categoryName);
        record.add(rd);
        rep_map.put(new Integer(rd.getIndex()), (Object) rd);
        // hasParameters is set from the parameter descendants without loading them, so the light
        // list can still tell which reports take input.
        NodeList nl2 = report.getElementsByTagName("parameter");
        if (nl2.getLength() > 0)
          rd.setHasParameters(true);
        else
          rd.setHasParameters(false);
      }      
    }
    return record;
  }

  public static void main(String args[]) throws Exception {
    // Prints resource bundle entries for the category and report titles
    // and writes a copy of the report definitions that uses these keys.
      
    XMLDocument dom = new XMLDocument();
    dom.setVersion("1");
    Element top = dom.createElement("reports");
    dom.appendChild(top);

    System.err.println("main:" + System.getProperty("user.dir"));
    ReportConfigurationLoader rcl = new ReportConfigurationLoader();
    rcl.loadConfiguration(REPORTS_FILENAME);
    // No locale or bundle class is set, so titles and labels stay as written in the file and
    // become the source text for the generated keys.
    rcl.getReports();
    TreeMap tm = rcl.getIndexCategoryMap();
    Iterator it = tm.keySet().iterator();
    while (it.hasNext()) {
      Integer key = (Integer) it.next();
      String categoryName = rcl.getCategoryName(key);
      TreeMap tm2 = (TreeMap) tm.get(key);
      Iterator it2 = tm2.keySet().iterator();
      // The key is the title with spaces turned into underscores and upper-cased, e.g. Audit Trail
      // gives AUDIT_TRAIL=Audit Trail.
      System.err.println(categoryName.replace(' ', '_').toUpperCase() 
          + "=" + categoryName);
      
      Element dtl = dom.createElement("reportCategory");
      dtl.setAttribute("title", categoryName.replace(' ', '_').toUpperCase());
      top.appendChild(dtl);
      while (it2.hasNext()) {
        Integer key2 = (Integer) it2.next();
        ReportDefinition category = (ReportDefinition) tm2.get(key2);
        String name = category.getTitle();
        System.err.println(name.replace(' ', '_').toUpperCase() + "=" + name);
        // The header-only definition from getReports has no SQL, columns or parameters, so the
        // report is loaded again by name.
        category = rcl.getReport(category.getName());

        Element rpt = dom.createElement("report");        
        rpt.setAttribute("name", category.getName());
        rpt.setAttribute("formatType", category.getFormat());
        rpt.setAttribute("title", name.replace(' ', '_').toUpperCase());                      
        dtl.appendChild(rpt);
        
        Element sql = dom.createElement("sql");
        sql.appendChild(dom.createTextNode(category.getSql()));
        rpt.appendChild(sql);
                                
        ArrayList al = category.getColumnDefs();
        for (int i = 0; i < al.size(); i++) {
          ReportColumn rc = (ReportColumn) al.get(i);
          String column = rc.getLabel().replace(' ', '_').toUpperCase();
          Element col = dom.createElement("column");
          col.setAttribute("name", rc.getField());
          col.setAttribute("label", column);
          rpt.appendChild(col);
        }
        
        al = category.getParameters();
        for (int i = 0; i < al.size(); i++) {
          ReportParameter rp = (ReportParameter) al.get(i);
          Element col = dom.createElement("parameter");
          // Only non-empty properties become attributes, and the label is rewritten as a key in
          // the same way as the titles.
          if (!StringUtil.getInstance().isEmpty(rp.getLabel()))
            col.setAttribute("label", 
            rp.getLabel().replace(' ', '_').toUpperCase());
          
          if (!StringUtil.getInstance().isEmpty(rp.getName()))
              col.setAttribute("name", rp.getName());

          if (!StringUtil.getInstance().isEmpty(rp.getSql()))
            col.setAttribute("sql", rp.getSql());

          if (!StringUtil.getInstance().isEmpty(rp.getType()))
            col.setAttribute("type", rp.getType());

          if (!StringUtil.getInstance().isEmpty(rp.getValue()))
            col.setAttribute("value", rp.getValue());
          
          rpt.appendChild(col);
        }
      }
    }
    // Writes the rebuilt document to a fixed Windows path.
    PrintWriter out = new PrintWriter(
      new FileWriter("c:\\temp\\tmp.xml"));
    dom.print(out);
    out.close();
  }

}

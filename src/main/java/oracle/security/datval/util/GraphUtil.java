/*
 * Builds axis and pie charts with a fixed size, a white background and colors taken in order from
 * one shared palette, and can write each chart to a GIF file. createAxisChart draws one series per
 * data row against a date axis; createPieChart turns label and value rows into slices. When a file
 * path is given, each builder calls the matching exportGraph, which draws the chart into an
 * indexed-color image and encodes it to that path; with no path the chart object is only returned
 * to the caller.
 */
package oracle.security.datval.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.sql.Date;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import oracle.charts.axischart.AxisChart;
import oracle.charts.codec.GIFEncoder;
import oracle.charts.piechart.PieChart;
import oracle.charts.types.PieSliceDesc;
import oracle.charts.types.PieStyleDesc;
import oracle.charts.types.TimeAxisDesc;

/**
  GraphUtil implements a wrapper class for the Oracle charts graphing
  libraries. 
 */
public class GraphUtil {

  public static final Font AXIS_FONT = new Font(null, Font.BOLD,10);
  public static final Color COLOR1 = new Color(0x33, 0x66, 0xCC); // blue
  public static final Color COLOR2 = new Color(0x99, 0xCC, 0xFF); // celeste
  public static final Color COLOR3 = new Color(0x99, 0x99, 0x33); // khaki
  public static final Color COLOR4 = new Color(0x66, 0x66, 0x99); // purple
  public static final Color COLOR5 = new Color(0xCC, 0x99, 0x33); // dark yellow
  public static final Color COLOR6 = new Color(0x00, 0x66, 0x66); // green blue
  public static final Color COLOR7 = new Color(0x33, 0x99, 0xFF); // light blue
  public static final Color COLOR8 = new Color(0x99, 0x33, 0x00); // dark orange
  public static final Color COLOR9 = new Color(0xCC, 0xCC, 0x99); // beige
  public static final Color COLOR10 = new Color(0x66, 0x66, 0x66); // dark grey 
  public static final Color COLOR11 = new Color(0xFF, 0xCC, 0x66); // gold
  public static final Color COLOR12 = new Color(0x66, 0x99, 0xCC); // 12
  public static final Color COLOR13 = new Color(0x66, 0x33, 0x66); // 13
  public static final Color COLOR14 = new Color(0x99, 0x99, 0xCC); // 14
  public static final Color COLOR15 = new Color(0xCC, 0xCC, 0xCC); // 15
  public static final Color COLOR16 = new Color(0x66, 0x99, 0x99); // 16
  public static final Color COLOR17 = new Color(0xCC, 0xCC, 0x66); // 17
  public static final Color COLOR18 = new Color(0xCC, 0x66, 0x00); // 18
  public static final Color COLOR19 = new Color(0x99, 0x99, 0xFF); // 19
  public static final Color COLOR20 = new Color(0x00, 0x66, 0xCC); // 20
  public static final Color COLOR21 = new Color(0x99, 0xCC, 0xCC); // 21
  public static final Color COLOR22 = new Color(0x99, 0x99, 0x99); // 22
  public static final Color COLOR23 = new Color(0xFF, 0xCC, 0x00); // 23
  public static final Color COLOR24 = new Color(0x00, 0x99, 0x99); // 24
  public static final Color COLOR25 = new Color(0x99, 0xCC, 0x33); // 25
  public static final Color COLOR26 = new Color(0xFF, 0x99, 0x00); // 26
  public static final Color COLOR27 = new Color(0x99, 0x99, 0x66); // 27
  public static final Color COLOR28 = new Color(0x66, 0xCC, 0xCC); // 28
  public static final Color COLOR29 = new Color(0x33, 0x99, 0x66); // 29
  public static final Color COLOR30 = new Color(0xCC, 0xCC, 0x33); // 30

  public static final Color ORACLE_GOLD = new Color(0xCC, 0xCC, 0x99);
  /**
   * Palette order used by getColor: entry i colors series or slice i, so charts start with COLOR1,
   * COLOR2, COLOR3, COLOR29 and so on; each of the 30 defined colors appears once.
   */
  public static final Color[] ALL_COLORS = {COLOR1, COLOR2, COLOR3, COLOR29,
                                   COLOR10, COLOR23, COLOR8, COLOR4,
                                   COLOR5, COLOR6, COLOR7, COLOR9,
                                   COLOR11, COLOR12, COLOR13, COLOR14,
                                   COLOR15, COLOR16, COLOR17,
                                   COLOR18, COLOR19, COLOR20,
                                   COLOR21, COLOR22,
                                   COLOR24, COLOR25,
                                   COLOR26, COLOR27,
                                   COLOR28, COLOR30
                                  };

  public static Color getColor(int index) {
    // Indices wrap around the 30-entry palette, e.g. index 31 gives entry 1, COLOR2; the index
    // must not be negative, since a negative remainder is not a valid array position.
    int colorIndex = index%ALL_COLORS.length;
    return ALL_COLORS[colorIndex];
  }

  public static AxisChart createAxisChart(String filepath, Date[] dataPoints,
    int minDataPoint, int abs_max, double[][] data,
    String[] legends, String yTitle, String x, Locale loc) throws Exception {
    AxisChart ac = new AxisChart();
    int width = 600;
    int height = 200;
    ac.setSize(width, height);
    ac.setLocale(loc);
    ac.setChartLocale(loc);
    ac.setXSeries(dataPoints);
    Color currColor = null;
    // Series i takes its values from data[i], is named by legends[i] and gets palette color i, so
    // legends needs at least as many entries as data has rows.
    for (int i=0; i < data.length; i++) {
      ac.setYSeries(legends[i], data[i]);
      currColor = getColor(i);
      ac.setSeriesColor(legends[i], currColor);
      ac.setSeriesGraphType(legends[i], 4);
    }
    ac.setBackground(Color.white);
    ac.setEdgeColor(Color.white);
    ac.setPlotEdgeColor(Color.white);
    ac.setPlotBackground(Color.white);
    ac.getLegendDesc().setLegendDisable();
    // Axis numbers are shown as whole numbers with no grouping separators.
    DecimalFormat df = new DecimalFormat("#########");
    ac.getNumAxisDesc().setNumberFormat(df);
    // One x-axis label for each date point.
    ac.getChartAttributesXAxis().setNumLabels(dataPoints.length);
    TimeAxisDesc tad = new TimeAxisDesc();
    tad.setExtendedDimension(1);
    tad.setMaxDimension(3);
    ac.setChartAttributes(tad);
    // With a null path nothing is written, and the chart is still returned.
    if (filepath != null) {
      exportGraph(ac, filepath);
    }
    return ac;
  }

  public static PieChart createPieChart(ArrayList data, Locale loc)
      throws Exception {
    return createPieChart(data, null, loc);
  }

  public static PieChart createPieChart(ArrayList data, String filepath,
    Locale loc) throws Exception {
    try {
      int width = 450;
      int height = 200;
      // An empty list yields null rather than a chart, so callers must handle a null return.
      if (data.size() == 0) {
        return null;
      }
      PieSliceDesc[] psd = new PieSliceDesc[data.size()];
      Color currColor = null;
      int count = 0;
      Iterator i = data.iterator();
      while (i.hasNext()) {
        // Each row is itself a list: a label string at position 0 and the value as a numeric
        // string at position 1; a non-numeric value throws NumberFormatException, which is logged
        // and rethrown below.
        ArrayList row = (ArrayList)i.next();
        String label = (String)row.get(0);
        double value = Double.valueOf((String)(row.get(1))).doubleValue();
        psd[count] = new PieSliceDesc(label, value);
        // Slice colors follow the row order through the shared palette.
        currColor = getColor(count);
        psd[count].setBackground(currColor);
        count++;
      }
      PieChart pc = new PieChart();
      pc.setLocale(loc); 
      pc.setChartLocale(loc);
      pc.setBackground(Color.white);
      pc.setEdgeColor(Color.white);
      pc.setSize(width, height);
      pc.setSeries(psd);
      pc.getLegendDesc().setLegendAlignment(3);
      pc.getLegendDesc().setLegendEdgeColor(ORACLE_GOLD);
      PieStyleDesc psd2 = new PieStyleDesc();
      psd2.setStyleType(2);
      pc.setChartAttributes(psd2);
      pc.setLabelInteriorValOff();
      pc.setLabelInteriorPct(); 
      if (filepath != null) {
        exportGraph(pc, filepath);
      }
      return pc;

    } catch (Exception e) {
      System.err.println("createPieChart(error) " + e.getMessage());
      throw e;
    }
  }

  public static void exportGraph(PieChart pc, String filepath)
    throws Exception {

    // The image matches the chart's own size; the file is opened only after drawing succeeds, and
    // the FileOutputStream constructor creates it or overwrites an existing one.
    BufferedImage bi = new BufferedImage(pc.getWidth(), pc.getHeight(),
                                         BufferedImage.TYPE_BYTE_INDEXED);

    Graphics2D g = bi.createGraphics(); 
    pc.drawBuffer(g);
    FileOutputStream out = new FileOutputStream(filepath);

    GIFEncoder encoder = new GIFEncoder(out);
    try {
      encoder.encode(bi);
    } finally {
      // The file is closed whether encoding fails or not. A failure to close it is only logged,
      // so the caller sees success once encoding has finished.
      try {
        out.close();
      } catch (Exception ieo1) {
        System.err.println("exportGraph(pie error, close) "
          + ieo1.getMessage());
      }
    }
  }

  public static void exportGraph(AxisChart ac, String filepath)
    throws Exception {
    // Follows the same steps as the pie export: if drawing throws, no file is opened, and a
    // failure to close is only logged.
    BufferedImage bi = new BufferedImage(ac.getWidth(), ac.getHeight(),
                                         BufferedImage.TYPE_BYTE_INDEXED);

    Graphics2D g = bi.createGraphics(); 
    ac.drawBuffer(g);
    FileOutputStream out = new FileOutputStream(filepath);

    GIFEncoder encoder = new GIFEncoder(out);
    try {
      encoder.encode(bi);
    } finally {
      try {
        out.close();
      } catch (Exception ieo2) {
        System.err.println("exportGraph(axis error, close) "
          + ieo2.getMessage());
      }
    }
  }

}

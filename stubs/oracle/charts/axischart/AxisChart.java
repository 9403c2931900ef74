// Stand-in for the maker's chart library (oracle.charts): a line chart of value series over time points, drawn with java.awt.
package oracle.charts.axischart;

import java.awt.Color;
import java.awt.Graphics2D;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.charts.types.Chart;
import oracle.charts.types.NumAxisDesc;
import oracle.charts.types.TimeAxisDesc;
import oracle.charts.types.XAxisDesc;

public class AxisChart extends Chart
{
    private Date[] xSeries = new Date[0];
    private final Map ySeries = new LinkedHashMap();
    private final Map seriesColors = new LinkedHashMap();
    private Color plotEdgeColor = Color.lightGray;
    private Color plotBackground = Color.white;
    private final NumAxisDesc numAxis = new NumAxisDesc();
    private final XAxisDesc xAxis = new XAxisDesc();

    public void setXSeries(Date[] xSeries)
    {
        this.xSeries = xSeries;
    }

    public void setYSeries(String name, double[] values)
    {
        ySeries.put(name, values);
    }

    public void setSeriesColor(String name, Color color)
    {
        seriesColors.put(name, color);
    }

    public void setSeriesGraphType(String name, int type)
    {
    }

    public void setPlotEdgeColor(Color color)
    {
        plotEdgeColor = color;
    }

    public void setPlotBackground(Color color)
    {
        plotBackground = color;
    }

    public NumAxisDesc getNumAxisDesc()
    {
        return numAxis;
    }

    public XAxisDesc getChartAttributesXAxis()
    {
        return xAxis;
    }

    public void setChartAttributes(TimeAxisDesc timeAxis)
    {
    }

    protected void drawPlot(Graphics2D g)
    {
        String[] names = (String[])ySeries.keySet().toArray(new String[0]);
        Color[] colors = new Color[names.length];
        double max = 1;
        for(int i = 0; i < names.length; i++)
        {
            colors[i] = seriesColors.containsKey(names[i]) ? (Color)seriesColors.get(names[i]) : Color.blue;
            double[] values = (double[])ySeries.get(names[i]);
            for(int j = 0; j < values.length; j++)
            {
                max = Math.max(max, values[j]);
            }
        }
        int left = 40, top = 10, right = drawLegend(g, names, colors) - 10, bottom = height - 25;
        g.setColor(plotBackground);
        g.fillRect(left, top, right - left, bottom - top);
        g.setColor(plotEdgeColor);
        g.drawRect(left, top, right - left, bottom - top);
        g.setColor(Color.black);
        g.drawString(numAxis.getNumberFormat().format(max), 2, top + 10);
        g.drawString(numAxis.getNumberFormat().format(0), 2, bottom);
        int points = xSeries.length;
        double step = points > 1 ? (double)(right - left) / (points - 1) : 0;
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", locale);
        int every = Math.max(1, points / Math.max(1, Math.min(xAxis.getNumLabels(), 8)));
        for(int j = 0; j < points; j += every)
        {
            g.drawString(timeFormat.format(xSeries[j]), left + (int)(j * step) - 12, height - 8);
        }
        for(int i = 0; i < names.length; i++)
        {
            double[] values = (double[])ySeries.get(names[i]);
            g.setColor(colors[i]);
            for(int j = 1; j < Math.min(points, values.length); j++)
            {
                g.drawLine(left + (int)((j - 1) * step), bottom - (int)(values[j - 1] / max * (bottom - top)),
                           left + (int)(j * step), bottom - (int)(values[j] / max * (bottom - top)));
            }
        }
    }
}

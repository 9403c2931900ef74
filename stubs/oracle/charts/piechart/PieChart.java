// Stand-in for the maker's chart library (oracle.charts): a pie of labelled values with a legend, drawn with java.awt.
package oracle.charts.piechart;

import java.awt.Color;
import java.awt.Graphics2D;

import oracle.charts.types.Chart;
import oracle.charts.types.PieSliceDesc;
import oracle.charts.types.PieStyleDesc;

public class PieChart extends Chart
{
    private PieSliceDesc[] slices = new PieSliceDesc[0];
    private boolean labelValues = true;
    private boolean labelPercent;

    public void setSeries(PieSliceDesc[] slices)
    {
        this.slices = slices;
    }

    public void setChartAttributes(PieStyleDesc style)
    {
    }

    public void setLabelInteriorValOff()
    {
        labelValues = false;
    }

    public void setLabelInteriorPct()
    {
        labelPercent = true;
    }

    protected void drawPlot(Graphics2D g)
    {
        String[] labels = new String[slices.length];
        Color[] colors = new Color[slices.length];
        double total = 0;
        for(int i = 0; i < slices.length; i++)
        {
            labels[i] = slices[i].getLabel();
            colors[i] = slices[i].getBackground();
            total += slices[i].getValue();
        }
        int right = drawLegend(g, labels, colors);
        int size = Math.min(right, height) - 20;
        double start = 90;
        for(int i = 0; i < slices.length && total > 0; i++)
        {
            double angle = slices[i].getValue() * 360 / total;
            g.setColor(colors[i]);
            g.fillArc(10, 10, size, size, (int)Math.round(start), (int)Math.round(angle));
            double middle = Math.toRadians(start + angle / 2);
            String label = labelPercent ? Math.round(slices[i].getValue() * 100 / total) + "%"
                         : labelValues ? String.valueOf(slices[i].getValue()) : null;
            if(label != null)
            {
                g.setColor(Color.black);
                g.drawString(label, 10 + size / 2 + (int)(Math.cos(middle) * size / 3) - 8,
                             10 + size / 2 - (int)(Math.sin(middle) * size / 3) + 4);
            }
            start += angle;
        }
    }
}

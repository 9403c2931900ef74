// Stand-in for the maker's chart library (oracle.charts): what the axis and pie charts share (size, colours, legend).
package oracle.charts.types;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Locale;

public abstract class Chart
{
    protected int width = 400;
    protected int height = 200;
    protected Color background = Color.white;
    protected Color edgeColor = Color.white;
    protected Locale locale = Locale.getDefault();
    protected final LegendDesc legend = new LegendDesc();

    public void setSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }

    public void setChartLocale(Locale locale)
    {
        this.locale = locale;
    }

    public void setBackground(Color background)
    {
        this.background = background;
    }

    public void setEdgeColor(Color edgeColor)
    {
        this.edgeColor = edgeColor;
    }

    public LegendDesc getLegendDesc()
    {
        return legend;
    }

    // draws the chart into the given graphics
    public void drawBuffer(Graphics2D g)
    {
        g.setColor(background);
        g.fillRect(0, 0, width, height);
        g.setColor(edgeColor);
        g.drawRect(0, 0, width - 1, height - 1);
        drawPlot(g);
    }

    protected abstract void drawPlot(Graphics2D g);

    // draws one legend entry per label in the right quarter; returns the left edge of the legend
    protected int drawLegend(Graphics2D g, String[] labels, Color[] colors)
    {
        if(!legend.isEnabled())
        {
            return width;
        }
        int left = width * 3 / 4;
        for(int i = 0; i < labels.length; i++)
        {
            int y = 15 + i * 15;
            g.setColor(colors[i]);
            g.fillRect(left, y - 9, 10, 10);
            g.setColor(Color.black);
            g.drawString(labels[i], left + 14, y);
        }
        if(legend.getEdgeColor() != null)
        {
            g.setColor(legend.getEdgeColor());
            g.drawRect(left - 4, 2, width - left, 15 * labels.length + 4);
        }
        return left - 8;
    }
}

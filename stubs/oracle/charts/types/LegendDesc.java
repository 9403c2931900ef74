// Stand-in for the maker's chart library (oracle.charts): legend settings of a chart.
package oracle.charts.types;

import java.awt.Color;

public class LegendDesc
{
    private boolean enabled = true;
    private Color edgeColor;

    public void setLegendDisable()
    {
        enabled = false;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    // the stand-in always draws the legend at the right
    public void setLegendAlignment(int alignment)
    {
    }

    public void setLegendEdgeColor(Color edgeColor)
    {
        this.edgeColor = edgeColor;
    }

    public Color getEdgeColor()
    {
        return edgeColor;
    }
}

// Stand-in for the maker's chart library (oracle.charts): one labelled value of a pie.
package oracle.charts.types;

import java.awt.Color;

public class PieSliceDesc
{
    private final String label;
    private final double value;
    private Color background = Color.gray;

    public PieSliceDesc(String label, double value)
    {
        this.label = label;
        this.value = value;
    }

    public String getLabel()
    {
        return label;
    }

    public double getValue()
    {
        return value;
    }

    public void setBackground(Color background)
    {
        this.background = background;
    }

    public Color getBackground()
    {
        return background;
    }
}

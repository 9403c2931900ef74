// Stand-in for the maker's chart library (oracle.charts): number format of the value axis.
package oracle.charts.types;

import java.text.NumberFormat;

public class NumAxisDesc
{
    private NumberFormat numberFormat = NumberFormat.getInstance();

    public void setNumberFormat(NumberFormat numberFormat)
    {
        this.numberFormat = numberFormat;
    }

    public NumberFormat getNumberFormat()
    {
        return numberFormat;
    }
}

// Stand-in for the maker's chart library (oracle.charts): time axis settings; the stand-in draws times as HH:mm.
package oracle.charts.types;

public class TimeAxisDesc
{
    private int extendedDimension;
    private int maxDimension;

    public void setExtendedDimension(int extendedDimension)
    {
        this.extendedDimension = extendedDimension;
    }

    public void setMaxDimension(int maxDimension)
    {
        this.maxDimension = maxDimension;
    }
}

// Stand-in for the maker's chart library (oracle.charts): time axis settings; the stand-in draws times as HH:mm.
package oracle.charts.types;

public class TimeAxisDesc
{
    public void setExtendedDimension(int extendedDimension)
    {
    }

    public void setMaxDimension(int maxDimension)
    {
    }
}

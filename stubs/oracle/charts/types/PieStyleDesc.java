// Stand-in for the maker's chart library (oracle.charts): pie style; the stand-in draws one flat style.
package oracle.charts.types;

public class PieStyleDesc
{
    public void setStyleType(int styleType)
    {
    }
}

// Stand-in for the maker's chart library (oracle.charts): pie style; the stand-in draws one flat style.
package oracle.charts.types;

public class PieStyleDesc
{
    private int styleType;

    public void setStyleType(int styleType)
    {
        this.styleType = styleType;
    }
}

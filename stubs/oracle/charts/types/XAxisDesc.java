// Stand-in for the maker's chart library (oracle.charts): label count of the x axis.
package oracle.charts.types;

public class XAxisDesc
{
    private int numLabels = 2;

    public void setNumLabels(int numLabels)
    {
        this.numLabels = numLabels;
    }

    public int getNumLabels()
    {
        return numLabels;
    }
}

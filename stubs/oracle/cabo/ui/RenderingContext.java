// Stand-in for the vendor UI framework's rendering context type (oracle.cabo).
package oracle.cabo.ui;

public interface RenderingContext
{
}

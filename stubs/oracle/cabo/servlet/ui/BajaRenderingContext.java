// Stand-in for the vendor UI framework's rendering context (oracle.cabo): rendering bound to a request context.
package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.RenderingContext;

public class BajaRenderingContext implements RenderingContext
{
    private final BajaContext context;

    public BajaRenderingContext(BajaContext context)
    {
        this.context = context;
    }

    public static BajaContext getBajaContext(RenderingContext renderingContext)
    {
        return ((BajaRenderingContext)renderingContext).context;
    }
}

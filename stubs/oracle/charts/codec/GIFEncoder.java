// Stand-in for the maker's chart library GIF codec (oracle.charts): hands the image to javax.imageio.
package oracle.charts.codec;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class GIFEncoder
{
    private final OutputStream out;

    public GIFEncoder(OutputStream out)
    {
        this.out = out;
    }

    public void encode(BufferedImage image) throws IOException
    {
        if(!ImageIO.write(image, "gif", out))
        {
            throw new IOException("no GIF writer");
        }
        out.flush();
    }
}

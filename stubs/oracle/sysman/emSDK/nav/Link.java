// Stand-in for the vendor console's navigation link (oracle.sysman.emSDK): text, image and destination.
package oracle.sysman.emSDK.nav;

public class Link
{
    private String destination;
    private String image;
    private String text;

    public String getDestination()
    {
        return destination;
    }

    public void setDestination(String destination)
    {
        this.destination = destination;
    }

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }
}

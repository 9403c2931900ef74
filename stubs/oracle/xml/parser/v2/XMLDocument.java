// Stand-in for the maker's XML parser document (oracle.xml.parser.v2): the calls used, over the JDK's own DOM.
package oracle.xml.parser.v2;

import java.io.PrintWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class XMLDocument
{
    private final Document document;

    public XMLDocument() throws ParserConfigurationException
    {
        this(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument());
    }

    XMLDocument(Document document)
    {
        this.document = document;
    }

    public NodeList getElementsByTagName(String name)
    {
        return document.getElementsByTagName(name);
    }

    public void setVersion(String version)
    {
        // In this stub, a version without a dot gets ".0" appended, so "1" becomes "1.0", and the
        // JDK DOM throws a DOMException for any version other than 1.0 or 1.1.
        document.setXmlVersion(version.indexOf('.') < 0 ? version + ".0" : version);
    }

    public Element createElement(String name)
    {
        return document.createElement(name);
    }

    public Text createTextNode(String text)
    {
        return document.createTextNode(text);
    }

    public Node appendChild(Node child)
    {
        return document.appendChild(child);
    }

    public void print(PrintWriter out) throws TransformerException
    {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.transform(new DOMSource(document), new StreamResult(out));
        out.flush();
    }
}

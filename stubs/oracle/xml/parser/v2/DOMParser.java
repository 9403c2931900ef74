// Stand-in for the maker's XML DOM parser (oracle.xml.parser.v2): parses with the JDK's own parser.
package oracle.xml.parser.v2;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class DOMParser
{
    private PrintStream errors = System.err;
    private boolean validating;
    private XMLDocument document;

    public void setErrorStream(OutputStream out)
    {
        errors = out instanceof PrintStream ? (PrintStream)out : new PrintStream(out, true);
    }

    // 0 = not validating; any other mode validates against the document's DTD
    public void setValidationMode(int mode)
    {
        validating = mode != 0;
    }

    public void parse(URL url) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(validating);
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new ErrorHandler()
        {
            public void warning(SAXParseException e)
            {
                errors.println(e.getMessage());
            }

            public void error(SAXParseException e)
            {
                errors.println(e.getMessage());
            }

            public void fatalError(SAXParseException e) throws SAXParseException
            {
                throw e;
            }
        });
        InputStream in = url.openStream();
        try
        {
            document = new XMLDocument(builder.parse(in, url.toExternalForm()));
        }
        finally
        {
            in.close();
        }
    }

    public XMLDocument getDocument()
    {
        return document;
    }
}

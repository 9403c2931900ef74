/*
 * Loads XML files into parsed documents from a class-path resource, a URL, or a string that is
 * either a URL or a file path. It also offers small helpers for finding elements and reading
 * attributes. The string form goes through createURL, and all three loaders end in the URL
 * overload, which does the parsing.
 */
package oracle.security.datval.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * XML file utilities
 * 
 */
public class XMLUtil {

    public static XMLDocument getDocument(Class theClass, String xmlFileName)
	    throws Exception {

	// The class's own loader is tried first and the system loader only as a fallback. A name that
	// neither loader finds becomes a FileNotFoundException carrying that name.
	URL url = theClass.getClassLoader().getResource(xmlFileName);
	if (url == null) {
	    url = ClassLoader.getSystemClassLoader().getResource(xmlFileName);
	}
	if (url == null) {
	    throw new FileNotFoundException(xmlFileName);
	}
	return getDocument(url);
    }

    public static XMLDocument getDocument(String xmlFileName) throws Exception {
	return getDocument(createURL(xmlFileName));
    }

    public static XMLDocument getDocument(URL xmlFileURL) throws Exception {
	DOMParser parser = new DOMParser();

	XMLDocument doc = null;

	// Parser messages go to System.err. The validation mode is set before parse, and parse errors
	// propagate to the caller as exceptions.
	parser.setErrorStream(System.err);

	parser.setValidationMode(1);

	parser.parse(xmlFileURL);
	doc = (XMLDocument) parser.getDocument();

	return doc;
    }

    public static Element getChildElementByAttribute(Element element,
	    String elementName, String attrName, String attrValue) {

	// getElementsByTagName searches all descendants in document order, not just direct children.
	// So the first matching element at any depth is returned, or null when none matches.
	NodeList list = element.getElementsByTagName(elementName);

	int itemCount = list.getLength();
	for (int i = 0; i < itemCount; i++) {
	    Element item = (Element) list.item(i);
	    if (matchNodeAttribute(item, attrName, attrValue)) {
		return item;
	    }
	}

	return null;
    }

    public static boolean matchNodeAttribute(Element node, String attrName,
	    String attrValue) {
	String val = (node.getAttribute(attrName));

	if (val != null && val.equals(attrValue)) {
	    return true;
	}
	return false;
    }

    /**
     * defVal is returned when the element does not carry the attribute.
     */
    public static String getNodeAttribute(Element node, String attrName,
	    String defVal) {
	String val = (node.getAttribute(attrName));

	// Presence, not the value, decides whether the default is used, so an attribute that is
	// present is returned even when its text is blank.
	if (!node.hasAttribute(attrName)) {
	    return defVal;
	}
	return val;
    }

    public static URL createURL(String urlString) throws Exception {

	URL url = null;

	try {
	    /**
             * works if url is an absolute url
             */
	    url = new URL(urlString);

	} catch (MalformedURLException e) {
	    /**
             * looks like urlString is a file path relative to something else.
             * For example .. "build/oc4j-ds.xml", instead of
             * "http://docHost/doc.xml"
             */
	    File file = new File(urlString);

	    try {
		// getAbsolutePath resolves a relative path against the working directory but leaves ".."
		// segments in place.
		String canonicalPath = file.getAbsolutePath();

		/**
                 * non-unix platforms use another path separator, but URL
                 * recognizes only "/", so convert it.
                 */
		String sep = System.getProperty("file.separator");
		// Only a single-character separator is rewritten, and this check also guards the charAt(0)
		// call on the next line.
		if (sep.length() == 1) {
		    char c = sep.charAt(0);
		    if (c != '/') {
			canonicalPath = canonicalPath.replace(c, '/');
		    }

		    /**
                     * the path must begin with '/': c:/wdir -> /c:/wdir
                     */
		    if (canonicalPath.charAt(0) != '/') {
			canonicalPath = '/' + canonicalPath;
		    }
		}

		String urlS = "file://" + canonicalPath;
		url = new URL(urlS);

	    } catch (MalformedURLException mfe) {
		System.out.println("Cannot create url for: " + urlString);
		// After printing the input to System.out, the second failure is rethrown as a plain
		// Exception that carries only the message.
		throw new Exception(mfe.getMessage());
	    }
	}
	return url;
    }

}

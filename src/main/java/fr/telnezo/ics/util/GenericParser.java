package fr.telnezo.ics.util;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * GenericParser is the root class uses to parse XML files.
 * This class uses SAX methodology. Classes extending GenericParser must redefine
 *                        startDocument(), startElement(), ... methods of DefaultHandler
 **/
public class GenericParser extends DefaultHandler {
	/**
	 * Declared static and protected so subclasses log through it. Messages are logged under this
	 * class's name.
	 */
	protected static final Logger LOGGER = Logger.getLogger(GenericParser.class.getName());

	/**
	 *  Global line separator, different for each system (UNIX, Windows, etc).
	 **/
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");
	/**
	 * Set only by parseXmlFile, so subclass handlers can name the file during callbacks.
	 * parseXmlString leaves the previous value in place.
	 */
	protected String fileName;

	private XMLReader reader = null;

	public GenericParser() {
		super();
		// Each instance has its own reader, with this object as content handler, so subclass
		// overrides receive the SAX callbacks. If setup fails, the stack trace is printed and
		// reader stays null.
		SAXParserFactory spf = SAXParserFactory.newInstance();
		try {
			SAXParser saxParser = spf.newSAXParser();
			reader = saxParser.getXMLReader();
			reader.setContentHandler(this);
			// external entities are not resolved
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	/** 
	 * Parse XML file
	 * @param fileName 
	 **/
	public void parseXmlFile(String fileName) {
		// Assigned before parsing so the value is already visible inside the callbacks.
		this.fileName = fileName;
		try {
			// Parse and I/O errors are logged, not rethrown, so a caller cannot tell a failed
			// parse from a successful one. The parser reads raw bytes and honours the declared encoding.
			reader.parse(new InputSource(new FileInputStream(fileName)));
		} catch (SAXException e) {
			LOGGER.logp(Level.WARNING, GenericParser.class.getName(), 
					"parseXmlFile", "SAXException while parsing XML file: "
							+ fileName + " (" + e.getMessage() + ")");
		} catch (IOException e) {
			LOGGER.logp(Level.WARNING, GenericParser.class.getName(), 
					"parseXmlFile", "IOException while parsing XML file: "
							+ fileName + " (" + e.getMessage() + ")");
		}
	}

	/** 
	 * Parse XML string
	 * @param xmlString 
	 **/
	public void parseXmlString(String xmlString) {
		try {
			// The string is handed to the parser as UTF-8 bytes. The exception for an unsupported
			// encoding is an IOException and lands in the catch below.
			reader.parse(new InputSource(new ByteArrayInputStream(xmlString.getBytes("utf-8"))));
		} catch (SAXException e) {
			// The whole XML text goes into the log message, however long it is.
			LOGGER.logp(Level.WARNING, GenericParser.class.getName(), 
					"parseXmlString", "SAXException while parsing XML string: "
							+ xmlString + " (" + e.getMessage() + ")");
		} catch (IOException e) {
			LOGGER.logp(Level.WARNING, GenericParser.class.getName(), 
					"parseXmlString", "IOException while parsing XML string: "
							+ xmlString + " (" + e.getMessage() + ")");
		}
	}

	/**
	 * When a markup is met, the parser calls this method.
	 * <p>This method can be used to handle markups.</p>
	 * <p>Note this method can be overloaded by classes extending GenericParser.java,
	 * but in this case overloaded method must also call super.startElement()</p>
	 * @param uri
	 * @param localName
	 * @param qName
	 * @param attributes 
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// DefaultHandler does nothing here. The call is kept so subclasses can chain to super as
		// the class comment asks.
		super.startElement(uri, localName, qName, attributes);
	}

	/**
	 * When a markup ends, the parser calls this method.
	 * <p>It can be used to finish handling a markup.</p>
	 * <p>Note this method can be overloaded by classes extending GenericParser.java,
	 * but in this case overloaded method must also call super.endElement()</p>
	 **/
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
	}

	/**
	 * Gets the attribute's value if present, empty String otherwise.
	 * @param attributes 
	 * @param qName 
	 */
	protected String getAttribute(Attributes attributes, String qName) {
		// An absent attribute and one with an empty value both give "". Use attributeIsPresent to
		// tell them apart.
		String attributeValue = attributes.getValue(qName);
		if (attributeValue != null)
			return attributeValue;
		return "";
	}

	protected boolean attributeIsPresent(Attributes attributes, String qName) {
		if (attributes.getValue(qName) != null)
			return true;
		else
			return false;
	}

}

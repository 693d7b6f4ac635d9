package LorviRel;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.xml.utils.DefaultErrorHandler;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * memory store for internationalization
 */
public class LangTable extends Hashtable {
  /**
   * current language
   */
  private String lang="english";

  /**
   * standard constructor
   */
  public LangTable() {
    super();
  }

  /**
   * constructor
   * @param language language to use
   */
  public LangTable(String language) {
    super();
    // Without a language, the table reads the "english" child of each entry.
    lang=language;
  }

  /**
   * constructor
   * @param size table size
   */
  public LangTable(int size) {
    super(size);
  }

  /**
   * constructor
   * @param size table size
   * @param language language to use
   */
  public LangTable(int size, String language) {
    super(size);
    lang=language;
    
  }

  /**
   * getter method
   * @return this table
   */
  public LangTable getLangTable() {
    return this;
  }

  /**
   * getter method
   * @return the current language
   */
  public String getLang() {
    return lang;
  }

  /**
   * loads the different messages needed for the GUI in the current language using an XML messages file
   * @param filename language strings definitions file
   * @return true if the messages table is successfully loaded, false otherwise
   */
  public boolean loadTable(String filename) {
    DocumentBuilderFactory factory;
    DocumentBuilder builder;
    Document document;
    NodeList nodesList;
    NamedNodeMap attributes;
    Node textNode;

    try {
      factory=DocumentBuilderFactory.newInstance();
      // Coalescing merges CDATA sections into the surrounding text, so text() yields the whole
      // message as a single node.
      factory.setCoalescing(true);
      // do not resolve external entities
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      builder=factory.newDocumentBuilder();
      document=builder.parse(new File(filename));
      builder.setErrorHandler(new DefaultErrorHandler());
      // Every element named "element", at any depth, is a candidate entry. The table is not
      // cleared first, so loading a second file adds keys and overwrites matching ones.
      nodesList=XPathAPI.selectNodeList(document, "//element");
      for (int i=0; i<nodesList.getLength() ; i++) {
        attributes=nodesList.item(i).getAttributes();
        // Only entries with exactly one attribute are kept; that attribute's value becomes the
        // key, whatever the attribute is called.
        if (attributes.getLength()==1) {
          // With lang "english" the path is "english/text()", the text of the entry's english
          // child. Entries without that child are skipped.
          textNode=XPathAPI.selectSingleNode(nodesList.item(i), lang+"/text()", nodesList.item(i));
          if (textNode!=null) {
            put(attributes.item(0).getNodeValue(), textNode.getNodeValue());
          }
        }
      }
    } catch (SAXException se) {
      return false;
    } catch (ParserConfigurationException pce) {
      return false;
    } catch (IOException ioe) {
      return false;
    } catch (TransformerException te) {
      // An XPath failure can happen partway through the loop, so entries already put remain in the
      // table even though false is returned.
      return false;
    }
    return true;
  }
}

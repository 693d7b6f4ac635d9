/*
 * Tests language tables against small messages files written into a temporary folder: which
 * entries a load keeps for the chosen language, how a second load merges into the table, and that
 * unreadable files make the load return false.
 */
package LorviRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LangTableTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Wraps the body in a messages root element, writes it as UTF-8 to a new temporary file and
   * returns its path.
   */
  private String file(String body) throws Exception {
    File f = tmp.newFile();
    Files.write(f.toPath(), ("<?xml version=\"1.0\"?><messages>" + body + "</messages>").getBytes("UTF-8"));
    return f.getPath();
  }

  @Test
  public void loadsTheChosenLanguageAndSkipsOtherEntries() throws Exception {
    String f = file("<element key=\"ok\"><english>OK</english><french>D'accord</french></element>"
        + "<group><element id=\"deep\"><english>Deep</english></element></group>"
        + "<element key=\"two\" other=\"x\"><english>Two</english></element>"
        + "<element><english>None</english></element>");
    LangTable english = new LangTable();
    assertTrue(english.loadTable(f));
    assertEquals("english", english.getLang());
    assertEquals("OK", english.get("ok"));
    assertEquals("Deep", english.get("deep"));
    // Only ok and deep are stored: the entry with an extra attribute and the one with no key are
    // both left out, while deep is found by its id inside a group.
    assertEquals(2, english.size());

    LangTable french = new LangTable("french");
    assertTrue(french.loadTable(f));
    assertEquals("D'accord", french.get("ok"));
    // Deep has no french text, so the french table holds nothing for it.
    assertNull(french.get("deep"));
  }

  @Test
  public void secondFileAddsAndOverwrites() throws Exception {
    LangTable table = new LangTable(10, "english");
    table.loadTable(file("<element key=\"a\"><english>A</english></element>"
        + "<element key=\"b\"><english>B</english></element>"));
    assertTrue(table.loadTable(file("<element key=\"b\"><english>B2</english></element>"
        + "<element key=\"c\"><english>C</english></element>")));
    assertEquals("A", table.get("a"));
    assertEquals("B2", table.get("b"));
    assertEquals("C", table.get("c"));
  }

  @Test
  public void missingOrMalformedFileGivesFalse() throws Exception {
    assertFalse(new LangTable().loadTable(new File(tmp.getRoot(), "absent.xml").getPath()));
    assertFalse(new LangTable().loadTable(file("<element key=\"a\"><english>A</element>")));
  }
}

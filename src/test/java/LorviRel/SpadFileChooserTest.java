/*
 * Tests the file chooser's start directory and the combo box of directories it builds from a path,
 * using folders in a temporary location.
 */
package LorviRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpadFileChooserTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void plainChooserOutsideWindowsLookAndFeel() {
    SpadFileChooser chooser = new SpadFileChooser("\\\\server\\share");
    // Outside the Windows look and feel the given share path is not applied, so the chooser starts
    // where a plain JFileChooser would.
    assertEquals(new JFileChooser().getCurrentDirectory(), chooser.getCurrentDirectory());
  }

  @Test
  public void dirBoxListsTheDirectoryThenItsDirectSubdirectories() throws Exception {
    File dir = tmp.newFolder("share");
    String path = dir.getPath();
    // the code joins with a backslash, which on this system names an entry beside dir
    assertTrue(new File(dir, "sub/deeper").mkdirs());
    assertTrue(new File(path + "\\sub").mkdir());
    assertTrue(new File(dir, "notes.txt").createNewFile());
    assertTrue(new File(path + "\\notes.txt").createNewFile());

    SpadFileChooser chooser = new SpadFileChooser(path);
    JComboBox box = chooser.getDirBox(path);
    // Two items: the path itself, then the one directory named with a backslash; the files and the
    // nested deeper folder are not listed.
    assertEquals(2, box.getItemCount());
    assertEquals(path, box.getItemAt(0));
    assertEquals(path + "\\sub", box.getItemAt(1));

    String absent = new File(dir, "absent").getPath();
    JComboBox lone = chooser.getDirBox(absent);
    assertEquals(1, lone.getItemCount());
    assertEquals(absent, lone.getItemAt(0));
  }
}

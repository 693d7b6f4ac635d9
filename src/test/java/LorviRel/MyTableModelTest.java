/*
 * Tests the table model through a JTable: row count, column names, which cells can be edited, and
 * that an edit is stored and reported to listeners.
 */
package LorviRel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;

import org.junit.Test;

public class MyTableModelTest {
  @Test
  public void servesATableAndStoresTheTickedValue() {
    String[] names = {"User", "Admin"};
    MyTableModel model = new MyTableModel(new Object[][] {{"alice", true}, {"bob", false}}, names);
    JTable table = new JTable(model);
    // This unrelated model is built before the checks, so the assertions below also show it leaves
    // the first model's names and rows untouched.
    new MyTableModel(new Object[][] {{"carol"}}, new String[] {"Other"});
    List<TableModelEvent> heard = new ArrayList<>();
    model.addTableModelListener(heard::add);

    assertEquals(2, table.getRowCount());
    assertEquals("Admin", table.getColumnName(1));
    assertArrayEquals(names, model.getColumnNames());
    assertTrue(table.isCellEditable(1, 1));
    assertFalse(table.isCellEditable(1, 0));

    table.setValueAt(true, 1, 1);
    assertEquals(true, model.getValueAt(1, 1));
    // One edit gives exactly one event, naming row 1 and column 1.
    assertEquals(1, heard.size());
    assertEquals(1, heard.get(0).getFirstRow());
    assertEquals(1, heard.get(0).getColumn());
  }

  @Test
  public void lastColumnNotEditableWithoutBooleans() {
    JTable table = new JTable(new MyTableModel(new Object[][] {{"alice", "yes"}}, new String[] {"User", "Admin"}));
    // The last column holds text rather than Booleans here, so it stays read-only.
    assertFalse(table.isCellEditable(0, 1));
  }
}

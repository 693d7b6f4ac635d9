/*
 * With the Windows look and feel, reshapes the standard file chooser by reaching its child
 * components through accessibility indexes. For a directory starting with a backslash, a combo box
 * listing that directory and its subdirectories replaces one child of the first panel; otherwise a
 * button in the second panel is clicked. Four components of the second panel are then disabled,
 * and the up button's listeners are swapped for one that calls buttonUp_actionPerformed. jBox is
 * assigned only in the backslash branch, and both handler methods read it.
 */
package LorviRel;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.UIManager;

/**
 * Custom file chooser for SPAD applications
 */
public class SpadFileChooser extends JFileChooser {
  /**
   * list of remote directories available to explore resources remotly
   */
  private JComboBox jBox;

  /**
   * standard constructor
   * @param currentDir current directory
   */
  public SpadFileChooser(String currentDir) {
    super();
    // Under any other look and feel the chooser is left as the superclass builds it.
    if (UIManager.getLookAndFeel().getID().equalsIgnoreCase("Windows")) {
      if (currentDir.startsWith("\\")) {
        jBox = this.getDirBox(currentDir);
        jBox.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            jBox_actionPerformed();
          }
        });
        ((Container) this.getAccessibleContext().getAccessibleChild(0)).remove(3);
        ((Container) this.getAccessibleContext().getAccessibleChild(0)).add(jBox,
          3);
        // Moves the chooser into the box's current selection, which starts as currentDir, the
        // first item added.
        this.jBox_actionPerformed();
      } else {
        ((AbstractButton) this.getAccessibleContext().getAccessibleChild(1).
         getAccessibleContext().getAccessibleChild(4)).doClick();
      }
      this.getAccessibleContext().getAccessibleChild(1).getAccessibleContext().
          getAccessibleChild(0).getAccessibleContext().
          getAccessibleComponent().
          setEnabled(false);
      this.getAccessibleContext().getAccessibleChild(1).getAccessibleContext().
          getAccessibleChild(1).getAccessibleContext().
          getAccessibleComponent().
          setEnabled(false);
      this.getAccessibleContext().getAccessibleChild(1).getAccessibleContext().
          getAccessibleChild(2).getAccessibleContext().
          getAccessibleComponent().
          setEnabled(false);
      this.getAccessibleContext().getAccessibleChild(1).getAccessibleContext().
          getAccessibleChild(3).getAccessibleContext().
          getAccessibleComponent().
          setEnabled(false);
      // The icon is saved before the listeners are swapped and set back afterwards.
      Icon tmp_icon = ( (JButton) this.getAccessibleContext().getAccessibleChild(0).
                       getAccessibleContext().getAccessibleChild(5)).
          getIcon();
      ActionListener[] tmp_aL = ( (JButton) this.getAccessibleContext().
                                 getAccessibleChild(0).getAccessibleContext().
                                 getAccessibleChild(5)).getActionListeners();
      // Every listener already on the up button is removed, so a click runs only the replacement
      // added below.
      for (int i = 0; i < tmp_aL.length; i++) {
        ( (JButton) this.getAccessibleContext().getAccessibleChild(0).
                   getAccessibleContext().getAccessibleChild(5)).
            removeActionListener(tmp_aL[i]);
      }
      ( (JButton) this.getAccessibleContext().getAccessibleChild(0).
       getAccessibleContext().getAccessibleChild(5)).
          addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          buttonUp_actionPerformed();
        }
      });
      ( (JButton) this.getAccessibleContext().getAccessibleChild(0).
       getAccessibleContext().getAccessibleChild(5)).
          setIcon(tmp_icon);
    }
  }

  /**
   * creates the combo box used to list directories
   * @param currentDir current directory
   * @return combo box containing the current directory and its subdirectories
   */
  protected JComboBox getDirBox(String currentDir) {
    // File.list returns null when the path is not a directory or cannot be read; the box then
    // holds only currentDir.
    String[] dirTmp = (new File(currentDir)).list();
    JComboBox tmp = new JComboBox();
    tmp.addItem(currentDir);
    if (dirTmp != null) {
      for (int i = 0; i < dirTmp.length; i++) {
        // Children are joined with a backslash, so \\host\share with child docs gives
        // \\host\share\docs, which is added only if it is a directory.
        File f = new File(currentDir + "\\" + dirTmp[i]);
        if (f.isDirectory()) {
          tmp.addItem(currentDir + "\\" + dirTmp[i]);
        }
      }
    }
    tmp.setEditable(false);
    return tmp;
  }

  /**
   * valid choice in the directories list
   */
  protected void jBox_actionPerformed() {
    this.setCurrentDirectory(new File( (String) jBox.getSelectedItem()));
    this.repaint();
  }

  /**
   * go up in directories tree
   */
  protected void buttonUp_actionPerformed() {
    File newFile = this.getCurrentDirectory().getParentFile();
    // Climbs only while the parent path still begins with two backslashes; otherwise the click
    // does nothing.
    if (newFile != null && newFile.getPath().startsWith("\\\\")) {
      // Removing before inserting at index 0 keeps the parent listed once, at the top of the box.
      this.jBox.removeItem(newFile.getPath());
      this.jBox.insertItemAt(newFile.getPath(), 0);
      this.setCurrentDirectory(newFile);
      this.repaint();
    }
  }
}

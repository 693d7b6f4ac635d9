/*
 * Builds and shows a sample administration window on the Swing event thread: a user table in the
 * centre, an Open button that shows a file chooser at the working directory, and a status bar at
 * the bottom.
 */
import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import LorviRel.MyTableModel;
import LorviRel.SpadFileChooser;
import LorviRel.SpadStatusBar;

/**
 * short example of a SPAD administration window built with the LorviRel controls
 */
public class Example {
  public static void main(String[] args) {
    SwingUtilities.invokeLater(() -> {
      JFrame frame = new JFrame("SPAD administration");
      Object[][] users = {{"alice", Boolean.TRUE}, {"bob", Boolean.FALSE}};
      frame.add(new JScrollPane(new JTable(new MyTableModel(users, new String[] {"User", "Administrator"}))));
      JButton open = new JButton("Open...");
      open.addActionListener(e -> new SpadFileChooser(System.getProperty("user.dir")).showOpenDialog(frame));
      frame.add(open, BorderLayout.NORTH);
      frame.add(new SpadStatusBar("localhost", "4000", "admin"), BorderLayout.SOUTH);
      // The static state setters run after the status bar is built, since they update the bar's
      // static labels.
      SpadStatusBar.setRunning("yes");
      SpadStatusBar.setMessage("Server running");
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.pack();
      frame.setVisible(true);
    });
  }
}

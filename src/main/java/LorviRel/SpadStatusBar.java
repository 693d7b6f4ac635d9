package LorviRel;

import SpadTools.SpadUtils;

import java.awt.Color;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JToolBar;

/**
 * Custom status bar for SPAD user interface
 */
public class SpadStatusBar extends JToolBar {
  /**
   * status bar message area
   */
  static JLabel statusBarLabel;
  /**
   * server (start/stop) icon 1
   */
  static JLabel iconLabel1;
  /**
   * server (start/stop) icon 2
   */
  static JLabel iconLabel2;
  /**
   * TCP/IP port label
   */
  static JLabel portLabel;
  /**
   * server label
   */
  static JLabel serverLabel;
  /**
   * administrator login label
   */
  static JLabel adminLoginLabel;
  /**
   * server stopped icon
   */
  static ImageIcon serverStopIcon;
  /**
   * server started icon
   */
  static ImageIcon serverStartIcon;
  /**
   * server unknow state icon
   */
  static ImageIcon serverUnknowIcon;

  /**
   * standard constructor
   * @param server server name
   * @param port server TCP/IP port
   * @param adminLogin administrator login
   */
  public SpadStatusBar(String server, String port, String adminLogin) {
    // The labels and icons are static, so the static setters act on the bar built last. They must
    // not be called before any bar exists.
    super(JToolBar.HORIZONTAL);
    this.setBorderPainted(false);
    statusBarLabel = new JLabel(SpadUtils.getLang("serverState"));
    // Relative paths, resolved against the working directory.
    serverStopIcon = new ImageIcon("data/RedDot.gif");
    serverStartIcon = new ImageIcon("data/GreenDot.gif");
    serverUnknowIcon = new ImageIcon("data/GreyDot.gif");
    // Both lights show the unknown state until setRunning is first called.
    iconLabel1 = new JLabel(serverUnknowIcon);
    iconLabel2 = new JLabel(serverUnknowIcon);
    serverLabel = new JLabel(SpadUtils.getLang("server") + " : " + server);
    portLabel = new JLabel(SpadUtils.getLang("port") + " : " + port);
    adminLoginLabel = new JLabel(adminLogin+" "+SpadUtils.getLang(
        "adminLogged"));
    this.add(Box.createHorizontalStrut(5));
    this.add(serverLabel);
    this.add(Box.createHorizontalStrut(5));
    this.add(portLabel);
    this.add(Box.createHorizontalStrut(10));
    this.add(adminLoginLabel);
    // The glue pushes the message and the two lights to the right edge.
    this.add(Box.createGlue());
    this.add(Box.createHorizontalStrut(30));
    this.add(statusBarLabel);
    this.add(Box.createHorizontalStrut(10));
    this.add(iconLabel1);
    this.add(iconLabel2);
    this.add(Box.createHorizontalStrut(5));
  }

  /**
   * sets the status bar and icon changes according to the server state (running/stopped)
   * @param state server state
   */
  public static void setRunning(boolean state) {
    // Running turns the first light green; stopped turns the second red. The other light stays
    // grey in each case.
    if (state) {
      iconLabel1.setIcon(serverStartIcon);
      iconLabel2.setIcon(serverUnknowIcon);
    } else {
      iconLabel1.setIcon(serverUnknowIcon);
      iconLabel2.setIcon(serverStopIcon);
    }
  }

  /**
   * sets the status bar and icon changes with a string
   * @param state server state as a string (yes/no)
   */
  public static void setRunning(String state) {
    // Null leaves the lights unchanged. Any value other than "yes", in any letter case, counts as
    // stopped.
    if (state != null) {
      if (state.equalsIgnoreCase("yes")) {
        setRunning(true);
      } else {
        setRunning(false);
      }
    }
  }

  /**
   * changes the status bar message
   * @param msg message to display
   */
  public static void setMessage(String msg) {
    statusBarLabel.setText(msg);
  }

  /**
   * updates all information areas in the status bar
   * @param server server name
   * @param port TCP/IP port
   * @param adminLogin administrator login
   * @param isProxy shows the port in red if true
   */
  public static void updateInfo(String server, String port, String adminLogin,
                                boolean isProxy) {
    // A null argument keeps that label's current text.
    if (server != null) {
      serverLabel.setText(SpadUtils.getLang("server") + " : " + server);
    }
    if (port != null) {
      portLabel.setText(SpadUtils.getLang("port") + " : " + port);
      if (isProxy) {
        portLabel.setForeground(Color.red);
      } else {
        portLabel.setForeground(serverLabel.getForeground());
      }
    }
    if (adminLogin != null) {
      adminLoginLabel.setText(adminLogin + " " + SpadUtils.getLang(
          "adminLogged"));
    }
  }
}

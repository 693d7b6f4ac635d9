/*
 * Tests the status bar through its static labels and icons: the captions it shows, the two lights
 * for each server state, and how updateInfo changes only the values it is given. Each test starts
 * from a freshly built bar, since all these fields are static and shared across tests.
 */
package LorviRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.MediaTracker;

import org.junit.Before;
import org.junit.Test;

public class SpadStatusBarTest {
  @Before
  public void build() {
    new SpadStatusBar("h", "4000", "root");
  }

  @Test
  public void showsCaptionsFromTheMessagesFileAndAMessage() {
    assertEquals("Server : h", SpadStatusBar.serverLabel.getText());
    assertEquals("Port : 4000", SpadStatusBar.portLabel.getText());
    assertEquals("root logged in as administrator", SpadStatusBar.adminLoginLabel.getText());
    assertEquals("Server state", SpadStatusBar.statusBarLabel.getText());
    SpadStatusBar.setMessage("stopping");
    assertEquals("stopping", SpadStatusBar.statusBarLabel.getText());
  }

  @Test
  public void lightsFollowTheServerState() {
    assertEquals(MediaTracker.COMPLETE, SpadStatusBar.serverStartIcon.getImageLoadStatus());
    assertEquals(MediaTracker.COMPLETE, SpadStatusBar.serverStopIcon.getImageLoadStatus());
    assertEquals(MediaTracker.COMPLETE, SpadStatusBar.serverUnknowIcon.getImageLoadStatus());
    // A new bar shows the unknown icon on both lights.
    assertLights(SpadStatusBar.serverUnknowIcon, SpadStatusBar.serverUnknowIcon);
    SpadStatusBar.setRunning(true);
    assertLights(SpadStatusBar.serverStartIcon, SpadStatusBar.serverUnknowIcon);
    SpadStatusBar.setRunning(false);
    assertLights(SpadStatusBar.serverUnknowIcon, SpadStatusBar.serverStopIcon);
    // The string form treats YES in capitals and null as running, and any other text, such as
    // maybe, as stopped.
    SpadStatusBar.setRunning("YES");
    assertLights(SpadStatusBar.serverStartIcon, SpadStatusBar.serverUnknowIcon);
    SpadStatusBar.setRunning((String) null);
    assertLights(SpadStatusBar.serverStartIcon, SpadStatusBar.serverUnknowIcon);
    SpadStatusBar.setRunning("maybe");
    assertLights(SpadStatusBar.serverUnknowIcon, SpadStatusBar.serverStopIcon);
  }

  @Test
  public void updateInfoKeepsNullLabelsAndMarksAProxyPort() {
    Color plain = SpadStatusBar.portLabel.getForeground();
    // Null values keep the previous label text, and a false proxy flag leaves the port colour as
    // it was.
    SpadStatusBar.updateInfo(null, "5000", null, false);
    assertEquals("Server : h", SpadStatusBar.serverLabel.getText());
    assertEquals(plain, SpadStatusBar.portLabel.getForeground());
    SpadStatusBar.updateInfo("k", "8080", null, true);
    assertEquals("Server : k", SpadStatusBar.serverLabel.getText());
    assertEquals("Port : 8080", SpadStatusBar.portLabel.getText());
    // A true proxy flag turns the port text red.
    assertEquals(Color.red, SpadStatusBar.portLabel.getForeground());
    assertEquals("root logged in as administrator", SpadStatusBar.adminLoginLabel.getText());
  }

  /**
   * Checks by identity which icon each of the two light labels shows.
   */
  private static void assertLights(Object first, Object second) {
    assertSame(first, SpadStatusBar.iconLabel1.getIcon());
    assertSame(second, SpadStatusBar.iconLabel2.getIcon());
  }
}

package SpadTools;

import LorviRel.LangTable;

/**
 * utilities shared by SPAD applications
 */
public class SpadUtils {
  /**
   * messages in the current language, loaded on first use
   */
  private static LangTable langTable;

  /**
   * gives a message in the current language, read from the messages file data/messages.xml
   * @param key message key
   * @return the message, or null if the key is unknown
   */
  public static String getLang(String key) {
    if (langTable == null) {
      langTable = new LangTable();
      langTable.loadTable("data/messages.xml");
    }
    return (String) langTable.get(key);
  }
}

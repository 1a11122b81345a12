package by.syvetia.transport.utils;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Class represents help messages tags
 */
public enum HelpMessagesTag {
  /**
   * Help message tag for map
   */
  SHOW_ONCE_ON_MAP("SHOW_ONCE_TAG_ON_MAP"),
  /**
   * Help message tag for case time
   */
  SHOW_ONCE_CASE_TIME("SHOW_ONCE_STOP_INFO_TIME"),
  /**
   * Help message tag for case GPS
   */
  SHOW_ONCE_CASE_GPS("SHOW_ONCE_STOP_INFO_GPS"),
  /**
   * Help message tag for map button
   */
  SHOW_ONCE_MAP_BTN("ShowOnceMapBtn"),
  /**
   * Help message tag for favorite button
   */
  SHOW_ONCE_FAVORITE_BTN("ShowOnceFavoriteBtn");

  /**
   * Built once from values() so callers share one list in declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  /**
   * Tag strings mix naming styles; change none, since each is a distinct key for its message.
   */
  private final String tag;

  HelpMessagesTag(String tag) {
    this.tag = tag;
  }
  public static EnumEntries getEntries() {
    return entries;
  }

  /**
   * Getter for help messages tag
   *
   * @return Help messages tag
   */
  public final String getTag() {
    // Returns the stored string, not the enum name; SHOW_ONCE_MAP_BTN gives "ShowOnceMapBtn".
    return this.tag;
  }
}

package by.syvetia.transport.utils;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.di2.R_strings;

/**
 * Class represents route types
 */
public enum RouteTypeButton {
  /**
   * Is route from
   */
  FROM(R_strings.from_label),
  /**
   * Is route to
   */
  TO(R_strings.to_label);

  /**
   * Built once from values(); entries keep declaration order, FROM then TO.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  /**
   * Holds a string resource id, not text; resolve it through resources before showing.
   */
  private final int hintText;

  RouteTypeButton(int hintText) {
    this.hintText = hintText;
  }
  public static EnumEntries getEntries() {
    return entries;
  }

  /**
   * Hint text for items
   *
   * @return hint text
   */
  public final int getHintText() {
    return this.hintText;
  }
}

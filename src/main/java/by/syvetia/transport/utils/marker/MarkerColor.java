/*
 * Defines three marker colours and keeps an entries list of them, built once from values() at
 * class load.
 */
package by.syvetia.transport.utils.marker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MarkerColor {
    GREEN, YELLOW, ORANGE;
    private static final EnumEntries<MarkerColor> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MarkerColor> getEntries() {
        return entries;
    }
}

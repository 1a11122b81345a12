/*
 * Names three settings element groups, maps, filter and other, and exposes them in declaration
 * order through getEntries.
 */
package by.syvetia.transport.presentation.compose.screens.settings.tools;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsElementEnum {
    MAPS,
    FILTER,
    OTHER;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

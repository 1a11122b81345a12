/*
 * Defines three named slots and exposes them as a cached, ordered EnumEntries list.
 */
package by.syvetia.transport.presentation.compose.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum TabSlots {
    Tabs,
    Divider,
    Indicator;

    /**
     * Built once from values(), so every getEntries call returns this same list in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

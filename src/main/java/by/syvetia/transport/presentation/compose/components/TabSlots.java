package by.syvetia.transport.presentation.compose.components;

import d9.b_2;

import ga.EnumEntries;

enum TabSlots {
    Tabs,
    Divider,
    Indicator;

    /**
     * Built once from values(), so getEntries returns the same shared instance on every call.
     */
    private static final EnumEntries $ENTRIES = b_2.o0(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

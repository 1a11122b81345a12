package by.syvetia.transport.presentation.compose.screens.search.state;

import d9.b_2;

import ga.a_2;

public enum SearchResultType {
    Loading,
    Success,
    Empty;


    /**
     * Built once from values(), so the order follows the declaration order.
     */
    private static final a_2 $ENTRIES = b_2.o0(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

/*
 * Names three search result states, loading, success and empty; getEntries returns them in
 * declaration order from one cached list.
 */
package by.syvetia.transport.presentation.compose.screens.search.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchResultType {
    Loading,
    Success,
    Empty;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

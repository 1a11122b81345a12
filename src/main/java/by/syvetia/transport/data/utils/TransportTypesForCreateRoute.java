/*
 * Transport types for route building, each carrying a fixed integer id.
 */
package by.syvetia.transport.data.utils;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TransportTypesForCreateRoute {
    BUS(0),
    TROLLEYBUS(1),
    TRAM(2),
    ROUTE_TAXI(3),
    METRO(4),
    ALL_TRAINS(5);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Ids run 0 to 5 in declaration order, the same as each constant's ordinal, e.g. METRO has id
     * 4.
     */
    private final int id;

    TransportTypesForCreateRoute(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}

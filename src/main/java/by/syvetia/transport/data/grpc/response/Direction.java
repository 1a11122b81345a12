/*
 * Lists the two travel directions, Forward and Backward, and exposes them through an entries list
 * built once from values().
 */
package by.syvetia.transport.data.grpc.response;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Direction {
    Forward, Backward;

    public static EnumEntries<Direction> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<Direction> ENTRIES = EnumEntriesKt.enumEntries(values());
}

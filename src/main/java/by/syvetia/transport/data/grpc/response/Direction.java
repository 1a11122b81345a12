package by.syvetia.transport.data.grpc.response;

import support.RuntimeChecks;

import enums.EnumEntryList;

/**
 * Forward and Backward are the only values; ENTRIES lists them in declaration order.
 */
public enum Direction {
    Forward, Backward;

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    private static final EnumEntryList ENTRIES = RuntimeChecks.entriesOf(values());
}

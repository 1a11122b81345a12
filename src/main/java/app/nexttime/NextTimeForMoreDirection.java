/*
 * Value holder pairing a map of hours with a map of minutes, with equality, hashing and text built
 * from both.
 */
package app.nexttime;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NextTimeForMoreDirection {
    public final Map nextHours;
    public final Map nextMinutes;

    /**
     * Takes LinkedHashMaps, so iteration keeps the order in which keys were put; the maps are
     * stored as given, not copied.
     */
    public NextTimeForMoreDirection(LinkedHashMap map, LinkedHashMap map2) {
        this.nextHours = map;
        this.nextMinutes = map2;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NextTimeForMoreDirection)) {
            return false;
        }
        NextTimeForMoreDirection that = (NextTimeForMoreDirection) o;
        if (Intrinsics.areEqual(this.nextHours, that.nextHours)) {
            return Intrinsics.areEqual(this.nextMinutes, that.nextMinutes);
        }
        return false;
    }

    public final int hashCode() {
        // Both maps must be non-null here, and the hash is 31 times the hours hash plus the
        // minutes hash.
        return this.nextMinutes.hashCode() + (this.nextHours.hashCode() * 31);
    }

    public final String toString() {
        return "NextTimeForMoreDirection(nextHour=" + nextHours + ", nextMinute=" + nextMinutes + ")";
    }
}

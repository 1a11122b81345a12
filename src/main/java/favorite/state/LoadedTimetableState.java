/*
 * A loaded timetable header state holding an info list and a header list. It equals another
 * instance only when both lists are equal in content.
 */
package favorite.state;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedTimetableState extends TimetableHeaderState {

    public final List infoList;

    public final List headerList;

    public LoadedTimetableState(final List infoList, final List headerList) {
        this.infoList = infoList;
        this.headerList = headerList;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LoadedTimetableState)) {
            return false;
        }

        final LoadedTimetableState o = (LoadedTimetableState) other;
        if (!Intrinsics.areEqual(infoList, o.infoList)) {
            return false;
        }

        if (!Intrinsics.areEqual(headerList, o.headerList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the header list's hash plus 31 times the info list's hash, which matches
        // equals comparing both lists.
        return headerList.hashCode() + (infoList.hashCode() *
                31);
    }

    public String toString() {
        return "Success(infoList=" + infoList + ", headerList=" + headerList + ')';
    }
}

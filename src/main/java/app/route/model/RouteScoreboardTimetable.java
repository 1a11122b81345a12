/*
 * Immutable timetable row for one stop, with an id, a name, an int type and a list of Integer info
 * values. Equality compares the four fields in order, and the hash folds them in the same order.
 */
package app.route.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.lambda.IntHashCombine;

import hashing.HashCombiner;

public final class RouteScoreboardTimetable {
    public final long stopId;

    public final String nameStop;
    public final int type;

    public final List<Integer> infoList;

    /**
     * infoList is a raw List stored straight into the List<Integer> field, so its element types
     * are not checked here; nameStop and infoList must be non-null.
     */
    public RouteScoreboardTimetable(long stopId, String nameStop, int type, List infoList) {
        Intrinsics.checkNotNullParameter(nameStop, "nameStop");
        Intrinsics.checkNotNullParameter(infoList, "infoList");
        this.stopId = stopId;
        this.nameStop = nameStop;
        this.type = type;
        this.infoList = infoList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteScoreboardTimetable)) {
            return false;
        }
        RouteScoreboardTimetable other = (RouteScoreboardTimetable) obj;
        if (this.stopId != other.stopId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameStop, other.nameStop)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        // areEqual falls back to List.equals, so two lists match when they hold equal elements in
        // the same order.
        if (!Intrinsics.areEqual(this.infoList, other.infoList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(stopId) * 31 (stopId 5 gives 155), folds in nameStop and then
        // type, and adds infoList's hash at the end without a further multiply.
        int hashCode = this.infoList.hashCode() + ((IntHashCombine.combineInt(this.type, HashCombiner.combineString(this.nameStop, Long.hashCode(this.stopId) * 31, 31), 31)));
        return hashCode;
    }

    @Override
    public final String toString() {
        return "RouteScoreboardTimetableItem(stopId=" + this.stopId + ", nameStop=" + this.nameStop + ", type=" + this.type + ", infoList=" + this.infoList + ")";
    }
}

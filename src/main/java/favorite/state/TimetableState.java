/*
 * A loaded UI state of kind 1 that holds the arrival and departure rows, the filter elements and
 * whether both directions are shown. Equality compares all four fields, and hashCode folds the
 * same four with multiplier 31, so equal states hash alike.
 */
package favorite.state;

import java.util.ArrayList;
import java.util.List;

import by.syvetia.transport.utils.types.TrainTypes;
import model.PaddingItem;
import routestop.RouteStopItem;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableState extends UiState {
    public final List<RouteStopItem> arrivalList;

    public final List<RouteStopItem> departureList;

    public final List<PaddingItem<TrainTypes>> filterElements;

    public final boolean showTwoDirections;

    public TimetableState(final List<RouteStopItem> arrivalList, final List<RouteStopItem> departureList, final ArrayList<PaddingItem<TrainTypes>> filterElements, final boolean showTwoDirections) {
        // Passes kind 1 to UiState, which tells this state apart from EmptyState and its kind 0.
        super(1);
        this.arrivalList = arrivalList;
        this.departureList = departureList;
        this.filterElements = filterElements;
        this.showTwoDirections = showTwoDirections;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TimetableState)) {
            return false;
        }

        final TimetableState o = (TimetableState) other;
        if (!Intrinsics.areEqual(arrivalList, o.arrivalList)) {
            return false;
        }

        if (!Intrinsics.areEqual(departureList, o.departureList)) {
            return false;
        }

        if (!Intrinsics.areEqual(filterElements, o.filterElements)) {
            return false;
        }

        if (showTwoDirections != o.showTwoDirections) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // arrivalList's hash times 31 seeds HashCombiner with departureList, that result seeds it
        // again with filterElements, and the flag's Boolean hash is added last.
        return Boolean.hashCode(showTwoDirections) + HashCombiner.combine(filterElements, HashCombiner.combine(departureList, arrivalList.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "SuccessRW(arrivalList=" + arrivalList + ", departureList=" + departureList + ", filterElements=" + filterElements + ", showTwoDirections=" + showTwoDirections + ')';
    }
}

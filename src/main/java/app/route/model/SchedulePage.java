/*
 * Immutable schedule page that holds a timetable list, a scroll position, and the next hour and
 * minute. Equality and hashing both cover all four fields.
 */
package app.route.model;

import d9.b_2;

import java.util.List;

import ui.lambda.IntHashCombine;

public final class SchedulePage {

    public final List timetable;
    public final int scrollToPosition;
    public final int nextHour;
    public final int nextMinute;

    public SchedulePage(List timetable, int scrollToPosition, int nextHour, int nextMinute) {
        b_2.I(timetable, "timetable");
        this.timetable = timetable;
        this.scrollToPosition = scrollToPosition;
        this.nextHour = nextHour;
        this.nextMinute = nextMinute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchedulePage)) {
            return false;
        }
        SchedulePage other = (SchedulePage) obj;
        // The timetable lists are compared through b_2.r, and the int fields are compared
        // directly.
        if (!b_2.r(this.timetable, other.timetable)) {
            return false;
        }
        if (this.scrollToPosition != other.scrollToPosition) {
            return false;
        }
        if (this.nextHour != other.nextHour) {
            return false;
        }
        if (this.nextMinute != other.nextMinute) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds timetable, then scrollToPosition, then nextHour through IntHashCombine, and adds
        // nextMinute last; Integer.hashCode(n) is n, so nextMinute 30 adds 30.
        int hashCode = Integer.hashCode(this.nextMinute) + IntHashCombine.combineInt(this.nextHour, IntHashCombine.combineInt(this.scrollToPosition, this.timetable.hashCode() * 31, 31), 31);
        return hashCode;
    }

    @Override
    public final String toString() {
        return "SchedulePage(timetable=" + this.timetable + ", scrollToPosition=" + this.scrollToPosition + ", nextHour=" + this.nextHour + ", nextMinute=" + this.nextMinute + ")";
    }
}

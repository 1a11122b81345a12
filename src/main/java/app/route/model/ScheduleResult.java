/*
 * ScheduleSnapshot with the same timetable, scroll position and next hour and minute as a
 * SchedulePage, plus an endOfStop string. Equality and hashing cover all five fields in
 * declaration order.
 */
package app.route.model;

import java.util.ArrayList;
import java.util.List;

import d9.b_2;

import ui.lambda.IntHashCombine;

public final class ScheduleResult extends ScheduleSnapshot {

    public final List timetable;
    public final int scrollToPosition;
    public final int nextHour;
    public final int nextMinute;

    public final String endOfStop;

    /**
     * timetable arrives as an ArrayList and is stored by reference, so this constructor takes no
     * copy and later changes to the passed list are visible through this object.
     */
    public ScheduleResult(ArrayList timetable, int scrollToPosition, int nextHour, int nextMinute, String endOfStop) {
        super();
        b_2.I(timetable, "timetable");
        b_2.I(endOfStop, "endOfStop");
        this.timetable = timetable;
        this.scrollToPosition = scrollToPosition;
        this.nextHour = nextHour;
        this.nextMinute = nextMinute;
        this.endOfStop = endOfStop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleResult)) {
            return false;
        }
        ScheduleResult other = (ScheduleResult) obj;
        // Both the list and the endOfStop string are compared through b_2.r, and the three ints
        // are compared directly.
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
        if (!b_2.r(this.endOfStop, other.endOfStop)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at timetable.hashCode() * 31, folds in scrollToPosition, nextHour and nextMinute
        // through IntHashCombine with 31, then adds endOfStop.hashCode() without a further
        // multiply.
        int hashCode = this.endOfStop.hashCode() + IntHashCombine.combineInt(this.nextMinute, IntHashCombine.combineInt(this.nextHour, IntHashCombine.combineInt(this.scrollToPosition, this.timetable.hashCode() * 31, 31), 31), 31);
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OneDirectionSuccess(timetable=");
        sb.append(this.timetable);
        sb.append(", scrollToPosition=");
        sb.append(this.scrollToPosition);
        sb.append(", nextHour=");
        sb.append(this.nextHour);
        sb.append(", nextMinute=");
        sb.append(this.nextMinute);
        sb.append(", endOfStop=");
        // The builder, endOfStop and ")" go to com.google.api.a_2.p, whose result is the returned
        // string.
        return com.google.api.a_2.p(sb, this.endOfStop, ")");
    }
}

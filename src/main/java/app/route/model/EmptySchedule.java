/*
 * Provides two separate, member-less ScheduleSnapshot instances, empty and idle.
 */
package app.route.model;

public final class EmptySchedule extends ScheduleSnapshot {

    public static final EmptySchedule empty;

    public static final EmptySchedule idle;
    static {
        empty = new EmptySchedule();
        idle = new EmptySchedule();
    }
}

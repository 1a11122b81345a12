/*
 * A timetable header state that carries no data and declares no members.
 */
package favorite.state;

public final class EmptyTimetableState extends TimetableHeaderState {
}

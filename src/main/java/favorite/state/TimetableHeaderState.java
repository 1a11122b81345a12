/*
 * Abstract base for the timetable header states; it declares no members.
 */
package favorite.state;

public abstract class TimetableHeaderState {
}

/*
 * A stateless timetable header state used through its INSTANCE singleton, and every instance
 * equals every other.
 */
package favorite.state;

public final class NoRoutes extends TimetableHeaderState {
    public static final NoRoutes INSTANCE = new NoRoutes();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NoRoutes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A fixed hash makes all instances hash alike, as their equality requires.
        return -1065555912;
    }

    public String toString() {
        return "Loading";
    }
}

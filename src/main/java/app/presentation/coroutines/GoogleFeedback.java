/*
 * Singleton feedback option: any two GoogleFeedback instances are equal, hashCode returns one
 * constant so equal objects hash alike, and toString returns the class's simple name.
 */
package app.presentation.coroutines;

public final class GoogleFeedback extends Feedback {

    public static final GoogleFeedback INSTANCE = new GoogleFeedback();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoogleFeedback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1706525878;
    }

    @Override
    public final String toString() {
        return "GoogleFeedback";
    }
}

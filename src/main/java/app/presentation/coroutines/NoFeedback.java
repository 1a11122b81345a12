/*
 * Singleton feedback option: all NoFeedback instances compare equal, hashCode is one fixed
 * constant, and toString returns None rather than the class name.
 */
package app.presentation.coroutines;

public final class NoFeedback extends Feedback {

    public static final NoFeedback INSTANCE = new NoFeedback();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoFeedback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 176331940;
    }

    @Override
    public final String toString() {
        return "None";
    }
}

/*
 * Singleton feedback option: all LikeQuestions instances are equal, hashCode is a single constant
 * consistent with that, and toString returns the class's simple name.
 */
package app.presentation.coroutines;

public final class LikeQuestions extends Feedback {

    public static final LikeQuestions INSTANCE = new LikeQuestions();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LikeQuestions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 722646922;
    }

    @Override
    public final String toString() {
        return "LikeQuestions";
    }
}

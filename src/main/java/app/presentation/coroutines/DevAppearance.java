/*
 * Singleton feedback option: every DevAppearance compares equal to any other, hashCode is one
 * fixed constant to match that equality, and toString returns the fixed label shown.
 */
package app.presentation.coroutines;

public final class DevAppearance extends Feedback {

    public static final DevAppearance INSTANCE = new DevAppearance();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DevAppearance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1908421725;
    }

    @Override
    public final String toString() {
        return "DevAppearanse";
    }
}

/*
 * Singleton feedback option: every PlayMarket instance equals every other, hashCode returns one
 * constant to agree with that, and toString returns the class's simple name.
 */
package app.presentation.coroutines;

public final class PlayMarket extends Feedback {

    public static final PlayMarket INSTANCE = new PlayMarket();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayMarket)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1625293052;
    }

    @Override
    public final String toString() {
        return "PlayMarket";
    }
}

/*
 * Integer.hashCode returns the int unchanged, so combine(3, 10, 31) gives (10 + 3) * 31 = 403,
 * wrapping on overflow; combineInt only forwards to combine.
 */
package ui.lambda;

/**
 * The int step of a data class's hashCode, as hashing.HashCombiner does it for the other field
 * types: (hash + value) * factor.
 */
public final class IntHashCombine {
    private IntHashCombine() {
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineInt(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }
}

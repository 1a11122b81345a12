/*
 * Each step adds one field's hash to the running value and then multiplies; overflow wraps as Java
 * int arithmetic does.
 */
package hashing;

/**
 * The hashCode steps of the decompiled data classes: each adds one field's hash to the running
 * value and multiplies by the factor (31), as Kotlin's generated hashCode does.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object value, int hash, int factor) {
        // A null field adds 0, the same as a field that hashes to 0. Example: hash 1, value hash 5
        // and factor 31 give (1 + 5) * 31 = 186.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineString(String value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineDouble(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int combineLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}

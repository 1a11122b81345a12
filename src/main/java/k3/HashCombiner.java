/*
 * Every entry point performs the same step, ((hash + value) * m1 + n) * m2, with int overflow
 * wrapping. The other three names only forward to addInt.
 */
package k3;

/*
 * Hash steps of the protobuf messages in messages/ (generated hashCode, outlined into one helper by
 * the shrinker). A step with a descriptor starts the hash: ((41 * 19 + descriptor hash) * m1 + n)
 * * m2; a step with a value adds it and the next field number: ((hash + value) * m1 + n) * m2.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int addInt(int hash, int value, int m1, int n, int m2) {
        // Example: hash 10, value 3, m1 37, n 2 and m2 53 give ((13 * 37) + 2) * 53 = 483 * 53 =
        // 25599.
        return ((hash + value) * m1 + n) * m2;
    }

    public static int combine(int h, int v, int m1, int n, int m2) { return addInt(h, v, m1, n, m2); }
    public static int mix(int h, int v, int m1, int n, int m2) { return addInt(h, v, m1, n, m2); }
    public static int mixInt(int h, int v, int m1, int n, int m2) { return addInt(h, v, m1, n, m2); }
}

/*
 * The same step as HashUtil.addField under short names, in a static-only class.
 */
package com.google.api;

/*
 * Hash steps of the protobuf messages in messages/ (generated hashCode, outlined into one helper by
 * the shrinker). A step with a descriptor starts the hash: ((41 * 19 + descriptor hash) * m1 + n)
 * * m2; a step with a value adds it and the next field number: ((hash + value) * m1 + n) * m2.
 */
public final class a_2 {
    private a_2() {
    }

    /** The key of the next field alone: (hash * m1 + n) * m2. */
    public static int z(int hash, int m1, int n, int m2) {
        // For example, z(0, 37, 1, 53) gives 53; overflow wraps silently.
        return (hash * m1 + n) * m2;
    }
}

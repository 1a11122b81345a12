/*
 * Builds a message hash one step at a time. Each step returns an int that the next step takes as
 * its hash, so the result depends on the order of the calls. All arithmetic is int and wraps
 * silently on overflow. Every alias below forwards its arguments unchanged to start or addLong and
 * differs only in name.
 */
package v5;

import com.google.protobuf.Internal;

/*
 * Hash steps of the protobuf messages in messages/ (generated hashCode, outlined into one helper by
 * the shrinker). A step with a descriptor starts the hash: ((41 * 19 + descriptor hash) * m1 + n)
 * * m2; a step with a value adds it and the next field number: ((hash + value) * m1 + n) * m2.
 */
public final class DescriptorHasher {
    private DescriptorHasher() {
    }

    /**
     * With seed 779 (41 * 19), a descriptor hash of 5, m1 37, n 1 and m2 53: ((779 + 5) * 37 + 1)
     * * 53 = 1537477. A null descriptor throws NullPointerException from hashCode.
     */
    public static int start(Object descriptor, int seed, int m1, int n, int m2) {
        return ((seed + descriptor.hashCode()) * m1 + n) * m2;
    }

    /**
     * Internal.hashLong XORs the long's high and low 32 bits. For 1L << 32 that gives 1, so with
     * hash 100, m1 37, n 2 and m2 53: ((100 + 1) * 37 + 2) * 53 = 198167.
     */
    public static int addLong(long value, int hash, int m1, int n, int m2) {
        return ((hash + Internal.hashLong(value)) * m1 + n) * m2;
    }

    public static int addDescriptor(Object d, int s, int m1, int n, int m2) { return start(d, s, m1, n, m2); }
    public static int combineHash(Object d, int s, int m1, int n, int m2) { return start(d, s, m1, n, m2); }
    public static int hash(Object d, int s, int m1, int n, int m2) { return start(d, s, m1, n, m2); }
    public static int hashBase(Object d, int s, int m1, int n, int m2) { return start(d, s, m1, n, m2); }
    public static int hashDescriptor(Object d, int s, int m1, int n, int m2) { return start(d, s, m1, n, m2); }
    public static int mixDescriptor(Object d, int s, int m1, int n, int m2) { return start(d, s, m1, n, m2); }
    public static int mixHashCode(Object d, int s, int m1, int n, int m2) { return start(d, s, m1, n, m2); }
    public static int mixObject(Object d, int s, int m1, int n, int m2) { return start(d, s, m1, n, m2); }
    public static int seed(Object d, int s, int m1, int n, int m2) { return start(d, s, m1, n, m2); }
    public static int startHash(Object d, int s, int m1, int n, int m2) { return start(d, s, m1, n, m2); }
    public static int hashLong(long v, int h, int m1, int n, int m2) { return addLong(v, h, m1, n, m2); }
    public static int hashLongField(long v, int h, int m1, int n, int m2) { return addLong(v, h, m1, n, m2); }
    public static int mixLong(long v, int h, int m1, int n, int m2) { return addLong(v, h, m1, n, m2); }
}

package hashing;

/*
 * Hash steps of the protobuf messages in messages/ (generated hashCode, outlined into one helper by
 * the shrinker). A step with a descriptor starts the hash: ((41 * 19 + descriptor hash) * m1 + n)
 * * m2; a step with a value adds it and the next field number: ((hash + value) * m1 + n) * m2.
 */
public final class DescriptorHasher {
    private DescriptorHasher() {
    }

    public static int combineField(Object d, int s, int m1, int n, int m2) { return v5.DescriptorHasher.start(d, s, m1, n, m2); }
    public static int startHash(Object d, int s, int m1, int n, int m2) { return v5.DescriptorHasher.start(d, s, m1, n, m2); }
    public static int combineLong(long v, int h, int m1, int n, int m2) { return v5.DescriptorHasher.addLong(v, h, m1, n, m2); }
}

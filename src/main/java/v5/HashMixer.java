package v5;

/*
 * Hash steps of the protobuf messages in messages/ (generated hashCode, outlined into one helper by
 * the shrinker). A step with a descriptor starts the hash: ((41 * 19 + descriptor hash) * m1 + n)
 * * m2; a step with a value adds it and the next field number: ((hash + value) * m1 + n) * m2.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(Object d, int s, int m1, int n, int m2) { return DescriptorHasher.start(d, s, m1, n, m2); }
}

/*
 * Holds a major.minor.patch version with an optional label, ordering versions by a BigInteger
 * built from a BigIntegerInitializer while equality and hashing use only the three numbers.
 */
package assertion;

import java.math.BigInteger;

import d9.b_2;
import lambdas.BigIntegerInitializer;
import text.DescriptorHasher;
import ua.j_2;
import z9.q_2;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion INITIAL;
    public final q_2 bigInteger;
    public final String label;
    public final int major;
    public final int minor;
    public final int patch;

    static {
        // Of the three versions built here only 0.1.0 is kept, as INITIAL.
        new SemanticVersion(0, 0, 0, "");
        INITIAL = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    public SemanticVersion(int major, int minor, int patch, String label) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.label = label;
        this.bigInteger = b_2.P0(new BigIntegerInitializer(this, 20));
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        b_2.I(semanticVersion, "other");
        Object value = this.bigInteger.getValue();
        b_2.H(value, "<get-bigInteger>(...)");
        BigInteger bigInteger = (BigInteger) value;
        Object otherValue = semanticVersion.bigInteger.getValue();
        b_2.H(otherValue, "<get-bigInteger>(...)");
        return bigInteger.compareTo((BigInteger) otherValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        // The label is ignored, so 1.0.0 with and without a label are equal.
        return this.major == semanticVersion.major && this.minor == semanticVersion.minor && this.patch == semanticVersion.patch;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals; for 0.1.0 it is ((527 + 0) * 31 + 1) * 31 + 0 =
        // 506478.
        return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
    }

    @Override
    public final String toString() {
        String suffix;
        String label = this.label;
        // The suffix stays empty when j_2.n2 accepts the label; otherwise it comes from b_2.B1
        // with a hyphen.
        if (j_2.n2(label)) {
            suffix = "";
        } else {
            suffix = b_2.B1(label, "-");
        }
        // The text so far is major.minor. and DescriptorHasher.d receives the patch and the
        // suffix.
        return DescriptorHasher.d(new StringBuilder().append(this.major).append('.').append(this.minor).append('.'), this.patch, suffix);
    }
}

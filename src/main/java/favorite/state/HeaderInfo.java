/*
 * Holds whether a stop is a favorite, together with its label, and bases equality, hashing and
 * text on both fields.
 */
package favorite.state;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderInfo {

    public final boolean isFavorite;

    public final String label;

    public HeaderInfo(final boolean isFavorite, final String label) {
        // Rejects a null label with an exception before any field is set.
        Intrinsics.checkNotNullParameter(label, "label");

        this.isFavorite = isFavorite;
        this.label = label;
    }

    // Bits set in the mask select the default value for the matching parameter.
    public HeaderInfo(int defaults, boolean isFavorite) {
        this((defaults & 1) != 0 ? false : isFavorite, (defaults & 2) != 0 ? "" : null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HeaderInfo)) {
            return false;
        }

        final HeaderInfo o = (HeaderInfo) other;

        if (this.isFavorite != o.isFavorite) {
            return false;
        }

        if (!Intrinsics.areEqual(this.label, o.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the label's hash plus 31 times the flag's hash; for DEFAULT that gives 0 +
        // 1237 * 31 = 38347.
        return label.hashCode() +
                    Boolean.hashCode(isFavorite) *
                31;
    }

    @Override
    public String toString() {
        return "FavoriteStopState(isFavorite=" + isFavorite + ", label=" + label + ')';
    }

    /**
     * Mask 3 sets both default bits, so DEFAULT has isFavorite false and an empty label.
     */
    public static final HeaderInfo DEFAULT = new HeaderInfo(3, false);
}

/*
 * A SizeProvider that resolves to Size.UNDEFINED whatever scope is passed in.
 */
package ui.size;

import app.image.ImageSourceContinuation;
import app.intrinsics.Intrinsics;

public final class FixedSizeProvider implements SizeProvider {
    public final Size size;

    public FixedSizeProvider() {
        this.size = Size.UNDEFINED;
    }

    @Override
    public Object resolveSize(final ImageSourceContinuation scope) {
        // Returns the same shared Size without reading scope.
        return size;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        // The only constructor sets size to UNDEFINED, so any two instances compare equal and
        // share one hash.
        final boolean z = other instanceof FixedSizeProvider;
        if (z) {
            final FixedSizeProvider o = (z ? (FixedSizeProvider) other : null);
            if (!Intrinsics.areEqual(size, o.size)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return size.hashCode();
    }
}

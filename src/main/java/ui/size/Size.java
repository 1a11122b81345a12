/*
 * A width and height pair of dimensions, with field-wise equality and a hash of height plus 31
 * times width. ScreenSizeProvider fills it with PixelDimension, and UNDEFINED uses
 * UndefinedDimension.
 */
package ui.size;

import app.intrinsics.Intrinsics;
import app.text.StringUtil;

public final class Size {
    /**
     * Both edges share the UndefinedDimension singleton, and FixedSizeProvider returns this same
     * instance.
     */
    public static final Size UNDEFINED = new Size(
        UndefinedDimension.INSTANCE,
        UndefinedDimension.INSTANCE
    );

    public final StringUtil width;

    public final StringUtil height;

    public Size(final StringUtil width, final StringUtil height) {
        this.width = width;
        this.height = height;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        final boolean z = other instanceof Size;
        if (!z) {
            return false;
        }

        final Size o = (z ? (Size) other : null);
        if (!Intrinsics.areEqual(width, o.width)) {
            return false;
        }

        if (!Intrinsics.areEqual(height, o.height)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return height.hashCode() + width.hashCode() *
                31;
    }

    public String toString() {
        return "Size(width=" + width + ", height=" + height + ')';
    }
}

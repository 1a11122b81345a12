/*
 * A positive pixel length used as a Size edge, compared, hashed and printed by its pixel count.
 */
package ui.size;

import app.text.StringUtil;

public final class PixelDimension extends StringUtil {
    public final int pixels;

    public PixelDimension(final int pixels) {
        this.pixels = pixels;

        // A zero or negative count throws IllegalArgumentException, so each constructed instance
        // holds at least 1.
        if (pixels <= 0) {
            final String message = "px must be > 0.";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        final boolean z = other instanceof PixelDimension;
        if (z) {
            final PixelDimension o = (z ? (PixelDimension) other : null);
            if (pixels == o.pixels) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The pixel count itself serves as the hash, so equal dimensions hash alike.
        return pixels;
    }

    public String toString() {
        return String.valueOf(pixels);
    }
}

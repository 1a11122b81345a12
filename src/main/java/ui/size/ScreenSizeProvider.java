/*
 * Builds a square decode size from the display metrics and reads them again on each resolve call.
 * Two providers are equal when they hold equal contexts.
 */
package ui.size;

import android.content.Context;
import android.util.DisplayMetrics;
import app.image.ImageSourceContinuation;
import app.intrinsics.Intrinsics;

/**
 * Resolves the image size to the size of the device's largest screen edge.
 */
public final class ScreenSizeProvider implements SizeProvider {
    public final Context context;

    public ScreenSizeProvider(final Context context) {
        this.context = context;
    }

    @Override
    public Object resolveSize(final ImageSourceContinuation scope) {
        final DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // For a 1080 x 2400 display this gives 2400, so the result is Size(2400, 2400) with one
        // PixelDimension used for both edges; if both edges were 0, PixelDimension would throw.
        final int maxScreenEdge = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        final PixelDimension px = new PixelDimension(maxScreenEdge);
        return new Size(px, px);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        final boolean z = other instanceof ScreenSizeProvider;
        if (z) {
            final ScreenSizeProvider o = (z ? (ScreenSizeProvider) other : null);
            if (!Intrinsics.areEqual(context, o.context)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }
}

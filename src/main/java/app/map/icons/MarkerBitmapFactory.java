/*
 * Renders a view that is not attached to any window into a bitmap: it is measured at its natural
 * size, laid out from the origin, then drawn onto a canvas backed by a new ARGB_8888 bitmap.
 */
package app.map.icons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a marker layout (a view that is not on screen) into a bitmap for a map marker icon.
 */
public final class MarkerBitmapFactory {

    public final Bitmap fromView(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        // Each side is clamped to at least 1 because createBitmap rejects a zero size, so an empty
        // layout yields a 1x1 bitmap.
        int width = Math.max(view.getMeasuredWidth(), 1);
        int height = Math.max(view.getMeasuredHeight(), 1);
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

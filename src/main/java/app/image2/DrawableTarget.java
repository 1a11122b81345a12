/*
 * Image callback target that forwards a drawable to its host as a LoadingState; the other two
 * callbacks do nothing.
 */
package app.image2;

import android.graphics.drawable.Drawable;

public final class DrawableTarget
        implements v8.a_2 {

    public final ImageStateHost host;

    public DrawableTarget(ImageStateHost host0) {
        host = host0;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(Drawable result) {
        // A non-null drawable goes through the host's toPainter; a null one gives a LoadingState
        // with a null painter.
        w1.c_2 painter = result == null ? null : this.host.toPainter(result);
        this.host.updateState(new LoadingState(painter));
    }
}

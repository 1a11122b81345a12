/*
 * Exposes the owner's stateFlow by wrapping it in an IndexedFlow with index 0 and passing that
 * flow with the continuation to b0_2.Y.
 */
package app.image2;

import app.coroutine.jobs.b0_2;

import za.t1_2;

public final class ImageStateFlow implements u8.g_2 {

    public final ImageStateHost owner;

    public ImageStateFlow(ImageStateHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object a(j8.l_2 continuation) {
        // The flow is read from the owner on each call, not cached.
        t1_2 flow = owner.stateFlow;
        return b0_2.Y(new IndexedFlow(flow, 0), continuation);
    }
}

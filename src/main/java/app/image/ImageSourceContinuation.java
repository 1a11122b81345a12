/*
 * Keeps the locals and the resume point of Repositories.execute while that method is suspended as
 * a Kotlin coroutine, and re-enters it on resumption. The public fields carry intermediate values
 * across the suspension, and label records which suspension point to continue from.
 */
package app.image;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import async.ContinuationBase;

import load.LoadRequest;
import load.LoadTarget;

public final class ImageSourceContinuation extends ContinuationBase {
    public LoadRequest request;
    public LoadTarget target;
    public ImageFetcher fetcher;
    public Repositories source;
    public Bitmap bitmap;
    public Object result;
    public int label;

    public final Repositories owner;

    public ImageSourceContinuation(Repositories owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value delivered on resumption so that execute can read it back from this
        // object.
        this.result = obj;
        // The sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Passing this object as the continuation lets execute restore its saved state instead of
        // starting from the top.
        return Repositories.execute(this.owner, null, 0, this);
    }
}

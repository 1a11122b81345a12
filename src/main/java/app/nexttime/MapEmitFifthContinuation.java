/*
 * Continuation for MappingCollector.emit that keeps the resumed value in result, then calls emit
 * again with itself.
 */
package app.nexttime;

import app.flow.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitFifthContinuation extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int label;

    public MapEmitFifthContinuation(MappingCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // emit receives a null value, and its return, possibly COROUTINE_SUSPENDED, goes back to
        // the resumer.
        return owner.emit(null, this);
    }
}

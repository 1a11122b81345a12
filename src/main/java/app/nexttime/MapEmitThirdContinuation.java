/*
 * Continuation that resumes MappingCollector.emit, keeping the delivered value and a step label
 * between calls.
 */
package app.nexttime;

import app.flow.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitThirdContinuation extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int label;

    public MapEmitThirdContinuation(MappingCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // label gets its sign bit, then emit runs with null and this object, and its result passes
        // back as is.
        return owner.emit(null, this);
    }
}

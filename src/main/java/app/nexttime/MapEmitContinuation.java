/*
 * Coroutine continuation for MappingCollector.emit: resuming it stores the value and calls emit
 * again with this object.
 */
package app.nexttime;

import app.flow.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitContinuation extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int label;

    public MapEmitContinuation(MappingCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit is set on label before emit runs again with a null value.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

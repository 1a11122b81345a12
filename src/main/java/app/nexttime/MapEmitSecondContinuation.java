/*
 * Coroutine continuation for MappingCollector.emit: resumption saves the value in result and calls
 * emit again with this object.
 */
package app.nexttime;

import app.flow.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitSecondContinuation extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int label;

    public MapEmitSecondContinuation(MappingCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // The call passes a null value, and emit's return value goes unchanged to the resumer.
        return owner.emit(null, this);
    }
}

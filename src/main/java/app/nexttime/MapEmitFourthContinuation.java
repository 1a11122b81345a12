/*
 * Holds the label and result of a suspended MappingCollector.emit call, and calls it again when
 * resumed.
 */
package app.nexttime;

import app.flow.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitFourthContinuation extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int label;

    public MapEmitFourthContinuation(MappingCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // The resumed value is already in result and label carries the sign bit when emit is
        // called with null.
        return owner.emit(null, this);
    }
}

/*
 * Holds the last result and label of a suspended MappingCollector.emit call. invokeSuspend stores
 * the result, sets the label's sign bit and calls emit again with a null value and this object as
 * continuation.
 */
package app.presentation.coroutines;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

import app.flow.MappingCollector;

public final class FlowCollectContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final MappingCollector collector;

    public FlowCollectContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the suspending method.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}

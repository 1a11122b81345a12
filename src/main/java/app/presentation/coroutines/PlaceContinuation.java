/*
 * Keeps the state of a suspended StateCollector.emit call: the last result, the label, and a flow
 * collector and place mapper held alongside them. invokeSuspend stores the result, sets the
 * label's sign bit and calls emit again with this object as continuation.
 */
package app.presentation.coroutines;

import by.syvetia.transport.utils.mappers.PlaceMapper;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

import app.sync.StateCollector;

import flows.FlowCollector;

public final class PlaceContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public FlowCollector collector;
    public PlaceMapper mapper;
    public final StateCollector stateCollector;

    public PlaceContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.stateCollector = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the suspending method.
        label |= 0x80000000;
        return stateCollector.emit(null, this);
    }
}

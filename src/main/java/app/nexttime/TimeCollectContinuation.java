/*
 * Coroutine continuation for StateCollector.emit, with fields for a FlowCollector and a
 * ServerTime; resuming it stores the value, sets label's sign bit and runs emit again.
 */
package app.nexttime;

import by.syvetia.transport.data.utils.ServerTime;

import app.sync.StateCollector;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeCollectContinuation extends ContinuationImpl {
    public final StateCollector owner;
    public Object result;
    public int label;
    public FlowCollector collector;
    public ServerTime time;

    public TimeCollectContinuation(StateCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // emit gets a null value and this continuation, and its result passes back unchanged.
        return owner.emit(null, this);
    }
}

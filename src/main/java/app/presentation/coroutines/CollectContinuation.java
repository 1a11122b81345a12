/*
 * Saves the resume result and a label for a StateCollector's emit, and calls that emit again with
 * this frame when resumed.
 */
package app.presentation.coroutines;

import kotlin.coroutines.Continuation;

import app.sync.StateCollector;
import continuations.ContinuationFrame;

public final class CollectContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final StateCollector owner;

    public CollectContinuation(StateCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, before emit is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

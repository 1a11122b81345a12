/*
 * Keeps the resume result and a label for a MappingCollector's emit, and calls emit again with
 * this frame when resumed.
 */
package app.presentation.coroutines;

import kotlin.coroutines.Continuation;

import continuations.ContinuationFrame;
import app.flow.MappingCollector;

public final class MappingCollectContinuation extends ContinuationFrame {

    public Object result;
    public int label;
    public final MappingCollector owner;

    public MappingCollectContinuation(MappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, leaving its lower bits intact, before the re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

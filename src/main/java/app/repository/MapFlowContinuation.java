/*
 * Lets a paused MappingCollector.emit call continue: invokeSuspend records the resumed value in
 * result, flags label, and hands this object back to emit with a null value.
 */
package app.repository;

import kotlin.coroutines.Continuation;

import app.flow.MappingCollector;

import continuations.ContinuationBase;

/**
 * Continuation for a suspended {@link MappingCollector#emit} call.
 */
public final class MapFlowContinuation extends ContinuationBase {

    public Object result;

    public int label;

    /**
     * The collector whose emit gets resumed.
     */
    public final MappingCollector collector;


    public MapFlowContinuation(MappingCollector this$0, Continuation completion) {
        super(completion);
        this.collector = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

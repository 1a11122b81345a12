/*
 * Continuation for a suspended MappingCollector.emit call: on resume it stores the result, sets
 * the sign bit of label and calls emit again, passing itself.
 */
package app.preferences.flow;

import fa.c_2;

import app.flow.MappingCollector;

import kotlin.coroutines.Continuation;

public final class BooleanContinuation extends c_2 {
    public final MappingCollector target;
    public int label;
    public Object result;

    public BooleanContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.target = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}

/*
 * Holds the last result and label of a suspended ResultFlow.emit call; invokeSuspend stores the
 * result, sets the label's sign bit and re-enters emit with a null value and this continuation.
 */
package app.presentation.coroutines;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

public final class ResultContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final ResultFlow flow;

    public ResultContinuation(ResultFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the suspending method.
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}

/*
 * Continuation for the owner's fetchStatus call: it stores the resumed result, marks the label,
 * and calls fetchStatus again with zero arguments and itself.
 */
package app.grpc;

import fa.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationStepC extends ContinuationImpl {
    public int label;
    public Object result;
    public final GrpcModule owner;

    public ContinuationStepC(GrpcModule learningModule, Continuation completion) {
        super(completion);
        this.owner = learningModule;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; label 1 becomes -2147483647, and the low bits still hold 1.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.fetchStatus(0, 0L, this);
    }
}

/*
 * Continuation for the owner's fetchScoreboard call: it saves the resumed result, flags the label,
 * and calls fetchScoreboard again with 0, 0L and itself.
 */
package app.grpc;

import fa.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationStepG extends ContinuationImpl {
    public int label;
    public Object result;
    public final GrpcModule owner;

    public ContinuationStepG(GrpcModule learningModule, Continuation completion) {
        super(completion);
        this.owner = learningModule;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; label 1 becomes -2147483647 with its low bits unchanged.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.fetchScoreboard(0, 0L, this);
    }
}

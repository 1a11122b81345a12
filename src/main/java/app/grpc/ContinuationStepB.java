/*
 * Continuation for the owner's fetchTrainingData call: it keeps the resumed result and a state
 * label, then re-enters that method with itself.
 */
package app.grpc;

import fa.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationStepB extends ContinuationImpl {
    public int label;
    public Object result;
    public final GrpcModule owner;

    public ContinuationStepB(GrpcModule learningModule, Continuation completion) {
        super(completion);
        this.owner = learningModule;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 2 becomes
        // -2147483646.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.fetchTrainingData(this);
    }
}

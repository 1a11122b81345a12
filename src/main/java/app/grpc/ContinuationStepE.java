/*
 * Continuation for the owner's fetchRoutes call: it records the resumed result, marks the label,
 * and calls fetchRoutes again with 0L and itself.
 */
package app.grpc;

import fa.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationStepE extends ContinuationImpl {
    public int label;
    public Object result;
    public final GrpcModule owner;

    public ContinuationStepE(GrpcModule learningModule, Continuation completion) {
        super(completion);
        this.owner = learningModule;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the state number in the low bits: label 1 becomes
        // -2147483647.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.fetchRoutes(0L, this);
    }
}

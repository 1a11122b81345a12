/*
 * Continuation for the owner's fetchRouteDetails call: it keeps the resumed result, flags the
 * label, and re-enters fetchRouteDetails with 0L and itself.
 */
package app.grpc;

import fa.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationStepF extends ContinuationImpl {
    public int label;
    public Object result;
    public final GrpcModule owner;

    public ContinuationStepF(GrpcModule learningModule, Continuation completion) {
        super(completion);
        this.owner = learningModule;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE leaves the low bits alone, so label 2 reads -2147483646.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.fetchRouteDetails(0L, this);
    }
}

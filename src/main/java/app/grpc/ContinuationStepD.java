/*
 * Continuation for the owner's fetchSchedule call: on resumption it saves the result, marks the
 * label, and re-enters fetchSchedule with four zero doubles, null, false, 0 and itself.
 */
package app.grpc;

import fa.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationStepD extends ContinuationImpl {
    public int label;
    public Object result;
    public final GrpcModule owner;

    public ContinuationStepD(GrpcModule learningModule, Continuation completion) {
        super(completion);
        this.owner = learningModule;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the low 31 bits, so label 3 turns into -2147483645.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.fetchSchedule(
                0.0D,
                0.0D,
                0.0D,
                0.0D,
                null,
                false,
                0,
                this
        );
    }
}

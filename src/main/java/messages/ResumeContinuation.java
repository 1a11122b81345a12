/*
 * Carries the state of a suspended getScoreboardByRoute call on MobileClient. invokeSuspend stores
 * the resumed value, sets the sign bit of label to mark re-entry, and calls that method again with
 * this object.
 */
package messages;

import fa.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
    public final MobileClient this$0;
    public Object result;
    public int label;

    public ResumeContinuation(MobileClient streamBase, Continuation continuation) {
        super(continuation);
        this.this$0 = streamBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getScoreboardByRoute(null, this);
    }
}

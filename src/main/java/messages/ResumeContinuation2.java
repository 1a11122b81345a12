/*
 * Continuation for MobileClient.getServerTimeZone; it keeps the client and the resumed result, and
 * on resumption passes itself back into that call.
 */
package messages;

import fa.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationBase {
    public Object result;
    public int resumeState;
    public final MobileClient client;

    public ResumeContinuation2(MobileClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    // Stores the result, flags the resumption and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit, leaving the other bits of resumeState
        // unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return this.client.getServerTimeZone(null, this);
    }
}

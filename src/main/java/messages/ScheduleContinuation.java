package messages;

import fa.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class ScheduleContinuation extends ContinuationBase {
    public final MobileClient client;
    public Object result;
    public int label;

    public ScheduleContinuation(MobileClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the continuation as resumed for the suspend function.
        label |= Integer.MIN_VALUE;
        // Calls getSchedule again with this continuation, passing null in place of its first
        // argument.
        return client.getSchedule(null, this);
    }
}

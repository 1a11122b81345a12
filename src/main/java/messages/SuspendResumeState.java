/*
 * Holds the result and resume state of one suspended call to ApiClient.execute; on resume it
 * stores the result, sets the top bit of resumeState and re-enters execute with itself as
 * continuation.
 */
package messages;

import fa.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class SuspendResumeState extends ContinuationBase {
  public Object result;
  public int resumeState;

  // Reference to the outer object.
  public final ApiClient outer;

  public SuspendResumeState(ApiClient outer, Continuation continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    resumeState |= Integer.MIN_VALUE;
    return outer.execute(null, this);
  }
}

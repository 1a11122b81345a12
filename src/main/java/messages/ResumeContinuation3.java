/*
 * Kotlin coroutine continuation for the client's search. invokeSuspend stores the resumed result,
 * sets the top bit of state and calls search again, passing itself.
 */
package messages;

import coroutine.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ContinuationBase {
  public Object result;
  public int state;
  public final MobileClient client;

  public ResumeContinuation3(MobileClient client, Continuation completion) {
    super(completion);
    this.client = client;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.client.search(null, this);
  }
}

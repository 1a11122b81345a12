/*
 * Resumes a suspended MobileClient.geocode call: it keeps the client, the value delivered on
 * resume and a state label, then calls geocode again with itself as the continuation.
 */
package messages;

import fa.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationBase {
   public int label;
   public Object result;
   public final MobileClient client;

   public SuspendStateMachine(MobileClient client, Continuation continuation) {
      super(continuation);
      this.client = client;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label and leaves its lower bits as they were.
      this.label |= Integer.MIN_VALUE;
      return this.client.geocode(null, this);
   }
}

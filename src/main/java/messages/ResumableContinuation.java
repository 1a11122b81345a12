/*
 * Continuation for a suspending AvmMobileClient.getDictionaryVersions call, holding its resume
 * result and state label.
 */
package messages;

import fa.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final AvmMobileClient outer;

   public ResumableContinuation(AvmMobileClient outer, Continuation continuation) {
      super(continuation);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label follows the Kotlin coroutine convention that marks this call
      // as a resumption before re-entering.
      this.label |= 1 << 31;
      return outer.getDictionaryVersions(null, this);
   }
}

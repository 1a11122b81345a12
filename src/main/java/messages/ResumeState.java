package messages;

import fa.ContinuationBase;
import kotlin.coroutines.Continuation;

/**
 * Keeps label and result so peliasReverseGeocode can resume where it suspended.
 */
public final class ResumeState extends ContinuationBase {
   public int label;
   public Object result;
   public final AvmMobileClient owner;

   public ResumeState(AvmMobileClient owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption of the suspended function.
      this.label |= Integer.MIN_VALUE;
      // Passes itself so the function can read its label and result.
      return this.owner.peliasReverseGeocode(null, this);
   }
}

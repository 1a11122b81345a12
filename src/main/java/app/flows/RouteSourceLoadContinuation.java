/*
 * Paused state of GeocodeService.reverseGeocode. On resume it saves the incoming value and
 * re-enters reverseGeocode with itself, which carries the step to continue from.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteSourceLoadContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Step index; step 2 flagged on resume becomes -2147483646.
    */
   public int label;
   public final GeocodeService source;

   public RouteSourceLoadContinuation(GeocodeService source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((GeocodeService)source).reverseGeocode(null, 0, this);
   }
}

/*
 * Paused state of GeocodeService.getPointInfo. Resuming records the delivered value, flags label
 * and calls getPointInfo again with this object.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteSourceCallContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Step index; step 1 flagged on resume becomes -2147483647.
    */
   public int label;
   public final GeocodeService source;

   public RouteSourceCallContinuation(GeocodeService source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((GeocodeService)source).getPointInfo(null, this);
   }
}

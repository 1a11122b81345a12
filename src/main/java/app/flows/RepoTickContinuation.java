/*
 * Paused state of RouteRepository.fetchPlaceDetails. Resuming stores the incoming value, flags
 * label and re-enters fetchPlaceDetails with this object.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoTickContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Step index; step 3 flagged on resume becomes -2147483645.
    */
   public int label;
   public final RouteRepository owner;

   public RepoTickContinuation(RouteRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((RouteRepository)owner).fetchPlaceDetails(0L, this);
   }
}

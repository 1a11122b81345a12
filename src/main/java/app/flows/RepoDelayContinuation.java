/*
 * Paused state of RouteRepository.fetchRouteDetails. Resuming records the delivered value, sets
 * the sign bit on label and re-enters fetchRouteDetails with this object.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoDelayContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Step index; step 1 flagged on resume becomes -2147483647.
    */
   public int label;
   public final RouteRepository owner;

   public RepoDelayContinuation(RouteRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((RouteRepository)owner).fetchRouteDetails(0, 0L, this);
   }
}

/*
 * Paused state of RouteRepository.fetchRoutes. Resuming saves the delivered value and re-enters
 * fetchRoutes with this object, which carries the step to continue from.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoFetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RouteRepository owner;

   public RepoFetchContinuation(RouteRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      // Passing this object back is what lets fetchRoutes find result and the flagged label.
      return ((RouteRepository)owner).fetchRoutes(null, null, null, false, 0, this);
   }
}

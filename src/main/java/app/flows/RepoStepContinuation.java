/*
 * Paused state of RouteRepository.getAllPlacesVersion, keeping a repository reference across a
 * suspension. On resume it saves the delivered value and calls getAllPlacesVersion again with
 * itself.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoStepContinuation extends ContinuationImpl {
   /**
    * Holds the repository across a suspension, since locals do not survive returning.
    */
   public RouteRepository savedRepo;
   public Object result;
   public int label;
   public final RouteRepository owner;

   public RepoStepContinuation(RouteRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((RouteRepository)owner).getAllPlacesVersion(this);
   }
}

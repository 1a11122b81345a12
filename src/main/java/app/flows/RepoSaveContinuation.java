/*
 * Paused state of RouteRepository.syncPlaces, keeping a repository and a long across suspensions.
 * Resuming records the delivered value and re-enters syncPlaces with this object.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoSaveContinuation extends ContinuationImpl {
   /**
    * Hold values across a suspension, since the method's locals do not survive returning.
    */
   public RouteRepository savedRepo;
   public long savedValue;
   public Object result;
   public int label;
   public final RouteRepository repo;

   public RepoSaveContinuation(RouteRepository repo, Continuation completion) {
      super(completion);
      this.repo = repo;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((RouteRepository)repo).syncPlaces(0L, this);
   }
}

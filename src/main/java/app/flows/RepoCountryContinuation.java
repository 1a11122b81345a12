/*
 * Paused state of RouteRepository.checkRoutesVersion, with a repository, string and long kept
 * across suspensions. Resuming stores the delivered value and re-enters checkRoutesVersion with
 * this object.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCountryContinuation extends ContinuationImpl {
   /**
    * These three fields hold values across a suspension, since the method's locals do not survive
    * returning.
    */
   public RouteRepository savedRepo;
   public String savedString;
   public long savedValue;
   public Object result;
   public int label;
   public final RouteRepository owner;

   public RepoCountryContinuation(RouteRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((RouteRepository)owner).checkRoutesVersion(null, null, 0L, this);
   }
}

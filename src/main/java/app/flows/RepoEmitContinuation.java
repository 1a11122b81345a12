/*
 * Paused state of RouteRepository.trackRoute. On resume it stores the incoming value and calls
 * trackRoute again, passing itself so the method can continue from its step.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoEmitContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Step number; the sign-bit OR keeps it, so 2 becomes -2147483646.
    */
   public int label;
   public final RouteRepository owner;

   public RepoEmitContinuation(RouteRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((RouteRepository)owner).trackRoute(0L, this);
   }
}

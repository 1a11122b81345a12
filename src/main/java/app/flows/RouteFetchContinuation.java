package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of RouteRepository.loadRoutes, keeping its two strings and long value
 * across suspension.
 */
public final class RouteFetchContinuation extends ContinuationImpl {
   public RouteRepository savedRepo;
   public String savedFirst;
   public String savedSecond;
   public long savedValue;
   public Object result;
   public int label;
   public final RouteRepository owner;

   public RouteFetchContinuation(RouteRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      // The null and 0L arguments are not used on resume; loadRoutes restores savedFirst,
      // savedSecond and savedValue.
      return ((RouteRepository)owner).loadRoutes((String)null, (String)null, 0L, this);
   }
}

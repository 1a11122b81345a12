/*
 * Paused state of TripInfoLoader.fetchTripInfo. Resuming stores the delivered value and re-enters
 * fetchTripInfo with this object, which also keeps a loader reference across the suspension.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderCallContinuation extends ContinuationImpl {
   /**
    * Holds the loader across a suspension, since the method's locals do not survive returning.
    */
   public TripInfoLoader savedOwner;
   public Object result;
   public int label;
   public final TripInfoLoader owner;

   public LoaderCallContinuation(TripInfoLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((TripInfoLoader)owner).fetchTripInfo(0, 0L, this);
   }
}

/*
 * Paused state of PlacesRepository.findMatchingStopId, keeping the repository across a suspension.
 * On resume it saves the delivered value and re-enters findMatchingStopId with itself.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateStoreContinuation extends ContinuationImpl {
   /**
    * Holds the repository across a suspension, since locals do not survive returning.
    */
   public PlacesRepository savedOwner;
   public Object result;
   public int label;
   public final PlacesRepository owner;

   public StateStoreContinuation(PlacesRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((PlacesRepository)owner).findMatchingStopId(this);
   }
}

package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of the member PlacesRepository2.fetchPlacesVersion, keeping the owner
 * it needs after resuming.
 */
public final class OwnerCallContinuation extends ContinuationImpl {
   public PlacesRepository2 savedOwner;
   public Object result;
   public int label;
   public final PlacesRepository2 owner;

   public OwnerCallContinuation(PlacesRepository2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      // The member call is made on the owner, and reads the rest of its state from this
      // flagged object.
      return owner.fetchPlacesVersion(this);
   }
}

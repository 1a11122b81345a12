/*
 * Keeps the paused state of VehicleLocationCollector.emit: the value it resumes with, its step
 * label and two collectors. On resume it re-enters emit with itself so emit can continue from that
 * step.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   /**
    * Hold the two collectors across a suspension, since emit's locals do not survive returning.
    */
   public VehicleLocationCollector savedCollector;
   public FlowCollector savedDownstream;
   public final VehicleLocationCollector owner;

   public CollectorContinuation(VehicleLocationCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((VehicleLocationCollector)owner).emit((Object)null, this);
   }
}

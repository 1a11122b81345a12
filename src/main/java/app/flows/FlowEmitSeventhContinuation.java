/*
 * Holds the paused state of MappingCollector.emit. When the suspension completes, it keeps the
 * delivered value and re-enters emit with this object so emit can continue from the step in label.
 */
package app.flows;

import app.flow.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitSeventhContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Step number for emit; after resuming, step 1 reads as -2147483647 because of the sign bit.
    */
   public int label;
   public final MappingCollector flow;

   public FlowEmitSeventhContinuation(MappingCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((MappingCollector)flow).emit((Object)null, this);
   }
}

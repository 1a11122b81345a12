/*
 * Holds the paused state of MappingCollector.emit. Resuming stores the delivered value in result
 * and calls emit again with this object so it continues where it stopped.
 */
package app.flows;

import app.flow.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   /**
    * The OR with Integer.MIN_VALUE keeps the low bits, so step 1 becomes -2147483647 and the step
    * number survives.
    */
   public int label;
   public final MappingCollector flow;

   public EmitContinuation(MappingCollector flow, Continuation completion) {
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

/*
 * Paused state of StateCollector.emit. Resuming stores the delivered value, sets the sign bit on
 * label and calls emit again with this object so emit can continue from its saved step.
 */
package app.flows;

import app.sync.StateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Step index; step 0 flagged becomes -2147483648, unlike a fresh 0.
    */
   public int label;
   public final StateCollector collector;

   public SinkEmitContinuation(StateCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((StateCollector)collector).emit((Object)null, this);
   }
}

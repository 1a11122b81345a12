/*
 * Keeps the paused state of PlaceIdFallbackCollector.emit: the resumed value, the step label, and
 * a collector, item and list held across suspensions. Resuming re-enters emit with this object.
 */
package app.flows;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class RoutesCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   /**
    * These three hold emit's working values across a suspension, since its locals do not survive
    * returning.
    */
   public FlowCollector savedCollector;
   public Object savedItem;
   public List savedList;
   public final PlaceIdFallbackCollector owner;

   public RoutesCollectContinuation(PlaceIdFallbackCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as resumed for the owner's state machine
      this.label |= Integer.MIN_VALUE;
      return ((PlaceIdFallbackCollector)owner).emit((Object)null, this);
   }
}

/*
 * Wraps a source flow: collecting it wraps the downstream collector in one of two collectors that
 * share the repository, then collects the source through that wrapper.
 */
package app.flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RouteCollectorMapper implements Flow {
   public final int kind;
   public final Flow source;
   public final RouteRepository repo;

   public RouteCollectorMapper(Flow source, RouteRepository repo, int kind) {
      this.kind = kind;
      this.source = source;
      this.repo = repo;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      int kind = this.kind;
      Flow source = this.source;
      RouteRepository repo = this.repo;
      // kind selects which collector wraps the downstream one
      switch (kind) {
         case 0:
            Object result = source.collect(new PlaceIdFallbackCollector(collector, repo), continuation);
            // The suspended marker must reach the caller so it waits for resumption; any other
            // result means collection finished and becomes Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         default:
            // Every kind other than 0 takes this branch.
            Object result2 = source.collect(new VehicleLocationCollector(collector, repo), continuation);
            return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : unit;
      }
   }
}

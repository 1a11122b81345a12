/*
 * Supplies three small suspend transforms chosen by kind, each taking two values plus a
 * continuation. invoke casts the arguments, stores the one that matters in value on a new instance
 * and runs invokeSuspend, which returns it without suspending. Kind 0 returns a VisibleRegion and
 * the default kind returns the list, while kind 1 logs a Throwable and returns Unit.
 */
package app.flows;

import android.util.Log;
import com.google.android.gms.maps.model.VisibleRegion;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class ResultMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   // 0: passes the region through, 1: logs the error, otherwise: passes the list through
   public final int kind;
   /**
    * Arity is always 3, matching the three invoke arguments, whatever the kind.
    */
   public ResultMapper(int kind, Continuation completion) {
      super(3, completion);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object continuation) {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         // The int argument is read and discarded; a null or non-Number argument still throws
         // here.
         case 0: {
            ((Number)arg0).intValue();
            VisibleRegion region = (VisibleRegion) arg1;
            Continuation cont = (Continuation)continuation;
            ResultMapper continuation2 = new ResultMapper(0, cont);
            ((ResultMapper)continuation2).value = region;
            return ((ResultMapper)continuation2).invokeSuspend(unit);
         }
         // Matches the (collector, error) shape of a Flow catch action; the collector is not used.
         case 1: {
            FlowCollector collector = (FlowCollector) arg0;
            Throwable error = (Throwable) arg1;
            Continuation cont = (Continuation)continuation;
            ResultMapper continuation2 = new ResultMapper(1, cont);
            ((ResultMapper)continuation2).value = error;
            return ((ResultMapper)continuation2).invokeSuspend(unit);
         }
         default: {
            java.util.List list = (java.util.List) arg0;
            ((Boolean)arg1).booleanValue();
            Continuation cont = (Continuation)continuation;
            // Any kind other than 0 or 1 yields a kind-2 instance, which invokeSuspend again
            // routes to its default branch.
            ResultMapper continuation2 = new ResultMapper(2, cont);
            ((ResultMapper)continuation2).value = list;
            return ((ResultMapper)continuation2).invokeSuspend(unit);
         }
      }
   }
   /**
    * Written by invoke before invokeSuspend runs, then cast back according to kind.
    */
   public Object value;

   @Override
   public final Object invokeSuspend(Object arg0) {
      switch (kind) {
         case 0:
            CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(arg0);
            return (VisibleRegion) value;
         case 1:
            CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(arg0);
            Throwable error = (Throwable) value;
            // getLocalizedMessage can return null, which string concatenation prints as "null".
            Log.e("GrpcModule", "getServerTime error: " + error.getLocalizedMessage());
            return Unit.INSTANCE;
         default:
            CoroutineSingletons coroutine_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(arg0);
            return (java.util.List) value;
      }
   }
}

/*
 * Pairs a numeric delay with a boolean flag. invoke copies both arguments onto a new instance and
 * runs invokeSuspend, which returns them as a Pair(Long, Boolean) without suspending.
 */
package app.flows;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DelayFlagContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public long delayMillis;
   public boolean enabled;

   @Override
   public final Object invoke(Object arg0, Object arg1, Object continuation) {
      // Any Number is accepted and widened, so an Integer 1500 becomes 1500L; a null or non-Number
      // argument fails here.
      long delayMillis = ((Number)arg0).longValue();
      boolean enabled = ((Boolean)arg1).booleanValue();
      Continuation cont = (Continuation)continuation;
      // A fresh instance per call keeps the two fields private to that call; arity 3 matches the
      // three invoke arguments.
      DelayFlagContinuation continuation2 = new DelayFlagContinuation(3, cont);
      continuation2.delayMillis = delayMillis;
      continuation2.enabled = enabled;
      return ((DelayFlagContinuation)continuation2).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      long delayMillis = this.delayMillis;
      boolean enabled = this.enabled;
      // Example: invoke(1500, true, cont) yields Pair(1500L, true).
      return new Pair(new Long(delayMillis), enabled);
   }

   public DelayFlagContinuation(int arity, Continuation completion) {
      super(arity, completion);
   }
}

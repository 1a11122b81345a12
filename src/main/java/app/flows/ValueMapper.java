/*
 * Suspend transform that takes an int and a long and returns the long boxed, ignoring the int.
 * invoke stores the long on a fresh instance, and invokeSuspend returns it without suspending.
 */
package app.flows;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ValueMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public ValueMapper(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object continuation) {
      ((Number)arg0).intValue();
      long value = ((Number)arg1).longValue();
      Continuation cont = (Continuation)continuation;
      // A new instance per call keeps value private to that call; arity 3 matches invoke's three
      // arguments.
      ValueMapper continuation2 = new ValueMapper(3, cont);
      ((ValueMapper)continuation2).value = value;
      return ((ValueMapper)continuation2).invokeSuspend(Unit.INSTANCE);
   }
   public long value;

   @Override
   public final Object invokeSuspend(Object arg0) {
      CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(arg0);
      // Example: invoke(4, 250L, cont) returns 250L.
      return new Long(value);
   }
}

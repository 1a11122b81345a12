/*
 * Suspend lambda that writes a location pair into the owning FeedbackViewModel's resultState.
 * create ignores its argument and copies owner and pair into a new lambda; invoke runs that copy's
 * body once and returns Unit. The body never suspends, so one invocation does the whole write.
 */
package app.presentation.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;

public final class SendLocationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Pair location;
   public final FeedbackViewModel owner;

   public SendLocationLambda(FeedbackViewModel owner, Pair location, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.location = location;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SendLocationLambda(this.owner, this.location, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SendLocationLambda lambda = (SendLocationLambda) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure passed in as the result is thrown here, before resultState is touched.
      ResultKt.throwOnFailure(result);
      // A state flow's value can be set from whatever context invoked the lambda.
      this.owner.resultState.setValue(this.location);
      return Unit.INSTANCE;
   }
}

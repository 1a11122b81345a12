package app.presentation.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Posts a fixed location pair to the owner's result state when invoked.
 */
public final class SendLocationLambda extends SuspendLambda implements SuspendFunction2 {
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
      // The scope value is not kept; each run reuses the captured owner and location.
      SendLocationLambda lambda = (SendLocationLambda) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // This runs in whatever context invoked the lambda, so post is used rather than a direct
      // set.
      this.owner.resultState.post(this.location);
      return Unit.INSTANCE;
   }
}

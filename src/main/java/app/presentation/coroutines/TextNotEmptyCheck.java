/*
 * Suspend check on a CharSequence. invoke uses create to put the text into a new instance, then
 * invokeSuspend reports whether it is non-empty, returning a boxed Boolean without suspending.
 */
package app.presentation.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TextNotEmptyCheck extends SuspendLambda implements Function2 {

   public Object text;

    /**
     * The arity goes to SuspendLambda; instances made by create always get 2.
     */
    public TextNotEmptyCheck( int arity, Continuation continuation ) {
        super(arity, continuation);
    }


   @Override
   public final Continuation create(Object text, Continuation continuation) {
      TextNotEmptyCheck check = new TextNotEmptyCheck(2, continuation);
      check.text = text;
      return check;
   }

   @Override
   public final Object invoke(Object text, Object continuation) {
      TextNotEmptyCheck check = (TextNotEmptyCheck) create((CharSequence) text, (Continuation) continuation);
      return check.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Length zero gives false and anything longer gives true. A null text throws, because length
      // is called on it.
      boolean notEmpty = ((CharSequence) text).length() > 0;
      return notEmpty;
   }
}

/*
 * Suspend predicate that answers whether a CharSequence has any characters. invoke builds an
 * instance through create, stores the text, and returns the boxed answer from invokeSuspend
 * without suspending.
 */
package app.presentation.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TextNotEmptyPredicate extends SuspendLambda implements Function2 {

  public Object text;

    /**
     * Receives the arity for SuspendLambda; create passes 2.
     */
    public TextNotEmptyPredicate( int arity, Continuation continuation ) {
    super(arity, continuation);
  }

  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    final TextNotEmptyPredicate predicate = new TextNotEmptyPredicate(2, continuation);
    predicate.text = value;
    return predicate;
  }

    @Override
    public final Object invoke(Object value, Object continuation) {
         return ((TextNotEmptyPredicate)this.create((CharSequence) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
  public final Object invokeSuspend(final Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Example: "" gives false and "a" gives true. text must be a non-null CharSequence, or the
      // cast or the length call fails.
      return ((CharSequence) text).length() > 0;
  }
}

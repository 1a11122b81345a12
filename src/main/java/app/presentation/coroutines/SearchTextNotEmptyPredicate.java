/*
 * Suspend predicate over a CharSequence. invoke stores the text in a fresh instance through create
 * and returns whether it has at least one character, as a boxed Boolean, without suspending.
 */
package app.presentation.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchTextNotEmptyPredicate extends SuspendLambda implements Function2 {

   public Object text;

    /**
     * The arity is passed on to SuspendLambda; create always builds new instances with arity 2.
     */
    public SearchTextNotEmptyPredicate( int arity, Continuation continuation ) {
    super(arity, continuation);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    SearchTextNotEmptyPredicate predicate = new SearchTextNotEmptyPredicate(2, continuation);
    predicate.text = value;
    return predicate;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((SearchTextNotEmptyPredicate) create((CharSequence) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Empty text gives false. A null or non-CharSequence value fails here, because the cast
        // and the call to length need a real CharSequence.
        return ((CharSequence) text).length() > 0;
    }
}

/*
 * A two-argument suspend block that answers whether its input text has any characters; create
 * stores the input on a fresh block, and invoke runs that block at once without suspending.
 */
package app.presentation.coroutines;

import kotlin.coroutines.Continuation;

import continuations.SuspendBlock;
import core.UnitValue;
import functions.TwoArgFunction;
import results.ResultChecks;
import suspension.SuspendMarker;

public final class NotBlankPredicate extends SuspendBlock implements TwoArgFunction {

    public Object input;

    public NotBlankPredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        NotBlankPredicate predicate = new NotBlankPredicate(2, continuation);
        predicate.input = input;
        return predicate;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((NotBlankPredicate) this.create(input, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // Only the length is tested, so a whitespace-only string such as " " yields true; a
        // non-CharSequence input throws ClassCastException.
        return ((CharSequence) this.input).length() > 0;
    }
}

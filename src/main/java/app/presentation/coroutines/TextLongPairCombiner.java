package app.presentation.coroutines;

import kotlin.coroutines.Continuation;

import continuations.SuspendBlock;
import core.UnitValue;
import core.ValuePair;
import functions.ThreeArgFunction;
import results.ResultChecks;
import suspension.SuspendMarker;

/**
 * Combines a text and a number into one pair; any Number is narrowed to long, so 2.9 becomes 2.
 */
public final class TextLongPairCombiner extends SuspendBlock implements ThreeArgFunction {

    public CharSequence text;
    public long value;

    public TextLongPairCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        CharSequence text = (CharSequence) first;
        long value = ((Number) second).longValue();
        Continuation continuation = (Continuation) third;
        TextLongPairCombiner combiner = new TextLongPairCombiner(3, continuation);
        combiner.text = text;
        combiner.value = value;
        return combiner.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        CharSequence text = this.text;
        long value = this.value;
        return new ValuePair(text, new Long(value));
    }
}

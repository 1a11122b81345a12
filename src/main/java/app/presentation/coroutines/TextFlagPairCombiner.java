/*
 * A three-argument suspend block that pairs a text with a boolean flag in a ValuePair; invoke
 * builds a fresh block per call, stores both values on it and runs it at once.
 */
package app.presentation.coroutines;

import kotlin.coroutines.Continuation;

import continuations.SuspendBlock;
import core.UnitValue;
import core.ValuePair;
import functions.ThreeArgFunction;
import results.ResultChecks;
import suspension.SuspendMarker;

public final class TextFlagPairCombiner extends SuspendBlock implements ThreeArgFunction {
    public CharSequence text;
    public boolean flag;

    public TextFlagPairCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        CharSequence text = (CharSequence) first;
        // Unboxing throws NullPointerException on a null second argument and ClassCastException on
        // a non-Boolean one.
        boolean flag = (Boolean) second;
        Continuation continuation = (Continuation) third;
        TextFlagPairCombiner combiner = new TextFlagPairCombiner(3, continuation);
        combiner.text = text;
        combiner.flag = flag;
        return combiner.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        CharSequence text = this.text;
        boolean flag = this.flag;
        // The flag is boxed again when it is stored in the pair.
        return new ValuePair(text, flag);
    }
}

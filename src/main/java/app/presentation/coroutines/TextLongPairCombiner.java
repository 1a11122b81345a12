/*
 * A three-argument suspend block that combines a text and a number into a kotlin Pair of the text
 * and a Long; each invoke makes a fresh block, stores both values and runs it without suspending.
 */
package app.presentation.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TextLongPairCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public CharSequence text;
    public long value;

    public TextLongPairCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        CharSequence text = (CharSequence) first;
        // Any Number is accepted and narrowed with longValue, so a Double 2.9 becomes 2 and an
        // Integer 5 becomes 5L.
        long value = ((Number) second).longValue();
        Continuation continuation = (Continuation) third;
        TextLongPairCombiner combiner = new TextLongPairCombiner(3, continuation);
        combiner.text = text;
        combiner.value = value;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CharSequence text = this.text;
        long value = this.value;
        // new Long allocates a new box on every call, unlike Long.valueOf.
        return new Pair(text, new Long(value));
    }
}

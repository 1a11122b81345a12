/*
 * The empty case of Optional: it holds no value, so isInit is false and neither map nor ifInit
 * ever calls the function it is given.
 */
package by.syvetia.transport.utils.optional;

import by.syvetia.transport.data.utils.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclass of "Optional" class. "NotInitialized" is meaning that something not initialized
 */
public final class NotInitialized<U> extends Optional<U> {

    public static final int $stable = 0;

    /**
     * Returns a new empty instance typed for R, so a whole chain of map calls stays empty.
     */
    @Override
    public <R> Optional<R> map(Function1<? super U, ? extends Optional<R>> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        return new NotInitialized<>();
    }

    @Override
    public boolean isInit() {
        return false;
    }

    @Override
    public void ifInit(Function1<? super U, Unit> consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
    }
}

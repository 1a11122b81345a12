package by.syvetia.transport.utils.optional;

import by.syvetia.transport.data.utils.Optional;

import d9.b_2;

import ma.c_2;

/**
 * Subclass of "Optional" class. "NotInitialized" is meaning that something not initialized
 */
public final class NotInitialized<U> extends Optional<U> {

    public static final int $stable = 0;

    /**
     * Mapping an uninitialized value never calls the function; the result is again uninitialized.
     */
    @Override
    public <R> Optional<R> map(c_2 function) {
        b_2.I(function, "function");
        return new NotInitialized<>();
    }

    @Override
    public boolean isInit() {
        return false;
    }

    /**
     * The consumer is checked for null but never invoked, since there is no value to pass.
     */
    @Override
    public void ifInit(c_2 consumer) {
        b_2.I(consumer, "consumer");
    }
}

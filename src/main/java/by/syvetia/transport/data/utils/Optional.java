package by.syvetia.transport.data.utils;

import functions.UnaryFunction;

/**
 * Holds a value or nothing; isInit tells which, and ifInit runs its action only in the first case.
 */
public abstract class Optional<T> {
    public abstract <R> Optional<R> map(UnaryFunction mapper);

    public abstract void ifInit(UnaryFunction action);

    public abstract boolean isInit();
}

/*
 * Abstract holder of an optional value, declaring map, ifInit and isInit for subclasses to
 * implement.
 */
package by.syvetia.transport.data.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class Optional<T> {
    public abstract <R> Optional<R> map(Function1<? super T, ? extends Optional<R>> mapper);

    public abstract void ifInit(Function1<? super T, Unit> action);

    public abstract boolean isInit();
}

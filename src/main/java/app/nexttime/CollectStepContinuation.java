/*
 * Kotlin coroutine continuation for FavoriteSyncer.reconcileFavorites: when resumed, it records
 * the value and calls that method again with itself.
 */
package app.nexttime;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectStepContinuation extends ContinuationImpl {
    public FavoriteSyncer owner;
    public Iterator iterator;
    public int label;
    public List items;
    public List collected;
    public Object result;
    public final FavoriteSyncer outer;

    public CollectStepContinuation(FavoriteSyncer outer, Continuation cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // Both arguments go in as null; whatever reconcileFavorites returns, COROUTINE_SUSPENDED
        // included, passes straight back to the resumer.
        return outer.reconcileFavorites(null, null, this);
    }
}

/*
 * Keeps a paused PathHistoryRepository.insertPathIfAbsent call resumable: L$0 and L$1 give room
 * for a repository and a PathHistory across the pause, and invokeSuspend re-enters the call on
 * place with a null path and this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;

import app.favorite.model.PathHistory;

import continuations.ContinuationBase;

/**
 * Continuation for a suspended {@link PathHistoryRepository#insertPathIfAbsent} call.
 */
public final class PlaceLookupContinuation extends ContinuationBase {

    public PathHistoryRepository L$0;

    public PathHistory L$1;

    public Object result;

    public int label;

    public final PathHistoryRepository place;


    public PlaceLookupContinuation(PathHistoryRepository completion, Continuation completion2) {
        super(completion2);
        this.place = completion;

    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.place.insertPathIfAbsent(null, this);
    }
}

/*
 * Runs as a two-argument suspend block that sorts a list of RouteInfoEntity with the shared route
 * comparator and maps each route to a search item, passing the same favorite flag to every item.
 * create copies the captured routes and flag into a fresh block for each start, and invoke runs
 * that block to completion without ever suspending.
 */
package app.presentation.coroutines;

import by.syvetia.transport.utils.mappers.SearchMapper;
import by.syvetia.transport.utils.utils.SortingUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.favorite.model.RouteInfoEntity;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MapRoutesToSearchItems extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List routes;
    public final boolean isFavorite;

    public MapRoutesToSearchItems(List routes, boolean isFavorite, Continuation continuation) {
        super(2, continuation);
        this.routes = routes;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MapRoutesToSearchItems(this.routes, this.isFavorite, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapRoutesToSearchItems) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // sortedWith returns a new list, so the captured routes stay in their order; an empty
        // routes list yields an empty result.
        Iterable sorted = (Iterable) CollectionsKt.sortedWith((Iterable) this.routes, SortingUtilsKt.getRouteInfoEntityComparator());
        // The capacity is the sorted list's size; the 10 applies only to iterables that are not
        // collections.
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        Iterator iterator = sorted.iterator();

        while (iterator.hasNext()) {
            RouteInfoEntity route = (RouteInfoEntity) iterator.next();
            items.add(SearchMapper.INSTANCE.mapToSearchItem(route, this.isFavorite));
        }

        return items;
    }
}

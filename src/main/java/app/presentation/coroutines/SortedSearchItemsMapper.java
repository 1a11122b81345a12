/*
 * Sorts a list of RouteInfoEntity with the comparator from getRouteInfoEntityComparatorOld. It
 * then maps each entity, in sorted order, to a search item through SearchMapper, passing
 * isNewSearch along. The list and the flag are fixed at construction; create copies them into a
 * fresh instance and invoke runs invokeSuspend at once without suspending.
 */
package app.presentation.coroutines;

import by.syvetia.transport.utils.mappers.SearchMapper;
import by.syvetia.transport.utils.utils.SortingUtilsKt;
import app.favorite.model.RouteInfoEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SortedSearchItemsMapper extends SuspendLambda implements Function2<Object, Object, Object> {

  public final List routeInfoEntities;

  public final boolean isNewSearch;

  public SortedSearchItemsMapper(List routeInfoEntities, boolean isNewSearch,
      Continuation continuation) {
    super(2, continuation);
    this.routeInfoEntities = routeInfoEntities;
    this.isNewSearch = isNewSearch;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new SortedSearchItemsMapper(this.routeInfoEntities, this.isNewSearch,
        continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((SortedSearchItemsMapper) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    List entities = routeInfoEntities;
    Comparator comparator = SortingUtilsKt.getRouteInfoEntityComparatorOld();
    // sortedWith returns a new list and leaves routeInfoEntities untouched. It is stable, so
    // entities the comparator ties keep their input order.
    Iterable sorted = (Iterable) CollectionsKt.sortedWith(entities, comparator);
    boolean newSearch = isNewSearch;
    Collection items = new ArrayList(
        CollectionsKt.collectionSizeOrDefault(sorted, 10));
    Iterator iterator = sorted.iterator();

    while (iterator.hasNext()) {
      RouteInfoEntity entity = (RouteInfoEntity) iterator.next();
      items.add(SearchMapper.INSTANCE.mapToSearchItem(entity, newSearch));
    }

    // One item for each entity, with no grouping or de-duplication; an empty input yields an empty
    // list.
    return items;
  }
}

/*
 * Turns a list of StopEntity into search items, one item for each distinct name-and-address pair,
 * then sorts them with StopComparator kind 0. The list and the isNewSearch flag are fixed at
 * construction. create copies them into a fresh instance and ignores the scope argument, and
 * invoke runs invokeSuspend at once without suspending.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.compose.screens.search.state.MapperKt;
import app.favorite.model.StopEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GroupedSearchItemsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List items;

   public final boolean isNewSearch;

   public GroupedSearchItemsMapper(List items, boolean isNewSearch, Continuation continuation) {
      super(2, continuation);
      this.items = items;
      this.isNewSearch = isNewSearch;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new GroupedSearchItemsMapper(this.items, this.isNewSearch, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((GroupedSearchItemsMapper)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      List stops = this.items;
      // An empty input returns the shared empty list before any map is built.
      if (stops.isEmpty()) {
         return EmptyList.INSTANCE;
      }

      // Groups the stops by "name, address"; each group becomes one search item.
      Map groups = new LinkedHashMap();
      for (Object element : (Iterable) stops) {
         StopEntity stop = (StopEntity) element;
         // Example: name "Central" and address "Main St" give the key "Central, Main St"; stops
         // that match on both fall into one group, kept in input order.
         String key = stop.name + ", " + stop.address;
         Object group = groups.get(key);
         if (group == null) {
            group = new ArrayList();
            groups.put(key, group);
         }

         ((List) group).add(element);
      }

      // LinkedHashMap keeps keys in first-seen order, so groups are mapped in the order their
      // first stop appeared.
      Collection searchItems = new ArrayList(groups.size());
      for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
         searchItems.add(MapperKt.mapToSearchItem((List) entry.getValue(), this.isNewSearch));
      }

      // Kind 0 casts each element to StopInfoItem, so mapToSearchItem must return that type.
      // sortedWith is stable, so items of equal priority keep their group order.
      return CollectionsKt.sortedWith(searchItems, new StopComparator(0));
   }
}

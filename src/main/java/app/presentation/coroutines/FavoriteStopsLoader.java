/*
 * Runs as a two-argument suspend block that takes a list of favorite stops and rebuilds the view
 * model's requestedStopIds from it. create copies the view model into a fresh instance and stores
 * the incoming argument in favoriteIds. invoke then runs invokeSuspend on that instance at once,
 * and it finishes without suspending. The view model's list is cleared first, so afterwards it
 * holds exactly the stop ids of the latest list, in the same order, with duplicates kept.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2;
import app.favorite.model.FavoriteStopWithRoutes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FavoriteStopsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create; invokeSuspend reads it as a list of FavoriteStopWithRoutes, and any other
    * element type fails the cast there.
    */
   public Object favoriteIds;
   public final FavoriteStopsViewModelV2 viewModel;

   public FavoriteStopsLoader(FavoriteStopsViewModelV2 viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object favoriteIds, Continuation continuation) {
      FavoriteStopsLoader loader = new FavoriteStopsLoader(this.viewModel, continuation);
      loader.favoriteIds = favoriteIds;
      return loader;
   }

   @Override
   public final Object invoke(Object favoriteIds, Object continuation) {
      return ((FavoriteStopsLoader)this.create((List) favoriteIds, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      List favoriteIds = (List)this.favoriteIds;
      FavoriteStopsViewModelV2 model = this.viewModel;
      model.requestedStopIds.clear();
      ArrayList requestedStopIds = model.requestedStopIds;
      Iterable stops = (Iterable)favoriteIds;
      // collectionSizeOrDefault uses the list's size as the starting capacity, so one id is added
      // for each stop.
      Collection stopIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(stops, 10));
      Iterator iterator = stops.iterator();

      while(iterator.hasNext()) {
         FavoriteStopWithRoutes stop = (FavoriteStopWithRoutes)iterator.next();
         long stopId = stop.stopId;
         stopIds.add(Long.valueOf(stopId));
      }

      requestedStopIds.addAll(stopIds);
      // With an empty input nothing is added, so requestedStopIds stays empty and refreshIfOnline
      // is not called.
      if (!model.requestedStopIds.isEmpty()) {
         model.refreshIfOnline();
      }

      return Unit.INSTANCE;
   }
}

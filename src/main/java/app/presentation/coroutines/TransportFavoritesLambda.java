/*
 * Suspend lambda that passes each transport location through a filter chain built from the view
 * model's settings and the given favorites list. FavoritesRouteFilter wraps AvailabilityFilter,
 * which wraps ZoneFilter, each inner filter passed in Initialized and the innermost one given
 * NotInitialized; process is called only on the outermost. Each location gets its own
 * ViewCallbackHandler bound to the view model with code 2.
 */
package app.presentation.coroutines;

import by.syvetia.transport.data.grpc.response.TransportLocation;
import by.syvetia.transport.presentation.viewmodel.TransportViewModel;
import by.syvetia.transport.utils.optional.Initialized;
import by.syvetia.transport.utils.optional.NotInitialized;

import java.util.List;

import kotlin.coroutines.Continuation;

import continuations.SuspendLambda;

import functions.SuspendFunction2;

import app.preferences.flow.FeatureFlagsReader;

import app.map.ui.ViewCallbackHandler;

import suspension.CoroutineSingletons;

import results.ResultKt;

import basics.Unit;

import filters.AvailabilityFilter;
import filters.FavoritesRouteFilter;
import filters.RouteFilter;
import filters.ZoneFilter;

public final class TransportFavoritesLambda extends SuspendLambda implements SuspendFunction2 {
   public final List favorites;
   public final List locations;
   public final TransportViewModel model;

   public TransportFavoritesLambda(TransportViewModel model, List favorites, List locations, Continuation continuation) {
      super(2, continuation);
      this.model = model;
      this.favorites = favorites;
      this.locations = locations;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new TransportFavoritesLambda(this.model, this.favorites, this.locations, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      TransportFavoritesLambda lambda = (TransportFavoritesLambda) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      TransportViewModel transportViewModel = this.model;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      try {
         // Every filter in the chain reads the same settings preferences from the view model.
         FeatureFlagsReader settingsPreferences = transportViewModel.settingsPreferences;
         List favorites = this.favorites;
         // Filters are chained: zone first, then availability, then favorites.
         ZoneFilter zoneFilter = new ZoneFilter(new NotInitialized<>(), settingsPreferences);
         AvailabilityFilter availabilityFilter = new AvailabilityFilter(new Initialized<>(zoneFilter), settingsPreferences);
         RouteFilter filter = new FavoritesRouteFilter(new Initialized<>(availabilityFilter), settingsPreferences, favorites);
         // The list is cast without a check, so an element that is not a TransportLocation throws
         // ClassCastException when reached, which the catch below handles.
         for (TransportLocation item : (List<TransportLocation>) this.locations) {
            filter.process(item, new ViewCallbackHandler(transportViewModel, 2));
         }
      } catch (Exception e) {
          // Any exception from building the chain or from one location is printed, the locations
          // after it are skipped, and the lambda still returns Unit.
          e.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}

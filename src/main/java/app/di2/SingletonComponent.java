/*
 * Activity-level component built from the app and retained components. It gives Hilt an activity's
 * default view-model factory, made from a fixed set of view-model class names and a builder for a
 * fresh view-model component. It also fills the injected fields of the activities it serves. The
 * fragment component delegates its factory to this one, so an activity and its fragments share the
 * same keys. Each factory request rebuilds the key map and the builder; nothing is cached here.
 */
package app.di2;

import by.syvetia.transport.presentation.ui.MainActivity;
import by.syvetia.transport.presentation.ui.RoutePointSearchActivity;
import by.syvetia.transport.presentation.ui.SelectCityActivity;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import app.flows.GeocodeService;
import by.syvetia.transport.data.utils.search.SearchAutocompleteHelper;
import dispatchers.AppDispatchers;

import java.util.Map;
import java.util.Set;

import locale.LocaleManager;

public final class SingletonComponent
    implements DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        GeneratedComponent {
  public final AppComponent singletonCImpl;
  /**
   * Passed to every view-model component builder so that view models can reach the retained scope.
   */
  public final ActivityRetainedComponent activityRetainedCImpl;
  public final SingletonComponent self = this;
  public SingletonComponent(AppComponent singletonCImpl, ActivityRetainedComponent
      activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }
  /**
   * The factory an activity's default view-model factory and its fragments' come from, over the
   * keys below and a new view-model component per view model.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Runs on each factory request, and newInstance pairs a freshly built key map with a freshly
    // built builder every time.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Returns a new builder on every call and gives it the app and retained components as parents.
    return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  /** MainActivity's fields are all view models; nothing is injected. */
  public final void injectMainActivity(MainActivity mainActivity) {
  }

  /**
   * The three fields stay null until this runs. localeManagerProvider is read twice, once for the
   * helper and once for the field. Whether both reads return the same object depends on how that
   * provider is scoped.
   */
  public final void injectRoutePointSearchActivity(RoutePointSearchActivity routePointSearchActivity) {
    // The helper is constructed here rather than fetched, so each injection gets its own
    // SearchAutocompleteHelper.
    routePointSearchActivity.searchAutocompleteHelper = new SearchAutocompleteHelper((GeocodeService) singletonCImpl.geocodeServiceProvider.get(), (LocaleManager) singletonCImpl.localeManagerProvider.get());
    routePointSearchActivity.appDispatchers = (AppDispatchers) singletonCImpl.dispatchersProvider.get();
    routePointSearchActivity.localeManager = (LocaleManager) singletonCImpl.localeManagerProvider.get();
  }

  /** SelectCityActivity's only field is its view model; nothing is injected. */
  public final void injectSelectCityActivity(SelectCityActivity selectCityActivity) {
  }

  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // The capacity hint matches the 23 names in the set below; keep it equal to that count when a
    // view model is added or removed.
    MapBuilder<String, Boolean> keys = MapBuilder.newMapBuilder(23);
    // Set.of throws IllegalArgumentException on a duplicate name each time this method runs. Its
    // iteration order is unspecified, which is harmless because every value is the same.
    for (String key : Set.<String>of("by.syvetia.transport.presentation.viewmodel.ChangeFavoritesStopInfoViewModel","by.syvetia.transport.presentation.viewmodel.ClusterViewModel","by.syvetia.transport.presentation.viewmodel.FavoriteRoutesViewModel","by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2","by.syvetia.transport.presentation.viewmodel.MainViewModel","by.syvetia.transport.presentation.viewmodel.MapViewModel","by.syvetia.transport.presentation.viewmodel.PathViewModel","by.syvetia.transport.presentation.viewmodel.PlacesViewModel","by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel","by.syvetia.transport.presentation.viewmodel.RoutePointViewModel","by.syvetia.transport.presentation.viewmodel.ScheduleDestinationViewModel","by.syvetia.transport.presentation.viewmodel.ScheduleViewModel","by.syvetia.transport.presentation.viewmodel.SearchViewModel","by.syvetia.transport.presentation.viewmodel.SelectCityDialogViewModel","by.syvetia.transport.presentation.viewmodel.SelectScheduleCityViewModel","by.syvetia.transport.presentation.viewmodel.SettingsViewModel","by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel","by.syvetia.transport.presentation.viewmodel.StopViewModel","by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel","by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel","by.syvetia.transport.presentation.viewmodel.TimetableViewModel","by.syvetia.transport.presentation.viewmodel.TransportViewModel","by.syvetia.transport.presentation.viewmodel.TripInfoViewModel")) {
      keys.put(key, Boolean.TRUE);
    }
    // LazyClassKeyMap keeps the string keys and matches a Class lookup by the class's name, so no
    // view-model class is loaded just to build the map.
    return LazyClassKeyMap.of(keys.build());
  }
}

package app.di2;

import com.google.common.collect.ImmutableSet;

import app.components.ComponentBuilder;
import app.components.ViewModelBuilder;
import app.lifecycle.ActivityBuilder;
import app.scope.ServiceScope;
import app.screens.ActivityListener;
import app.screens.ErrorListener;
import app.screens.FragmentListener;
import app.handlers.LocationListener;
import app.handlers.PointSource;
import app.screens.ResultListener;
import app.handlers.SearchCallback;

/**
 * Acts as the activity-level component, keeping references to the application and retained
 * components it was created from.
 */
public final class SingletonComponent
    implements ActivityListener,
        FragmentListener,
        LocationListener,
        ResultListener,
        ErrorListener,
        PointSource,
        SearchCallback,
        ViewModelBuilder,
        ComponentBuilder,
        ActivityBuilder,
        ServiceScope {
  /**
   * Shared application component; every binding reached through this class resolves against the
   * same instance.
   */
  public final AppComponent singletonCImpl;
  public final ActivityRetainedComponent activityRetainedCImpl;
  /**
   * Points at this same object, so code written against the self field works on this instance.
   */
  public final SingletonComponent self = this;
  public SingletonComponent(AppComponent singletonCImpl, ActivityRetainedComponent
      activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }
  @Override
  public final ImmutableSet<String> getViewModelKeys() {
    // Keys must match the class names exactly, so renaming or moving a view model class also means
    // updating its string here.
    return ImmutableSet.<String>of("by.syvetia.transport.presentation.viewmodel.ChangeFavoritesStopInfoViewModel","by.syvetia.transport.presentation.viewmodel.ClusterViewModel","by.syvetia.transport.presentation.viewmodel.FavoriteRoutesViewModel","by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2","by.syvetia.transport.presentation.viewmodel.MainViewModel","by.syvetia.transport.presentation.viewmodel.MapViewModel","by.syvetia.transport.presentation.viewmodel.PathViewModel","by.syvetia.transport.presentation.viewmodel.PlacesViewModel","by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel","by.syvetia.transport.presentation.viewmodel.RoutePointViewModel","by.syvetia.transport.presentation.viewmodel.ScheduleDestinationViewModel","by.syvetia.transport.presentation.viewmodel.ScheduleViewModel","by.syvetia.transport.presentation.viewmodel.SearchViewModel","by.syvetia.transport.presentation.viewmodel.SelectCityDialogViewModel","by.syvetia.transport.presentation.viewmodel.SelectScheduleCityViewModel","by.syvetia.transport.presentation.viewmodel.SettingsViewModel","by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel","by.syvetia.transport.presentation.viewmodel.StopViewModel","by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel","by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel","by.syvetia.transport.presentation.viewmodel.TimetableViewModel","by.syvetia.transport.presentation.viewmodel.TransportViewModel","by.syvetia.transport.presentation.viewmodel.TripInfoViewModel");
  }
}

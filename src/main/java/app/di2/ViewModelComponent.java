package app.di2;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Per-view-model-scope graph. It holds one switch provider per view model id, and all of them
 * point back to the same app component.
 */
public final class ViewModelComponent extends BaseViewModelComponent {
    public final AppComponent appComponent;
    public final ViewModelSwitchProvider clusterViewModelProvider;
    public final ViewModelSwitchProvider favoriteRoutesViewModelProvider;
    public final ViewModelSwitchProvider favoriteStopsViewModelV2Provider;
    public final ViewModelSwitchProvider mainViewModelProvider;
    public final ViewModelSwitchProvider mapViewModelProvider;
    public final ViewModelSwitchProvider pathViewModelProvider;
    public final ViewModelSwitchProvider placesViewModelProvider;
    public final ViewModelSwitchProvider routeInfoViewModelProvider;
    public final ViewModelSwitchProvider routePointViewModelProvider;
    public final ViewModelSwitchProvider scheduleDestinationViewModelProvider;
    public final ViewModelSwitchProvider scheduleViewModelProvider;
    public final ViewModelSwitchProvider searchViewModelProvider;
    public final ViewModelSwitchProvider selectCityDialogViewModelProvider;
    public final ViewModelSwitchProvider selectScheduleCityViewModelProvider;
    public final ViewModelSwitchProvider settingsViewModelProvider;
    public final ViewModelSwitchProvider staticTimetableViewModelProvider;
    public final ViewModelSwitchProvider stopViewModelProvider;
    public final ViewModelSwitchProvider timeInAppViewModelProvider;
    public final ViewModelSwitchProvider timetableRWViewModelProvider;
    public final ViewModelSwitchProvider transportViewModelProvider;
    public final ViewModelSwitchProvider tripInfoViewModelProvider;
    public final Provider providerWrapperProvider;
    public final Provider timetableViewModelFactoryProvider;

    /**
     * activityRetainedComponent is accepted but not stored.
     */
    public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        // The ids passed here must line up with the cases in ViewModelSwitchProvider.get().
        // Changing one number silently binds a field to a different view model type.
        this.clusterViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 0);
        this.favoriteRoutesViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 1);
        this.favoriteStopsViewModelV2Provider = new ViewModelSwitchProvider(appComponent, this, 2);
        this.mainViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 3);
        this.mapViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 4);
        this.pathViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 5);
        this.placesViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 6);
        this.routeInfoViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 7);
        this.routePointViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 8);
        this.scheduleDestinationViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 9);
        this.scheduleViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 10);
        this.searchViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 11);
        this.selectCityDialogViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 12);
        this.selectScheduleCityViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 13);
        this.settingsViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 14);
        this.staticTimetableViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 15);
        this.stopViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 16);
        this.timeInAppViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 17);
        this.timetableRWViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 18);
        this.transportViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 19);
        this.tripInfoViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 20);
        // Only these two are cached, so each view-model component yields one wrapper and one
        // timetable factory. The view model providers above create a new instance on every get().
        this.providerWrapperProvider = DoubleCheck.provider(new ViewModelSwitchProvider(appComponent, this, 21));
        this.timetableViewModelFactoryProvider = DoubleCheck.provider(new ViewModelSwitchProvider(appComponent, this, 22));
    }

    /**
     * The view models the factory creates, by class name (the activity's keys); each get() builds a
     * new one.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(21)
            .put("by.syvetia.transport.presentation.viewmodel.ClusterViewModel", (javax.inject.Provider) clusterViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.FavoriteRoutesViewModel", (javax.inject.Provider) favoriteRoutesViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2", (javax.inject.Provider) favoriteStopsViewModelV2Provider)
            .put("by.syvetia.transport.presentation.viewmodel.MainViewModel", (javax.inject.Provider) mainViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.MapViewModel", (javax.inject.Provider) mapViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.PathViewModel", (javax.inject.Provider) pathViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.PlacesViewModel", (javax.inject.Provider) placesViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel", (javax.inject.Provider) routeInfoViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.RoutePointViewModel", (javax.inject.Provider) routePointViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.ScheduleDestinationViewModel", (javax.inject.Provider) scheduleDestinationViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.ScheduleViewModel", (javax.inject.Provider) scheduleViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.SearchViewModel", (javax.inject.Provider) searchViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.SelectCityDialogViewModel", (javax.inject.Provider) selectCityDialogViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.SelectScheduleCityViewModel", (javax.inject.Provider) selectScheduleCityViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.SettingsViewModel", (javax.inject.Provider) settingsViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel", (javax.inject.Provider) staticTimetableViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.StopViewModel", (javax.inject.Provider) stopViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel", (javax.inject.Provider) timeInAppViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel", (javax.inject.Provider) timetableRWViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.TransportViewModel", (javax.inject.Provider) transportViewModelProvider)
            .put("by.syvetia.transport.presentation.viewmodel.TripInfoViewModel", (javax.inject.Provider) tripInfoViewModelProvider)
            .build());
    }

    /**
     * TimetableViewModel and ChangeFavoritesStopInfoViewModel take their stop id when they are made,
     * so the factory hands their callers' creation callback the assisted factory instead of a
     * provider.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return LazyClassKeyMap.of(MapBuilder.<String, Object>newMapBuilder(2)
            .put("by.syvetia.transport.presentation.viewmodel.ChangeFavoritesStopInfoViewModel", providerWrapperProvider.get())
            .put("by.syvetia.transport.presentation.viewmodel.TimetableViewModel", timetableViewModelFactoryProvider.get())
            .build());
    }
}

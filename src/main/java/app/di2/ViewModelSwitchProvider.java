/*
 * Builds the object for one numeric id of the view-model component. get() switches on providerId:
 * ids 0 to 20 each construct one view model, fetching cached singletons from the AppComponent and
 * making fresh helpers such as mappers, a gRPC client or a favourite-stops repository. Ids 21 and
 * 22 return the two assisted factories, which keep this provider so they can reach the graph
 * later. This class caches nothing: every get() builds again, and a single instance per id arises
 * only where ViewModelComponent wraps the provider in DoubleCheck. An id outside 0 to 22 fails
 * with an AssertionError.
 */
package app.di2;

import app.flows.GeocodeService;

import app.flows.PlacesRepository;

import app.flows.RouteRepository;

import app.flows.TripInfoLoader;

import app.map.markers.Controllers;


import app.nexttime.FavoriteRouteSearch;

import app.nexttime.FavoriteStopsRepository;

import app.nexttime.PathPointsHolder;

import app.nexttime.ProviderHolder;

import app.nexttime.ScheduleLoader2;

import app.nexttime.ScheduleStreamProvider;

import app.preferences.flow.FeatureFlagsReader;

import app.preferences.flow.PathPreferences;

import app.preferences.flow.PlacesPreferences;

import app.preferences.flow.PreferenceStore;

import app.repository.DaoHolder;

import app.repository.PathHistoryRepository;

import by.syvetia.transport.data.utils.TimeInAppManager;

import by.syvetia.transport.data.utils.theme.ThemeManager;

import by.syvetia.transport.presentation.viewmodel.ClusterViewModel;

import by.syvetia.transport.presentation.viewmodel.FavoriteRoutesViewModel;

import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2;

import by.syvetia.transport.presentation.viewmodel.MainViewModel;

import by.syvetia.transport.presentation.viewmodel.MapViewModel;

import by.syvetia.transport.presentation.viewmodel.PathViewModel;

import by.syvetia.transport.presentation.viewmodel.PlacesViewModel;

import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel;

import by.syvetia.transport.presentation.viewmodel.RoutePointViewModel;

import by.syvetia.transport.presentation.viewmodel.ScheduleDestinationViewModel;

import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel;

import by.syvetia.transport.presentation.viewmodel.SearchViewModel;

import by.syvetia.transport.presentation.viewmodel.SelectCityDialogViewModel;

import by.syvetia.transport.presentation.viewmodel.SelectScheduleCityViewModel;

import by.syvetia.transport.presentation.viewmodel.SettingsViewModel;

import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel;

import by.syvetia.transport.presentation.viewmodel.StopViewModel;

import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel;

import by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel;

import by.syvetia.transport.presentation.viewmodel.TransportViewModel;

import by.syvetia.transport.presentation.viewmodel.TripInfoViewModel;

import by.syvetia.transport.utils.mappers.PlaceMapper;

import by.syvetia.transport.utils.mappers.ScheduleMapper;

import by.syvetia.transport.utils.mappers.SelectCityMapper;

import by.syvetia.transport.utils.mappers.StaticTimetableMapper;

import by.syvetia.transport.utils.mappers.TimetableMapper;

import by.syvetia.transport.utils.mappers.TrainTypesMapper;

import by.syvetia.transport.utils.mappers.TripInfoMapper;

import by.syvetia.transport.utils.network.NetworkReceiver;

import dispatchers.AppDispatchers;

import app.api.FavoriteRouteRepositoryDb;

import app.api.RouteRepositoryApi;

import filters.FilterMapManager;

import filters.RouteTypesProvider;

import filters.TrainFilter;

import app.grpc.GrpcModule;

import locale.LocaleManager;

import app.location.LocationTracker;

import notifications.ReminderScheduler;

import dagger.internal.Provider;

import app.grpc.GrpcClient;

import routes.settings.RoutesSettingsStore;

import schedule.ScheduleFilterStore;

import trips.TripInfoSource;

/**
 * Implements Dagger's internal Provider, so ViewModelComponent can wrap it in DoubleCheck and
 * place it in the view-model maps.
 */
public final class ViewModelSwitchProvider implements Provider {
    /**
     * This is the singleton graph. ViewModelComponent passes the same object it stores in its own
     * appComponent field, so the two paths used below reach one graph.
     */
    public final AppComponent component;
    /**
     * Fixed at construction, it selects the switch branch on every get().
     */
    public final int providerId;
    /**
     * The owning component, read by cases 15, 18 and 20 and by TimetableViewModelFactory.
     */
    public final ViewModelComponent viewModelComponent;

    public ViewModelSwitchProvider(AppComponent appComponent, ViewModelComponent viewModelComponent, int providerId) {
        this.component = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerId = providerId;
    }

    // Builds the view model or factory bound to this provider id.
    @Override
    public final Object get() {
        // Both component fields point at one AppComponent. Cases 15, 18 and 20 go through
        // viewModelComponent.appComponent for the helpers they assemble and through component for
        // the rest.
        ViewModelComponent viewModelComponent = this.viewModelComponent;
        AppComponent appComponent = this.component;
        int providerId = this.providerId;
        switch (providerId) {
            // The dispatchers come from the cached provider, as in most cases, so every view model
            // shares one AppDispatchers.
            case 0: {
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                return new ClusterViewModel(dispatchers);
            }
            // Gets the shared favourite-route repository (id 46), the same instance that cases 2,
            // 7, 15, 18 and 19 receive.
            case 1: {
                FavoriteRouteRepositoryDb favoriteRouteRepository = (FavoriteRouteRepositoryDb) appComponent.favoriteRouteRepositoryProvider.get();
                LocaleManager localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                return new FavoriteRoutesViewModel(favoriteRouteRepository, localeManager, dispatchers);
            }
            // Makes a new FavoriteStopsRepository per view model, next to the shared
            // favourite-route repository; case 18 and both factories also build their own.
            case 2: {
                FavoriteStopsRepository favoriteStopsRepository = AppComponent.favoriteStopsRepository(appComponent);
                FavoriteRouteRepositoryDb favoriteRouteRepository = (FavoriteRouteRepositoryDb) appComponent.favoriteRouteRepositoryProvider.get();
                return new FavoriteStopsViewModelV2(favoriteStopsRepository, favoriteRouteRepository);
            }
            // Two different types are both named PlacesRepository. placesRepository is
            // app.flows.PlacesRepository (placesRepositoryProvider, id 28) and appears in cases 3,
            // 5, 8, 11, 12, 15 and 16. cityRepository is app.nexttime.PlacesRepository
            // (cityRepositoryProvider, id 27) and appears in cases 3, 6, 10, 11, 12, 13 and 14.
            case 3: {
                RouteRepository routeRepository = (RouteRepository) appComponent.routeRepositoryProvider.get();
                PlacesRepository placesRepository = (PlacesRepository) appComponent.placesRepositoryProvider.get();
                LocationTracker locationProvider = (LocationTracker) appComponent.locationProviderProvider.get();
                LocaleManager localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
                app.nexttime.PlacesRepository cityRepository = (app.nexttime.PlacesRepository) appComponent.cityRepositoryProvider.get();
                ScheduleStreamProvider scheduleStreamProvider = (ScheduleStreamProvider) appComponent.scheduleStreamProviderProvider.get();
                ReminderScheduler reminderScheduler = (ReminderScheduler) appComponent.reminderSchedulerProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                return new MainViewModel(routeRepository, placesRepository, locationProvider, localeManager, cityRepository, scheduleStreamProvider, reminderScheduler, dispatchers);
            }
            // Takes three cached singletons; the location tracker is the same one that cases 3, 5,
            // 8 and 16 receive.
            case 4: {
                LocationTracker locationProvider = (LocationTracker) appComponent.locationProviderProvider.get();
                LocaleManager localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                return new MapViewModel(locationProvider, localeManager, dispatchers);
            }
            // All eight arguments are cached singletons, so every PathViewModel shares the path
            // points holder and the path history repository.
            case 5: {
                PathHistoryRepository pathHistoryRepository = (PathHistoryRepository) appComponent.pathHistoryRepositoryProvider.get();
                PlacesRepository placesRepository = (PlacesRepository) appComponent.placesRepositoryProvider.get();
                LocationTracker locationProvider = (LocationTracker) appComponent.locationProviderProvider.get();
                LocaleManager localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
                PathPreferences pathPreferences = (PathPreferences) appComponent.pathPreferencesProvider.get();
                NetworkReceiver receiver = (NetworkReceiver) appComponent.networkReceiverProvider.get();
                PathPointsHolder pathPointsHolder = (PathPointsHolder) appComponent.pathPointsHolderProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                return new PathViewModel(pathHistoryRepository, placesRepository, locationProvider, localeManager, pathPreferences, receiver, pathPointsHolder, dispatchers);
            }
            // The city repository here is the app.nexttime type.
            case 6: {
                app.nexttime.PlacesRepository cityRepository = (app.nexttime.PlacesRepository) appComponent.cityRepositoryProvider.get();
                PlacesPreferences placesPreferences = (PlacesPreferences) appComponent.placesPreferencesProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                return new PlacesViewModel(cityRepository, placesPreferences, dispatchers);
            }
            // The argument order differs from the fetch order in other cases, with dispatchers
            // second and the route repository last, as RouteInfoViewModel's constructor takes
            // them.
            case 7: {
                FavoriteRouteRepositoryDb favoriteRouteRepository = (FavoriteRouteRepositoryDb) appComponent.favoriteRouteRepositoryProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                LocaleManager localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
                FeatureFlagsReader featureFlagsReader = (FeatureFlagsReader) appComponent.featureFlagsReaderProvider.get();
                RouteRepository routeRepository = (RouteRepository) appComponent.routeRepositoryProvider.get();
                return new RouteInfoViewModel(favoriteRouteRepository, dispatchers, localeManager, featureFlagsReader, routeRepository);
            }
            // Gets the DAO holder (id 53) rather than a single DAO, along with the geocode service
            // that SearchViewModel also uses.
            case 8: {
                DaoHolder daoHolder = (DaoHolder) appComponent.daoHolderProvider.get();
                LocationTracker locationProvider = (LocationTracker) appComponent.locationProviderProvider.get();
                GeocodeService geocodeService = (GeocodeService) appComponent.geocodeServiceProvider.get();
                PlacesRepository placesRepository = (PlacesRepository) appComponent.placesRepositoryProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                return new RoutePointViewModel(daoHolder, locationProvider, geocodeService, placesRepository, dispatchers);
            }
            // Reads the shared preference store directly, the same one injectApp gave the
            // application.
            case 9: {
                PreferenceStore preferenceStore = (PreferenceStore) appComponent.preferenceStoreProvider.get();
                return new ScheduleDestinationViewModel(preferenceStore);
            }
            // The two mappers are new per view model, while every ScheduleViewModel shares one
            // ScheduleFilterStore and one RoutesSettingsStore.
            case 10: {
                app.nexttime.PlacesRepository cityRepository = (app.nexttime.PlacesRepository) appComponent.cityRepositoryProvider.get();
                ProviderHolder providerHolder = (ProviderHolder) appComponent.providerHolderProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) appComponent.preferenceStoreProvider.get();
                LocaleManager localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
                // Mappers are always built with new in this switch and never taken from the graph.
                PlaceMapper placeMapper = new PlaceMapper();
                ScheduleMapper scheduleMapper = new ScheduleMapper();
                ScheduleFilterStore scheduleFilterStore = (ScheduleFilterStore) appComponent.scheduleFilterStoreProvider.get();
                RoutesSettingsStore routesSettingsStore = (RoutesSettingsStore) appComponent.routesSettingsStoreProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                return new ScheduleViewModel(cityRepository, providerHolder, preferenceStore, localeManager, placeMapper, scheduleMapper, scheduleFilterStore, routesSettingsStore, dispatchers);
            }
            // Takes both PlacesRepository types and a new SelectCityMapper, and its argument order
            // puts dispatchers before the city repository.
            case 11: {
                RouteRepository routeRepository = (RouteRepository) appComponent.routeRepositoryProvider.get();
                PlacesRepository placesRepository = (PlacesRepository) appComponent.placesRepositoryProvider.get();
                GeocodeService geocodeService = (GeocodeService) appComponent.geocodeServiceProvider.get();
                LocaleManager localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                app.nexttime.PlacesRepository cityRepository = (app.nexttime.PlacesRepository) appComponent.cityRepositoryProvider.get();
                SelectCityMapper mapper = new SelectCityMapper();
                return new SearchViewModel(routeRepository, placesRepository, geocodeService, localeManager, dispatchers, cityRepository, mapper);
            }
            // Uses the same two repositories as case 11, but no geocoder or mapper.
            case 12: {
                app.nexttime.PlacesRepository cityRepository = (app.nexttime.PlacesRepository) appComponent.cityRepositoryProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                PlacesRepository placesRepository = (PlacesRepository) appComponent.placesRepositoryProvider.get();
                RouteRepository routeRepository = (RouteRepository) appComponent.routeRepositoryProvider.get();
                return new SelectCityDialogViewModel(cityRepository, dispatchers, placesRepository, routeRepository);
            }
            // Makes a new SelectCityMapper per view model, as case 11 does.
            case 13: {
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                app.nexttime.PlacesRepository cityRepository = (app.nexttime.PlacesRepository) appComponent.cityRepositoryProvider.get();
                SelectCityMapper mapper = new SelectCityMapper();
                return new SelectScheduleCityViewModel(dispatchers, cityRepository, mapper);
            }
            // Built without dispatchers, like cases 2, 9 and 17. The theme manager and the filter
            // map manager are the instances injectApp also gave the application.
            case 14: {
                FeatureFlagsReader featureFlagsReader = (FeatureFlagsReader) appComponent.featureFlagsReaderProvider.get();
                ThemeManager manager = (ThemeManager) appComponent.themeManagerProvider.get();
                LocaleManager localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
                FilterMapManager filterMapManager = (FilterMapManager) appComponent.filterMapManagerProvider.get();
                app.nexttime.PlacesRepository cityRepository = (app.nexttime.PlacesRepository) appComponent.cityRepositoryProvider.get();
                return new SettingsViewModel(featureFlagsReader, manager, localeManager, filterMapManager, cityRepository);
            }
            // The schedule loader is assembled per view model from a new gRPC client and the graph
            // reached through viewModelComponent. The dispatchers are fetched through both paths
            // and are the same cached object both times.
            case 15: {
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                AppComponent singletons = viewModelComponent.appComponent;
                GrpcClient grpcClient = AppComponent.grpcClient(singletons);
                PlacesRepository placesRepository = (PlacesRepository) singletons.placesRepositoryProvider.get();
                AppDispatchers loaderDispatchers = (AppDispatchers) singletons.dispatchersProvider.get();
                LocaleManager localeManager = (LocaleManager) singletons.localeManagerProvider.get();
                ScheduleLoader2 scheduleLoader = new ScheduleLoader2(grpcClient, placesRepository, loaderDispatchers, localeManager);
                FavoriteRouteRepositoryDb favoriteRouteRepository = (FavoriteRouteRepositoryDb) appComponent.favoriteRouteRepositoryProvider.get();
                StaticTimetableMapper mapper = new StaticTimetableMapper();
                return new StaticTimetableViewModel(dispatchers, scheduleLoader, favoriteRouteRepository, mapper);
            }
            // Receives the favourite-stops DAO (id 31) directly rather than a
            // FavoriteStopsRepository, together with the reminder scheduler it shares with
            // MainViewModel.
            case 16: {
                LocationTracker locationProvider = (LocationTracker) appComponent.locationProviderProvider.get();
                LocaleManager localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
                PlacesRepository placesRepository = (PlacesRepository) appComponent.placesRepositoryProvider.get();
                RouteRepositoryApi favoriteStopsDao = (RouteRepositoryApi) appComponent.favoriteStopsDaoProvider.get();
                ReminderScheduler reminderScheduler = (ReminderScheduler) appComponent.reminderSchedulerProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                return new StopViewModel(locationProvider, localeManager, placesRepository, favoriteStopsDao, reminderScheduler, dispatchers);
            }
            // Makes a new TimeInAppManager per view model over the shared preference store,
            // separate from the one injectApp gave the application.
            case 17: {
                PreferenceStore preferenceStore = (PreferenceStore) appComponent.preferenceStoreProvider.get();
                TimeInAppManager manager = new TimeInAppManager(preferenceStore);
                return new TimeInAppViewModel(manager);
            }
            // Builds a FavoriteRouteSearch with its own gRPC client. The route types provider is
            // fetched twice, once for the search and once for the view model, and both fetches
            // return the same cached instance.
            case 18: {
                AppComponent singletons = viewModelComponent.appComponent;
                GrpcClient grpcClient = AppComponent.grpcClient(singletons);
                FavoriteRouteRepositoryDb favoriteRouteRepository = (FavoriteRouteRepositoryDb) singletons.favoriteRouteRepositoryProvider.get();
                RouteTypesProvider searchRouteTypes = (RouteTypesProvider) singletons.routeTypesProviderProvider.get();
                AppDispatchers searchDispatchers = (AppDispatchers) singletons.dispatchersProvider.get();
                FavoriteRouteSearch routeSearch = new FavoriteRouteSearch(grpcClient, favoriteRouteRepository, searchRouteTypes, searchDispatchers);
                FavoriteStopsRepository favoriteStopsRepository = AppComponent.favoriteStopsRepository(appComponent);
                RouteTypesProvider routeTypesProvider = (RouteTypesProvider) appComponent.routeTypesProviderProvider.get();
                TimetableMapper mapper = new TimetableMapper();
                TrainTypesMapper trainTypesMapper = new TrainTypesMapper();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                return new TimetableRWViewModel(routeSearch, favoriteStopsRepository, routeTypesProvider, mapper, trainTypesMapper, dispatchers);
            }
            // Takes seven cached singletons, including the train filter (id 56) and the
            // Controllers instance, and no per-view-model helpers.
            case 19: {
                RouteRepository routeRepository = (RouteRepository) appComponent.routeRepositoryProvider.get();
                FavoriteRouteRepositoryDb favoriteRouteRepository = (FavoriteRouteRepositoryDb) appComponent.favoriteRouteRepositoryProvider.get();
                FeatureFlagsReader featureFlagsReader = (FeatureFlagsReader) appComponent.featureFlagsReaderProvider.get();
                TrainFilter trainFilter = (TrainFilter) appComponent.trainFilterProvider.get();
                Controllers controllers = (Controllers) appComponent.controllersProvider.get();
                NetworkReceiver receiver = (NetworkReceiver) appComponent.networkReceiverProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                return new TransportViewModel(routeRepository, favoriteRouteRepository, featureFlagsReader, trainFilter, controllers, receiver, dispatchers);
            }
            // Builds a TripInfoLoader over the shared gRPC module rather than over a GrpcClient,
            // then a TripInfoSource over that loader and the locale manager; both are new per view
            // model.
            case 20: {
                AppComponent singletons = viewModelComponent.appComponent;
                GrpcModule grpcModule = (GrpcModule) singletons.grpcModuleProvider.get();
                TripInfoLoader tripInfoLoader = new TripInfoLoader(grpcModule);
                LocaleManager localeManager = (LocaleManager) singletons.localeManagerProvider.get();
                TripInfoSource tripInfoSource = new TripInfoSource(tripInfoLoader, localeManager);
                TripInfoMapper mapper = new TripInfoMapper();
                AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
                return new TripInfoViewModel(tripInfoSource, mapper, dispatchers);
            }
            // Passing this lets the factory reach the graph later through the provider's fields;
            // ProviderWrapper reads only component.
            case 21:
                return new ProviderWrapper(this);
            // TimetableViewModelFactory reads both component and viewModelComponent from this
            // provider.
            case 22:
                return new TimetableViewModelFactory(this);
            // Reached only for an id outside 0 to 22; ViewModelComponent passes ids 0 to 22 only.
            default:
                throw new AssertionError(providerId);
        }
    }
}

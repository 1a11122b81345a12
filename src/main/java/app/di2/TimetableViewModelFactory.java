/*
 * Builds a TimetableViewModel for an id supplied by the caller and takes everything else from the
 * application graph. It is the object behind switch id 22, which ViewModelComponent caches, so one
 * factory per component serves every request, while each call makes new per-view-model parts.
 */
package app.di2;

import app.flows.RouteRepository;

import app.nexttime.FavoriteStopsRepository;

import app.nexttime.TimetableRoutesStore;

import app.preferences.flow.FeatureFlagsReader;

import app.presentation.coroutines.StopsMarker;

import by.syvetia.transport.presentation.viewmodel.TimetableViewModel;

import by.syvetia.transport.utils.mappers.TimetableMapper;

import dispatchers.AppDispatchers;

import app.api.FavoriteRouteRepositoryDb;

import filters.TrainFilter;

import locale.LocaleManager;

import app.grpc.GrpcClient;

public final class TimetableViewModelFactory implements StopsMarker {
    public final ViewModelSwitchProvider component;

    public TimetableViewModelFactory(ViewModelSwitchProvider viewModelSwitchProvider) {
        this.component = viewModelSwitchProvider;
    }

    public final TimetableViewModel createTimetableViewModel(long id) {
        ViewModelSwitchProvider provider = this.component;
        // provider.viewModelComponent.appComponent and provider.component are the same graph,
        // because ViewModelComponent hands its own appComponent to every switch provider it makes.
        AppComponent appComponent = provider.viewModelComponent.appComponent;
        GrpcClient grpcClient = AppComponent.grpcClient(appComponent);
        TrainFilter trainFilter = (TrainFilter) appComponent.trainFilterProvider.get();
        RouteRepository routeRepository = (RouteRepository) appComponent.routeRepositoryProvider.get();
        FavoriteRouteRepositoryDb favoriteRouteRepository = (FavoriteRouteRepositoryDb) appComponent.favoriteRouteRepositoryProvider.get();
        AppDispatchers dispatchers = (AppDispatchers) appComponent.dispatchersProvider.get();
        LocaleManager localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
        FeatureFlagsReader featureFlagsReader = (FeatureFlagsReader) appComponent.featureFlagsReaderProvider.get();
        // Each call makes a new routes store with a new gRPC client, and the other six arguments
        // are cached singletons.
        TimetableRoutesStore routesStore = new TimetableRoutesStore(grpcClient, trainFilter, routeRepository, favoriteRouteRepository, dispatchers, localeManager, featureFlagsReader);
        // Each call also makes a separate favourite-stops repository, as switch cases 2 and 18 do.
        FavoriteStopsRepository favoriteStopsRepository = AppComponent.favoriteStopsRepository(provider.component);
        TimetableMapper mapper = new TimetableMapper();
        // These are the same cached dispatchers as above, fetched a second time through the other
        // path to the graph.
        AppDispatchers viewModelDispatchers = (AppDispatchers) provider.component.dispatchersProvider.get();
        return new TimetableViewModel(id, routesStore, favoriteStopsRepository, mapper, viewModelDispatchers);
    }
}

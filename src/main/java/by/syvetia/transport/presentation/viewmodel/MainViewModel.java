package by.syvetia.transport.presentation.viewmodel;

import aa.EmptyList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import bb.CoroutineScope;

import by.syvetia.transport.App;

import d9.Intrinsics;

import f8.PlaceSearchState;

import app.presentation.coroutines.MainCollectJob;
import app.presentation.coroutines.MainNearestPlaceJob;
import app.presentation.coroutines.MainStateCollectJob;
import app.presentation.coroutines.MainViewModelLoader;

import locale.LocaleManager;

import dispatchers.AppDispatchers;

import sync.SyncWorkManager;

import j7.LocationManager;

import app.flows.RouteRepository;
import app.flows.StopsRepository;

import w2.ProfileBuilder;

import app.coroutine.jobs.StartableJob;
import app.coroutine.jobs.TrackedJob;

import app.nexttime.ScheduleStreamProvider;

import za.FlowFactory;
import za.ListFlow;
import za.MutableState;
import za.ReadonlyStateFlow;

/**
 * Main screen model. It holds place search state and runs the jobs that collect events, track the
 * nearest place and load data.
 */
public final class MainViewModel extends ViewModel {
    public final RouteRepository routeRepository;
    public final StopsRepository stopsRepository;
    public final LocationManager locationManager;
    public final LocaleManager localeManager;
    public final app.nexttime.PlacesRepository placesUseCase;
    public final ScheduleStreamProvider serverTimeUseCase;
    public final SyncWorkManager workManager;
    public final AppDispatchers dispatchers;

    public final ListFlow eventChannel;
    public final ListFlow updateChannel;
    public final MutableState uiState;
    public final ReadonlyStateFlow uiStateFlow;
    public final CoroutineScope scope;
    public TrackedJob mainJob;

    public MainViewModel(RouteRepository routeRepository,
                         StopsRepository stopsRepository,
                         LocationManager locationManager,
                         LocaleManager localeManager,
                         app.nexttime.PlacesRepository placesUseCase,
                         ScheduleStreamProvider serverTimeUseCase,
                         SyncWorkManager workManager,
                         AppDispatchers dispatchers) {
        super();
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        Intrinsics.checkNotNullParameter(stopsRepository, "stopsRepository");
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        Intrinsics.checkNotNullParameter(placesUseCase, "placesUseCase");
        Intrinsics.checkNotNullParameter(serverTimeUseCase, "serverTimeUseCase");
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.routeRepository = routeRepository;
        this.stopsRepository = stopsRepository;
        this.locationManager = locationManager;
        this.localeManager = localeManager;
        this.placesUseCase = placesUseCase;
        this.serverTimeUseCase = serverTimeUseCase;
        this.workManager = workManager;
        this.dispatchers = dispatchers;
        // These flows replay nothing and have no extra buffer, so events sent while no one is
        // collecting are lost.
        this.eventChannel = FlowFactory.createSharedFlow(0, 0, null, 7);
        // This flow is created but never stored.
        FlowFactory.createSharedFlow(0, 0, null, 7);
        this.updateChannel = FlowFactory.createSharedFlow(0, 0, null, 7);
        // The starting state has no places, a null selection and empty query text.
        this.uiState = FlowFactory.createState(new PlaceSearchState(EmptyList.INSTANCE,
                null,
                ""));
        // Read-only view of uiState, so outside code cannot write to it.
        this.uiStateFlow = new ReadonlyStateFlow(this.uiState);
        ProfileBuilder exceptionHandler = new ProfileBuilder(6);
        // Every job below runs on the background dispatcher and ends when the view model is
        // cleared.
        this.scope = Intrinsics.CoroutineScope(ViewModelKt.getViewModelScope(this)
                .getCoroutineContext()
                .plus(dispatchers.background)
                .plus(exceptionHandler));
        Intrinsics.launch(this.scope, null, null, new MainCollectJob(this, null), 3);
        StartableJob nearestPlaceJob = Intrinsics.launch(this.scope,
                null,
                null,
                new MainNearestPlaceJob(this, null),
                3);
        // The handle is kept so that the nearest-place job can be referred to again later.
        this.mainJob = nearestPlaceJob;
        nearestPlaceJob.start();
        Intrinsics.launch(this.scope, null, null, new MainViewModelLoader(this, null), 3);
        Intrinsics.launch(this.scope, null, null, new MainStateCollectJob(this, null), 3);
    }

    /**
     * Stores the last opened navigation point under LAST_OPENED_NAVIGATION in app preferences.
     */
    public static final void saveLastOpenedNavigation(String lastNavigationPoint) {
        App app = App.instance;
        App.getInstance()
                .getPreferencesManager()
                .putString("LAST_OPENED_NAVIGATION", lastNavigationPoint);
    }
}

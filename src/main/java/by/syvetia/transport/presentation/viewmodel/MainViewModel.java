package by.syvetia.transport.presentation.viewmodel;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import by.syvetia.transport.App;

import kotlin.jvm.internal.Intrinsics;

import f8.PlaceSearchState;

import app.presentation.coroutines.MainCollectJob;
import app.presentation.coroutines.MainNearestPlaceJob;
import app.presentation.coroutines.MainStateCollectJob;
import app.presentation.coroutines.MainViewModelLoader;
import app.presentation.coroutines.MainScreenCollectorKt;
import app.presentation.coroutines.MainViewModelOperationsKt;
import app.preferences.flow.PreferenceStore;

import locale.LocaleManager;

import dispatchers.AppDispatchers;

import notifications.ReminderScheduler;

import app.location.LocationTracker;

import app.flows.RouteRepository;
import app.flows.PlacesRepository;

import profile.ProfileBuilder;

import kotlinx.coroutines.Job;

import app.nexttime.ScheduleStreamProvider;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Main screen model. It holds place search state and runs the jobs that collect events, track the
 * nearest place and load data.
 */
public final class MainViewModel extends ViewModel {
    public final RouteRepository routeRepository;
    public final PlacesRepository stopsRepository;
    public final LocationTracker locationManager;
    public final LocaleManager localeManager;
    public final app.nexttime.PlacesRepository placesUseCase;
    public final ScheduleStreamProvider serverTimeUseCase;
    public final ReminderScheduler workManager;
    public final AppDispatchers dispatchers;

    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow updateChannel;
    public final MutableStateFlow<PlaceSearchState> uiState;
    public final StateFlow<PlaceSearchState> uiStateFlow;
    public final CoroutineScope scope;
    public Job mainJob;
    /** The main screen's picked items; cleared on every tab switch (MainActivity). */
    public final SelectionManager selectionManager = new SelectionManager();
    /** The map's state; MapReadyCallback clears its loading flag once the camera is placed. */
    public final MainMapState mapState = new MainMapState();
    /**
     * Whether the map's routes button is shown: MainActivity collects it from onStart and passes
     * every value to setMapButtonVisible. Nothing is replayed, so a start does not override the
     * visibility the search panel or the transport sheet set.
     */
    public final MutableSharedFlow<Boolean> mapButtonVisible =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public MainViewModel(RouteRepository routeRepository,
                         PlacesRepository stopsRepository,
                         LocationTracker locationManager,
                         LocaleManager localeManager,
                         app.nexttime.PlacesRepository placesUseCase,
                         ScheduleStreamProvider serverTimeUseCase,
                         ReminderScheduler workManager,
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
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // This flow is created but never stored.
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.updateChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // The starting state has no places, no nearest place and an empty name.
        this.uiState = StateFlowKt.MutableStateFlow(new PlaceSearchState(CollectionsKt.emptyList(),
                null,
                ""));
        // Read-only view of uiState, so outside code cannot write to it.
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        ProfileBuilder exceptionHandler = new ProfileBuilder(6);
        // Every job below runs on the background dispatcher and ends when the view model is
        // cleared.
        this.scope = CoroutineScopeKt.CoroutineScope(ViewModelKt.getViewModelScope(this)
                .getCoroutineContext()
                .plus(dispatchers.background)
                .plus(exceptionHandler));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainCollectJob(this, null));
        Job nearestPlaceJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainNearestPlaceJob(this, null));
        // The handle is kept so that the nearest-place job can be referred to again later.
        this.mainJob = nearestPlaceJob;
        nearestPlaceJob.start();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainViewModelLoader(this, null));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainStateCollectJob(this, null));
    }

    /**
     * Stores the last opened navigation point under LAST_OPENED_NAVIGATION in app preferences.
     */
    public final void saveLastOpenedNavigation(String lastNavigationPoint) {
        App app = App.instance;
        App.getInstance()
                .getPreferences()
                .putString("LAST_OPENED_NAVIGATION", lastNavigationPoint);
    }

    /** The navigation point saveLastOpenedNavigation stored, or null when none was stored yet. */
    public final String getLastOpenedNavigation() {
        return App.getInstance().getPreferences().preferences.getString("LAST_OPENED_NAVIGATION", null);
    }

    /** Whether the location explanation dialog was already shown (MainActivity shows it once). */
    public final boolean isLocationExplanationShown() {
        return App.getInstance().getPreferences().getBoolean("LOCATION_EXPLANATION_SHOWN", false);
    }

    public final void setLocationExplanationShown() {
        App.getInstance().getPreferences().putBoolean("LOCATION_EXPLANATION_SHOWN", true);
    }

    /** The app's current language code, as the requests and the path screens take it. */
    public final String getLanguage() {
        return localeManager.getLanguage();
    }

    /**
     * The notification permission was answered: the pending flags are cleared and the stops loader,
     * which shows its progress as a notification, is queued when the server's stops are newer.
     */
    public final void initNotifications() {
        App app = App.getInstance();
        app.notificationRequestPending = false;
        app.notificationSetupPending = false;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MainViewModelOperationsKt.loadOutdatedStops(this, continuation));
    }

    /**
     * Finds the place nearest to the current location again and checks its data version: the
     * nearest-place job the constructor starts, run once more.
     */
    public final void detectRegion() {
        this.mainJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainNearestPlaceJob(this, null));
    }

    /**
     * Makes the chosen city the current place and the search place, with the search limited to it
     * (as the city dialog stores a confirmed city).
     */
    public final void changeCity(long cityId) {
        PreferenceStore store = App.getInstance().getPlacePreferences().getStore();
        store.putLong(cityId, "CURRENT_PLACE_ID_KEY");
        store.putLong(cityId, "CURRENT_SEARCH_PLACE_ID_KEY");
        store.putBoolean("WAS_ALL_REGIONS_ENABLED_SEARCH_KEY", false);
    }

    /** Sends the update signal on updateChannel, so the screen's data is loaded again. */
    public final void reloadData() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MainScreenCollectorKt.MainScreenCollector(this, continuation));
    }
}

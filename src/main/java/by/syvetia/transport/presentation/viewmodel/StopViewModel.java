/*
 * Links stop markers on the map to the stop state machine and keeps the stop layer's favourite
 * icons current. The constructor launches FavoriteStopsCollector on an IO-backed scope, and
 * updateFavoriteStopsList pushes each list it receives into the StopMarkersLayer from App's
 * controllers. showStopMarker, a static helper, switches the state machine to the chosen stop and
 * adds that stop's marker to the same layer.
 */
package by.syvetia.transport.presentation.viewmodel;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.map.markers.Controllers;
import app.map.markers.StopMarkersLayer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import by.syvetia.transport.App;
import by.syvetia.transport.utils.marker.StopMarker;
import by.syvetia.transport.utils.state.StateMachine;
import by.syvetia.transport.utils.state.type.StopState;
import by.syvetia.transport.utils.utils.StopsUtilsKt;

import app.presentation.coroutines.FavoriteStopsCollector;

import locale.LocaleManager;

import app.location.LocationTracker;

import java.util.ArrayList;
import java.util.List;

import app.flows.PlacesRepository;

import maps.MapHandle;

import app.favorite.model.FavoriteStopEntity;
import app.favorite.model.StopEntity;

import app.api.RouteRepositoryApi;

import notifications.ReminderScheduler;

import kotlin.jvm.internal.Intrinsics;

import dispatchers.AppDispatchers;

import profile.ProfileBuilder;

public final class StopViewModel extends ViewModel {
    public final LocationTracker locationManager;
    public final LocaleManager localeManager;
    public final PlacesRepository stopsRepository;
    public final RouteRepositoryApi favoriteStopRepository;
    public final ReminderScheduler workManager;
    public final ArrayList stopMarkers;
    public final CoroutineScope scope;

    public StopViewModel(LocationTracker locationManager, LocaleManager localeManager, PlacesRepository stopsRepository, RouteRepositoryApi favoriteStopRepositoryDb, ReminderScheduler workManager, AppDispatchers dispatchers) {
        super();
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        Intrinsics.checkNotNullParameter(stopsRepository, "stopsRepository");
        Intrinsics.checkNotNullParameter(favoriteStopRepositoryDb, "favoriteStopRepositoryDb");
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.locationManager = locationManager;
        this.localeManager = localeManager;
        this.stopsRepository = stopsRepository;
        this.favoriteStopRepository = favoriteStopRepositoryDb;
        this.workManager = workManager;
        this.stopMarkers = new ArrayList<>();
        // Uses the IO dispatcher, not main, and shares viewModelScope's job, so the collector
        // stops when the view model is cleared.
        this.scope = CoroutineScopeKt.CoroutineScope(
            ViewModelKt.getViewModelScope(this).getCoroutineContext()
                .plus(dispatchers.io)
                .plus(new ProfileBuilder(13)));
        // Started once here and runs for the view model's lifetime.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteStopsCollector(this, null));
    }

    /**
     * The favourite stops as FavoriteStopsCollector reads them on each change: the stop layer
     * keeps them and gives the shown favourite markers their favourite icons again.
     */
    public final void updateFavoriteStopsList(List<FavoriteStopEntity> favoriteStops) {
        // The layer is fetched from App on each call rather than kept in a field. The new list
        // replaces the old one before the icons are refreshed, so the refresh sees the new
        // favourites.
        StopMarkersLayer layer = (StopMarkersLayer) App.getInstance().getControllers().stopLayer;
        layer.favorites = favoriteStops;
        layer.refreshFavoriteIcons();
    }

    public static final void showStopMarker(StopViewModel stopViewModel, StopEntity stopEntity, MapHandle mapHandle, FragmentManager fragmentManager, boolean isPinned) {
        // getClass() throws a NullPointerException if localeManager is null. The language itself
        // comes from the static LocaleManager.currentLanguage().
        stopViewModel.localeManager.getClass();
        String language = LocaleManager.currentLanguage();
        // The state machine is switched before the marker is added, carrying the stop, fragment
        // manager, location tracker and language.
        StateMachine.INSTANCE.switchTo(new StopState(stopEntity, fragmentManager, stopViewModel.locationManager, language));
        App app = App.instance;
        Controllers controllers = App.getInstance().getControllers();
        // A pinned stop uses the favourite marker options and any other stop the plain ones, both
        // sized by the map's current zoom. The handle returned by addMarker is wrapped with the
        // stop's transport type and external id.
        StopMarker marker = new StopMarker(stopEntity.transportType, stopEntity.externalId, isPinned, mapHandle.addMarker(isPinned ? StopsUtilsKt.getFavoriteStopMarker(stopEntity, mapHandle.getZoom(), true) : StopsUtilsKt.getStopMarkerOptions(stopEntity, mapHandle.getZoom(), true)));
        ((StopMarkersLayer) controllers.stopLayer).addStopMarker(marker);
    }
}

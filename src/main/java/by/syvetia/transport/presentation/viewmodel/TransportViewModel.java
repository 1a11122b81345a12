/*
 * Drives live vehicles on the map. A TimerUpdate loader starts on ON_RESUME and stops on ON_PAUSE
 * of the observed lifecycle, and is restarted whenever a VisibleRegionEvent arrives on the
 * EventBus, after the event's region and zoom are stored. On resume, the transport-visibility
 * settings are read into filterState. showRoute launches ForwardDirectionJob on the IO scope and
 * switches the state machine to RouteState for a picked vehicle.
 */
package by.syvetia.transport.presentation.viewmodel;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.map.markers.Controllers;
import app.map.markers.TransportMarkersLayer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import by.syvetia.transport.data.grpc.response.TransportLocation;
import by.syvetia.transport.data.utils.AppLogKt;
import by.syvetia.transport.data.utils.Optional;
import by.syvetia.transport.data.utils.events.VisibleRegionEvent;
import by.syvetia.transport.utils.network.NetworkReceiver;
import by.syvetia.transport.utils.optional.Initialized;
import by.syvetia.transport.utils.optional.NotInitialized;
import by.syvetia.transport.utils.state.StateMachine;
import by.syvetia.transport.utils.state.type.RouteState;
import by.syvetia.transport.utils.timer.TimerLoader;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.presentation.coroutines.ForwardDirectionJob;
import app.presentation.coroutines.TimerUpdate;

import dispatchers.AppDispatchers;

import java.util.ArrayList;
import java.util.Iterator;

import filters.TrainFilter;

import app.preferences.flow.FeatureFlag;
import app.preferences.flow.FeatureFlagsReader;

import app.flows.RouteRepository;

import maps.VisibleRegion;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.di2.Constants;

import profile.ProfileBuilder;

import kotlin.Pair;

import app.api.FavoriteRouteRepositoryDb;

/**
 * Reacts to a lifecycle only through onStateChanged, so its owner must add it as an observer for
 * the timer to ever start.
 */
public final class TransportViewModel extends ViewModel implements LifecycleEventObserver {
    public VisibleRegion visibleRegion;
    public final RouteRepository routesRepository;
    public final FavoriteRouteRepositoryDb favoritesRepositoryDb;
    public final FeatureFlagsReader settingsPreferences;
    public final TrainFilter filterRoutesUtils;
    public final Controllers controllers;
    public final NetworkReceiver networkReceiver;
    public final AppDispatchers dispatchers;
    public final TimerUpdate timerLoader;
    public final CoroutineScope scope;
    public final CoroutineScope ioScope;
    /**
     * NotInitialized until the first ON_RESUME, then Initialized with whether vehicles should be
     * shown.
     */
    public Optional filterState;
    public final ArrayList pendingEvents;
    /**
     * Starts at Constants.STOP_ZOOM and is replaced by each region event's zoom.
     */
    public Float zoom;

    public TransportViewModel(RouteRepository routesRepository, FavoriteRouteRepositoryDb favoriteRouteRepositoryDb, FeatureFlagsReader settingsPreferences, TrainFilter trainFilterUseCase, Controllers controllers, NetworkReceiver networkReceiver, AppDispatchers dispatchers) {
        super();
        Intrinsics.checkNotNullParameter(routesRepository, "routesRepository");
        Intrinsics.checkNotNullParameter(favoriteRouteRepositoryDb, "favoritesRepositoryDb");
        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
        Intrinsics.checkNotNullParameter(trainFilterUseCase, "filterRoutesUtils");
        Intrinsics.checkNotNullParameter(controllers, "controllers");
        Intrinsics.checkNotNullParameter(networkReceiver, "networkReceiver");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.routesRepository = routesRepository;
        this.favoritesRepositoryDb = favoriteRouteRepositoryDb;
        this.settingsPreferences = settingsPreferences;
        this.filterRoutesUtils = trainFilterUseCase;
        this.controllers = controllers;
        this.networkReceiver = networkReceiver;
        this.dispatchers = dispatchers;
        // One ProfileBuilder instance is added to both scopes.
        ProfileBuilder profile = new ProfileBuilder(16);
        this.scope = CoroutineScopeKt.CoroutineScope(
            ViewModelKt.getViewModelScope(this).getCoroutineContext()
                .plus(dispatchers.main)
                .plus(profile));
        // Built only from the IO dispatcher and the profile element, with no job from
        // viewModelScope, so coroutines launched here are not cancelled when the view model is
        // cleared.
        this.ioScope = CoroutineScopeKt.CoroutineScope(
            dispatchers.io.plus(profile));
        this.filterState = new NotInitialized();
        this.pendingEvents = new ArrayList();
        // Registered here, so region events can arrive from this point on. The vehicles come with
        // the timer's updates (TransportSelectionUpdater).
        EventBus.getDefault().register(this);
        this.zoom = Constants.STOP_ZOOM;
        this.timerLoader = new TimerUpdate(this, 1);
    }

    public final TransportLocation getLocation() {
        // Returns the vehicle currently selected in the transport marker layer, read live on each
        // call.
        return ((TransportMarkersLayer) this.controllers.transportLayer).selectedLocation;
    }

    public final void showRoute(FragmentManager fragmentManager, TransportLocation selectedLocation, boolean z) {
        // Skips the whole call once the fragment manager has saved its state, so neither the job
        // nor the state switch runs then.
        if (!fragmentManager.isStateSaved()) {
            ForwardDirectionJob job = new ForwardDirectionJob(this, null);
            // The job runs on ioScope, while the state switch below happens on the calling thread
            // without waiting for it.
            BuildersKt.launch(this.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
            StateMachine.INSTANCE.switchTo(new RouteState(fragmentManager, selectedLocation, z, selectedLocation.getType(), this.timerLoader, this.dispatchers));
        }
    }

    @Subscribe
    public void onVisibleRegionChanged(VisibleRegionEvent visibleRegionEvent) {
        Intrinsics.checkNotNullParameter(visibleRegionEvent, "visibleRegionEvent");
        this.visibleRegion = visibleRegionEvent.getVisibleRegion();
        this.zoom = visibleRegionEvent.getZoom();
        // Region and zoom are stored before the timer is restarted, so they are already set when
        // it runs again.
        this.timerLoader.onRestart();
    }

    @Override
    protected void onCleared() {
        // Pairs with the register call in the constructor; without it, the bus would keep this
        // view model reachable after it is cleared.
        EventBus.getDefault().unregister(this);
        super.onCleared();
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Lifecycle.Event ordinals: 2 is ON_RESUME and 3 is ON_PAUSE; every other event is
        // ignored.
        int i = event.ordinal();
        TimerLoader timerLoader = this.timerLoader;
        boolean isEnabled = true;
        switch (i) {
            case 2: {
                AppLogKt.debugLog("TransportViewModel: connect");
                FeatureFlagsReader preferencesManager = this.settingsPreferences;
                preferencesManager.getClass();
                // Visibility is read for transport types 0 to 3, one pair each, so the capacity
                // computed below is 4.
                Iterable items = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
                ArrayList<Pair> settings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator<Integer> it = ((Iterable<Integer>) items).iterator();
                while (it.hasNext()) {
                    int type = it.next().intValue();
                    Integer key = Integer.valueOf(type);
                    Boolean value = preferencesManager.isTransportVisibleOnMap(type);
                    settings.add(new Pair(key, value));
                }
                // Включено, если показ транспорта на карте разрешён и отмечен хотя бы один тип,
                // либо включён показ только избранных маршрутов
                checks: {
                    // Example: with the map flag on and visibility false, true, false, false, the
                    // list contains TRUE, the block is left and isEnabled stays true. With all
                    // four false, or the flag off, the result depends only on
                    // SHOW_ONLY_FAVORITE_ROUTES.
                    if (preferencesManager.isEnabled(FeatureFlag.SHOW_TRANSPORT_ON_MAP)) {
                        ArrayList<Boolean> visible = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(settings, 10));
                        for (Pair pair : settings) {
                            visible.add(Boolean.valueOf(((Boolean) pair.getSecond()).booleanValue()));
                        }
                        if (visible.contains(Boolean.TRUE)) {
                            break checks;
                        }
                    }
                    if (!preferencesManager.isEnabled(FeatureFlag.SHOW_ONLY_FAVORITE_ROUTES)) {
                        isEnabled = false;
                    }
                }
                // Set before the timer starts, so its first run already finds Initialized.
                this.filterState = new Initialized(isEnabled);
                timerLoader.onStart();
                break;
            }
            case 3:
                AppLogKt.debugLog("TransportViewModel: disconnect");
                // Stopping leaves filterState as it is; the next ON_RESUME reads the settings
                // again.
                timerLoader.onStop();
                break;
            default:
                break;
        }
    }
}

/*
 * Tracks the map's visible region and zoom from VisibleRegionEvent posts on the default EventBus
 * and decides when clusters are shown. A zoom change clears the cluster layer and the kept items.
 * Every event restarts the timer loader, which the observed lifecycle starts on resume and stops
 * on pause. Background work runs on a scope derived from viewModelScope with the background
 * dispatcher and an exception handler, so it is cancelled when the model is cleared.
 */
package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.map.markers.ClusterLayer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import by.syvetia.transport.App;
import by.syvetia.transport.data.utils.events.VisibleRegionEvent;
import by.syvetia.transport.utils.state.StateMachine;
import by.syvetia.transport.utils.timer.TimerLoader;

import kotlin.jvm.internal.Intrinsics;

import app.presentation.coroutines.TimerUpdate;

import app.di2.Constants;

import dispatchers.AppDispatchers;

import java.util.ArrayList;

import maps.VisibleRegion;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import profile.ProfileBuilder;

public final class ClusterViewModel
        extends ViewModel
        implements LifecycleEventObserver {
    public VisibleRegion visibleRegion;
    public Float zoom;
    /**
     * Cluster items kept alongside the app-wide cluster layer; clearClusters empties both
     * together.
     */
    public final ArrayList clusterItems;
    public final AppDispatchers dispatchers;
    public final TimerUpdate timerLoader;
    public final CoroutineScope scope;
    /**
     * The selection MapFragment's location button clears (sets to null); nothing in the tree sets or
     * reads another value.
     */
    public Object selectedProtocol;

    public ClusterViewModel(AppDispatchers dispatchers) {
        super();
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;
        // Registers for VisibleRegionEvent; onCleared unregisters it.
        EventBus.getDefault().register(this);
        ProfileBuilder exceptionHandler = new ProfileBuilder(3);
        this.scope = CoroutineScopeKt.CoroutineScope(ViewModelKt.getViewModelScope(this)
                .getCoroutineContext()
                .plus(dispatchers.background)
                .plus(exceptionHandler));
        // Starts at the default zoom so shouldShowClusters has a value to compare before the first
        // event arrives.
        this.zoom = Constants.DEFAULT_ZOOM;
        this.clusterItems = new ArrayList();
        this.timerLoader = new TimerUpdate(this, 0);
    }

    // Clusters are shown only inside the cluster zoom range and outside route mode.
    public static final boolean shouldShowClusters(ClusterViewModel model) {
        // The lower bound is inclusive and the upper exclusive: a zoom equal to
        // MIN_ZOOM_LEVEL_CLUSTER shows clusters, and one equal to MAX_ZOOM_LEVEL_CLUSTER does not.
        // The state is compared by name, so any state not named RouteState allows them.
        float minZoom = Constants.MIN_ZOOM_LEVEL_CLUSTER.floatValue();
        if (minZoom <= model.zoom.floatValue()) {
            float currentZoom = model.zoom.floatValue();
            float maxZoom = Constants.MAX_ZOOM_LEVEL_CLUSTER.floatValue();
            if (currentZoom < maxZoom
                    && !Intrinsics.areEqual(StateMachine.INSTANCE.getState().getName(), "RouteState")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        TimerLoader timerLoader = this.timerLoader;
        // Only resume and pause act on the timer, so it runs between the two; every other
        // lifecycle event is ignored.
        switch (event) {
            case ON_RESUME:
                timerLoader.onStart();
                break;
            case ON_PAUSE: {
                timerLoader.onStop();
            }
            default:
                break;
        }
    }

    /**
     * Clears the cluster layer held by the App's controllers, then the local item list, so both
     * are empty together.
     */
    public final void clearClusters() {
        App app = App.getInstance();
        ((ClusterLayer) App.getInstance()
                .getControllers()
                .clusterManager)
                .clear();
        this.clusterItems.clear();
    }

    @Override
    protected void onCleared() {
        // Matches the register in the constructor; without it the bus would keep this cleared
        // model and go on delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onCleared();
    }

    @Subscribe
    public void onVisibleRegionChanged(VisibleRegionEvent visibleRegionEvent) {
        Intrinsics.checkNotNullParameter(visibleRegionEvent, "visibleRegionEvent");
        this.visibleRegion = visibleRegionEvent.getVisibleRegion();
        // Example: with zoom 14.0, an event at 14.0 only updates the region. An event at 15.0
        // stores 15.0 and clears the clusters.
        if (this.zoom == null || this.zoom.floatValue() != visibleRegionEvent.getZoom()) {
            this.zoom = visibleRegionEvent.getZoom();
            this.clearClusters();
        }

        // Restarted on every event, including pans at an unchanged zoom.
        this.timerLoader.onRestart();
    }
}

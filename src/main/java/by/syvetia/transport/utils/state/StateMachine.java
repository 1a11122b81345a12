/*
 * Keeps the single current map state, starting as MapState. switchTo tears the old state down,
 * stores and logs the new one, then redraws the stop markers so the new rules apply.
 */
package by.syvetia.transport.utils.state;


import app.map.markers.StopMarkersLayer;

import by.syvetia.transport.App;
import by.syvetia.transport.data.utils.AppLogKt;
import by.syvetia.transport.data.utils.events.VisibleRegionEvent;
import by.syvetia.transport.utils.state.type.MapState;

import kotlin.jvm.internal.Intrinsics;

public final class StateMachine {
    public static final StateMachine INSTANCE = new StateMachine();
    private static State state = new MapState();
    public static final int $stable = 8;

    private StateMachine() {
    }

    public static final State getState() {
        return state;
    }

    /**
     * Java evaluates arguments first, so a state built inline in this call has run its constructor
     * before the old deInit.
     */
    public static final void switchTo(State newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        // A failing deInit is only printed, so the switch still goes ahead.
        try {
            state.deInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        state = newState;
        AppLogKt.debugLog("state = " + newState.getName());
        App app = App.getInstance();
        StopMarkersLayer stopMarkers = (StopMarkersLayer) App.getInstance().getControllers().stopLayer;
        if (stopMarkers.isReady()) {
            stopMarkers.refreshMarkers(new VisibleRegionEvent(stopMarkers.getVisibleBounds(), stopMarkers.currentZoom), true);
        }
    }
}

/*
 * Puts the map into a route mode for one selected vehicle. Building it clears the back stack,
 * drops transport markers whose title differs from the selected one's, calls onRestart on the
 * timer, shows the route panel and loads the route track on the IO scope, drawing it on the main
 * dispatcher. deInit cancels that loading, calls onStart on the timer and removes the drawn items.
 * Stops are visible only for ids given to setRouteStops.
 */
package by.syvetia.transport.utils.state.type

import androidx.fragment.app.FragmentManager
import app.di2.Constants
import app.R
import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.utils.marker.TransportMarker
import by.syvetia.transport.utils.state.State
import by.syvetia.transport.utils.timer.TimerLoader
import by.syvetia.transport.utils.types.StopType
import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.stopinfo.RouteInfoFragment

class RouteState(
    fragmentManager: FragmentManager,
    transport: TransportLocation,
    moveCameraOnCenter: Boolean,
    private val type: Int,
    private val timerUpdate: TimerLoader,
    private val dispatchers: AppDispatchers
) : State {

    override fun getName(): String = "RouteState"
    /**
     * Starts empty, so isVisible hides every stop until setRouteStops fills it.
     */
    private val routeStopsId: MutableSet<Long> = mutableSetOf()
    /**
     * Failures in the track loading are printed, not rethrown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    /**
     * Own scope, so deInit can cancel the loading; once cancelled it starts nothing new.
     */
    private val coroutineScopeIO = CoroutineScope(dispatchers.io + exceptionHandler)

    init {
        // A null name with the inclusive flag pops every back stack entry before the route panel
        // is added.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        App.instance.controllers.transportLayer.run {
            selectedLocation = transport
            // Keep only the markers of the selected transport's direction, removing the others from the map
            val markers = transportMarkers.values.filterTo(ArrayList()) { marker ->
                if (TransportMarker.getMarkerTitle(transport) == marker.directionMarker.marker.title)
                    true
                else {
                    marker.remove()
                    false
                }
            }
            // The map is rebuilt from the kept markers, keyed by transportId.
            transportMarkers.clear()
            markers.forEach { transportMarkers[it.transportId] = it }
            markers.clear()
            transports.clear()
        }
        timerUpdate.onRestart()
        fragmentManager.beginTransaction()
            .add(
                R.id.bottom_info_panel,
                RouteInfoFragment.newInstance(transport),
                "RouteInfoFragment"
            )
            .addToBackStack("RouteInfoFragment")
            .commit()

        loadRouteTrack(transport.routeId, transport.direction, moveCameraOnCenter)
    }

    private fun loadRouteTrack(
        routeId: Long,
        direction: Direction,
        moveCameraOnCenter: Boolean
    ): Job = coroutineScopeIO.launch {
        val routeTrack = App.instance.repositories.routeRepo.trackRoute(routeId)
        // Map state is touched only on the main dispatcher, as a child of the IO job, so
        // cancelling the scope also stops it.
        launch(dispatchers.main) {
            App.instance.controllers.transportLayer.run {
                this.routeTrack = routeTrack
                this.direction = direction
                // Kept so deInit can remove what drawRoute returned.
                pendingTransports.addAll(
                    routeDrawer.drawRoute(routeTrack, direction, moveCameraOnCenter)
                )
            }
        }
    }

    override fun deInit() {
        coroutineScopeIO.cancel()
        timerUpdate.onStart()
        App.instance.controllers.transportLayer.run {
            selectedLocation = null
            if (currentZoom < Constants.MIN_ZOOM_LEVEL_TRANSPORT) {
                onEvent()
            }
            // If the track never arrived, this list may be empty.
            pendingTransports.forEach {
                it.remove()
            }
            pendingTransports.clear()
        }
    }

    override fun isVisible(id: Long): Boolean = id in routeStopsId
    override fun isPermanent(id: Long): Boolean = State.DefaultImpls.isPermanent(this, id)
    override fun isSelected(id: Long): Boolean = State.DefaultImpls.isSelected(this, id)
    override fun needToDrawMarker(zoom: Float, type: Int): Boolean = State.DefaultImpls.needToDrawMarker(this, zoom, type)
    /**
     * Uses the minZoom of the stop type mapped from the constructor's type.
     */
    override fun needToDrawMarkers(zoom: Float): Boolean = zoom >= StopType.getTypeByAvmType(type).minZoom

    fun setRouteStops(routeStops: Collection<Long>) {
        // Replaces rather than merges, so ids from an earlier call stop being visible.
        routeStopsId.clear()
        routeStopsId.addAll(routeStops)
    }
}

/*
 * Bridges a plain callback to coroutine emission. Each location launches a new coroutine in the
 * tracker's scope, which calls emitLocation, so invoke returns at once instead of suspending the
 * caller.
 */
package app.compose.actions

import app.location.LocationTracker
import app.location.emitLocation
import by.syvetia.transport.data.utils.Location
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Hands a location the fused client delivered on to [out] and to the tracker's own flow, in the
 * tracker's scope (the client calls back on the main thread, outside any coroutine).
 */
class TransportMarkerAction(
    val kind: Int,
    private val tracker: LocationTracker,
    private val out: MutableSharedFlow<Location>,
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        tracker.scope.launch { emitLocation(out, location, tracker) }
    }
}

/*
 * Emits a copy of a location that holds only latitude and longitude, first to the given flow and
 * then to the tracker's shared flow.
 */
package app.location

import by.syvetia.transport.data.utils.Location
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun emitLocation(
    emitter: MutableSharedFlow<Location>,
    location: Location,
    tracker: LocationTracker,
) {
    emitter.emit(Location(location.latitude, location.longitude))
    // locationFlow has no replay or buffer, so this emit is lost when nobody collects and
    // otherwise waits for every collector.
    tracker.locationFlow.emit(Location(location.latitude, location.longitude))
}

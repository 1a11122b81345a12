/*
 * Suspend helpers that act on RoutePointViewModel. Two of them turn the device location or a
 * geocoder hit into a NamedPoint. The others store or remove points through RoutePointJob and the
 * path-point DAO. Callers run them in coroutines; only the not-found toast switches to the main
 * dispatcher.
 */
package by.syvetia.transport.presentation.viewmodel

import android.content.Context
import android.widget.Toast
import app.favorite.model.NamedPoint
import app.presentation.coroutines.RoutePointJob
import by.syvetia.transport.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * The device location as a trip point (RoutePointSearchActivity's GPS button): id 0 and kind 2
 * with the "my location" label, as the path screens build it; null when no location came.
 */
suspend fun RoutePointViewModel.requestLocationUpdates(context: Context): NamedPoint? {
    // Only the first emitted location is used; if the flow ends empty, the call returns null.
    val location = locationManager.requestLocation().firstOrNull() ?: return null
    return NamedPoint(0L, location.latitude, location.longitude, context.getString(R.string.my_location_label), 2)
}

/** Saves [point] to the trip-point history unless a point of that name is stored already. */
suspend fun addRoutePointToHistory(viewModel: RoutePointViewModel, point: NamedPoint) {
    // first() takes a snapshot of the current history; matching is by name alone, so two places
    // with the same label count as duplicates.
    if (viewModel.historyFlow.first().none { it.name == point.name }) {
        RoutePointJob(viewModel, point)()
    }
}

/**
 * The star of a history row: a stored point (it has an id) leaves path_point, any other point is
 * stored, as the older form of the screen's star stored it (RoutePointJob).
 */
suspend fun toggleRoutePointFavorite(viewModel: RoutePointViewModel, point: NamedPoint) {
    // Id 0 marks a point that was never stored, as every builder in this file makes one; any other
    // id is deleted through the DAO.
    if (point.id != 0L) {
        viewModel.pathPointRepository.dao.delete(point)
    } else {
        RoutePointJob(viewModel, point)()
    }
}

/**
 * The first address matching [text] (within [city] when one is given) becomes the picked point on
 * routePointsChannel; when nothing matches the screen stays open with a "not found" toast.
 */
suspend fun searchRoutePoint(viewModel: RoutePointViewModel, text: String, city: String, context: Context) {
    // Example: city "City" and text "Main St 1" give the query "City, Main St 1"; an empty city
    // sends the text alone.
    val query = if (city.isEmpty()) text else "$city, $text"
    val place = viewModel.geoCoderRepository.searchAddress(query).firstOrNull()
    if (place == null) {
        // A toast has to be shown from the main thread, and this suspend function may be running
        // on another dispatcher.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, R.string.not_found, Toast.LENGTH_SHORT).show()
        }
        return
    }
    // The new point has id 0, so a later star tap on it stores it rather than deleting it.
    viewModel.routePointsChannel.emit(NamedPoint(0L, place.latitude, place.longitude, place.name, place.type))
}

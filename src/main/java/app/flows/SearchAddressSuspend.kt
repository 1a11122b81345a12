/*
 * Searches addresses near the current place. The query's digits are moved to its end and the
 * request is focused on the place's centre. The JSON reply is then mapped to Place rows. With no
 * current place there is no request and the result is an empty list.
 */
package app.flows

import by.syvetia.transport.data.grpc.entities.mapToGrpc
import by.syvetia.transport.data.grpc.response.SearchRespData
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import app.favorite.model.Place
import proto.point
import proto.searchRequest
import java.util.Locale

class SearchAddressSuspend(
    private val geocoder: GeocodeService,
    private val address: String
) {

    suspend operator fun invoke(): List<Place> {
        // Digits are split out so they can be appended after the text, e.g. "12 Lenin" becomes "
        // Lenin 12".
        val number = address.filter(Char::isDigit)
        var query = address.filterNot(Char::isDigit)

        val current = withContext(geocoder.placesRepo.dispatchers.io) {
            LoadCurrentPlaceSuspend(geocoder.placesRepo)()
        } ?: return emptyList()

        if (number.isNotEmpty()) {
            query += " $number"
        }
        val response = geocoder.client.stub.search(searchRequest {
            text = query
            params = "layers=venue,address&lang=ru&sources=osm&focus.point.lat=${current.centerLat}&focus.point.lon=${current.centerLon}"
            focus = point {
                x = current.centerLat.toDouble()
                y = current.centerLon.toDouble()
                z = 35.0
            }
        })

        // Features without an id are dropped and the rest become Places. Only those whose
        // lowercased name contains the query's digits are kept, and rows whose id is -1 are
        // removed.
        return Gson()
            .fromJson(response.data.toString("UTF-8"), SearchRespData::class.java)
            .features
            .filter { it.properties?.id != null }
            .map { feature ->
                with(feature.mapToGrpc()) {
                    // Place is Java: row id (0, a new row), address id, name, place, street, house
                    // number, latitude, longitude.
                    Place(
                        0,
                        addressId,
                        name.orEmpty(),
                        current.placeId,
                        // an empty street falls back to the name, a missing one stays empty
                        street?.ifEmpty { name.orEmpty() }.orEmpty(),
                        houseNumber.orEmpty(),
                        lat?.toDouble() ?: 0.0,
                        lon?.toDouble() ?: 0.0
                    )
                }
            }
            .filter { number in it.name.lowercase(Locale.getDefault()) }
            .filter { it.id != -1L }
    }
}

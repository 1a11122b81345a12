/*
 * Wraps the geocoding calls of the gRPC stub. Address search goes through SearchAddressSuspend,
 * which reads the current place from placesRepo. Point info and reverse geocoding call the stub
 * directly. Reverse replies carry JSON in a byte field that Gson parses before mapping.
 */
package app.flows

import by.syvetia.transport.data.grpc.entities.GrpcPointInfo
import by.syvetia.transport.data.grpc.entities.GrpcReverseAddress
import by.syvetia.transport.data.grpc.entities.mapToGrpc
import by.syvetia.transport.data.grpc.response.ReverseRespData
import com.google.gson.Gson
import app.favorite.model.Place
import dispatchers.AppDispatchers
import app.repository.DataSourceBundle
import app.grpc.GrpcModule
import com.google.android.gms.maps.model.LatLng
import proto.point
import proto.pointInfoRequest
import proto.reverseRequest

class GeocodeService(
    val placesRepo: PlacesRepository2,
    val localStore: DataSourceBundle,
    val client: GrpcModule,
    val dispatcher: AppDispatchers
) {
    /** The addresses matching [address] around the current place (SearchAddressSuspend). */
    suspend fun searchAddress(address: String): List<Place> = SearchAddressSuspend(this, address)()

    /**
     * with() makes the stub's reply the receiver, so x and y are read from it and nothing else is
     * kept.
     */
    suspend fun getPointInfo(point: String) = with(
        client.stub
            .getPointInfo(
                pointInfoRequest { id = point }
            )
    ) {
        GrpcPointInfo(x, y)
    }

    @Suppress("BLOCKING_METHOD_IN_NON_BLOCKING_CONTEXT")
    suspend fun reverseGeocode(location: LatLng, lang: Int): GrpcReverseAddress {
        val latLng = location
        val request = reverseRequest {
            point = point {
                x = latLng.latitude
                z = 0.3
                y = latLng.longitude
            }
            language = "lang=$lang"
        }
        val response = client.stub.peliasReverseGeocode(request)
        // Only the first parsed feature is mapped. A reply with no features yields
        // GrpcReverseAddress.NONE rather than null.
        return Gson()
            .fromJson(response.data.toString("UTF-8"), ReverseRespData::class.java)
            .features
            .firstOrNull()
            ?.mapToGrpc() ?: GrpcReverseAddress.NONE
    }
}

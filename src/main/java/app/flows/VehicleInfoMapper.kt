/*
 * Collects the whole vehicle stream into a list and converts each entry; a stream error ends
 * collection quietly, keeping items already received.
 */
package app.flows

import by.syvetia.transport.data.grpc.convertToLocalType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.toList

class VehicleInfoMapper(private val repository: PlacesRepository2) {

    suspend fun mapVehicles(): List<Any?> {
        val vehicles = repository.grpcModule.vehicleStream().catch { }.toList()
        return vehicles.map { vehicle ->
            vehicle.convertToLocalType()
        }
    }
}

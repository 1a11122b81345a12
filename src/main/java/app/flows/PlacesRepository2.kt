package app.flows

import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.VersionStore
import app.repository.PlaceRepository
import app.grpc.GrpcModule
import app.grpc.PlacesLoader
import by.syvetia.transport.data.grpc.convertToLocalType
import by.syvetia.transport.data.grpc.entities.GrpcPlaceInfo
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlacesRepository2(
    val localSource: PlaceRepository,
    val settings: PlacesPreferences,
    val grpcModule: GrpcModule,
    val dispatchers: AppDispatchers,
    val localDataSource: VersionRepository,
    val preferences: VersionStore,
) {

    suspend fun fetchPlacesVersion(): Long? {
        // The fetch runs on the IO dispatcher.
        val trainingData = withContext(Dispatchers.IO) {
            localDataSource.service.fetchTrainingData()
        }
        // Entries of kind 5 carry the places version; take the first one that differs from the stored one
        val placesVersionInfo = trainingData?.versionItems?.firstOrNull { item ->
            item.type == 5 && PreferenceStore.getLong(preferences.store, "PLACES_VERSION") != item.version
        }
        return placesVersionInfo?.version
    }

    /** True when the server's places version differs from the stored one. */
    suspend fun isPlacesUpdateNeeded(): Boolean = PlacesVersionChangeCheck(this).check()

    /** Every place of the server (GetPlaces). */
    suspend fun vehicleInfo(): List<GrpcPlaceInfo> =
        flow { PlacesLoader(grpcModule).invoke(this) }.first().map { it.convertToLocalType() }

    /** Stores the server's places version as the loaded one. */
    suspend fun markPlacesUpdated() = PlacesVersionReader(this).read()
}

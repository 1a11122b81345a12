package app.flows

import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.VersionStore
import app.repository.PlaceRepository
import app.grpc.GrpcModule
import app.dispatchers.AppDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlacesRepository2(
    val source: PlaceRepository,
    val cacheStore: PlacesPreferences,
    val grpcModule: GrpcModule,
    val database: AppDispatchers,
    val localDataSource: ServiceHolder,
    val preferences: VersionStore,
) {

    suspend fun fetchPlacesVersion(): Long? {
        // The fetch runs on the IO dispatcher.
        val trainingData = withContext(Dispatchers.IO) {
            localDataSource.service.fetchTrainingData()
        }
        // Entries of kind 5 carry the places version; take the first one that differs from the stored one
        val placesVersionInfo = trainingData?.items?.firstOrNull { item ->
            item.kind == 5 && PreferenceStore.getLong(preferences.store, "PLACES_VERSION") != item.version
        }
        return placesVersionInfo?.version
    }
}

package app.flows

import app.preferences.flow.PreferenceStore

class PlacesVersionChangeCheck(private val repository: PlacesRepository2) {

    suspend fun check(): Boolean {
        val remoteVersion = repository.fetchPlacesVersion()
        val localVersion = PreferenceStore.getLong(repository.preferences.store, "PLACES_VERSION")

        // A null remote version counts as changed, as does any mismatch with the stored value.
        return remoteVersion == null || remoteVersion != localVersion
    }
}

package app.flows

import app.preferences.flow.PreferenceStore

class PlacesVersionChangeCheck(private val repository: PlacesRepository2) {

    suspend fun check(): Boolean {
        val remoteVersion = repository.fetchPlacesVersion()
        val localVersion = PreferenceStore.getLong(repository.preferences.store, "PLACES_VERSION")

        // fetchPlacesVersion gives a version only when it differs from the stored one; null (no
        // newer version, or no answer) is no change.
        return remoteVersion != null && remoteVersion != localVersion
    }
}

/*
 * Saves the server's places version as PLACES_VERSION when fetchPlacesVersion finds a differing
 * one; otherwise returns null.
 */
package app.flows

class PlacesVersionReader(private val repository: PlacesRepository2) {

    suspend fun read(): Unit? {
        val value = repository.fetchPlacesVersion()
        return value?.let { version ->
            repository.preferences.store.putLong(version, "PLACES_VERSION")
        }
    }
}

package app.preferences.flow

/**
 * The place settings (graph id 18): the current and the search place ids and the places version,
 * kept in [store] under CURRENT_PLACE_ID_KEY, CURRENT_SEARCH_PLACE_ID_KEY and PLACES_VERSION.
 */
class PlacesPreferences(val store: PreferenceStore) {
    /** The place chosen in the app (100 until one is). */
    fun currentPlaceId(): Long = store.preferences.getLong("CURRENT_PLACE_ID_KEY", 100L)
}

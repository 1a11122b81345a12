package app.preferences.flow

/**
 * The place settings (graph id 18): the current and the search place ids and the places version,
 * kept in [store] under CURRENT_PLACE_ID_KEY, CURRENT_SEARCH_PLACE_ID_KEY and PLACES_VERSION.
 */
class PlacesPreferences(val store: PreferenceStore)

/*
 * Holds the search screen's filter settings and query, with two getters that build default states.
 */
package by.syvetia.transport.presentation.compose.screens.search.state

data class SearchState(
    val selectedCity: String,
    val placeId: Long,
    val isOnlyTransport: Boolean,
    val isAllRegionsEnabled: Boolean,
    /** The text searched in all regions (updateSearchQuery); empty until then. */
    val query: String = "",
) {
    companion object {
        /**
         * A getter, so each access builds a fresh instance with no city and place 0.
         */
        val empty: SearchState
            get() = SearchState(
                selectedCity = "",
                placeId = 0,
                isOnlyTransport = false,
                isAllRegionsEnabled = false
            )
        /**
         * Same as empty except that selectedCity is preset to a fixed city name.
         */
        val emptyResult: SearchState
            get() = SearchState(
                selectedCity = "Минск",
                placeId = 0,
                isOnlyTransport = false,
                isAllRegionsEnabled = false
            )
    }
}

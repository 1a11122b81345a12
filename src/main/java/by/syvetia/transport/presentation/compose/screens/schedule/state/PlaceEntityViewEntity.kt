/*
 * Describes a place for display: names in several languages, its region, its country and selection
 * flags.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.state

data class PlaceEntityViewEntity(
    val placeId: Long,
    val placeName: String,
    val placeNameNational: String,
    val placeNameEn: String,
    val rgnName: String,
    val country: String,
    val isSelected: Boolean,
    val isEmptySelectedPlaceId: Boolean = false,
) {
    companion object {
        /**
         * Builds a marker place with placeId -1, empty strings and isEmptySelectedPlaceId true, so
         * the flag, not only the -1 id, marks it as empty.
         */
        fun getIsEmptySelectedPlaceId() = PlaceEntityViewEntity(
            placeId = -1,
            placeName = "",
            placeNameNational = "",
            placeNameEn = "",
            rgnName = "",
            country = "",
            isSelected = false,
            isEmptySelectedPlaceId = true,
        )
    }
}

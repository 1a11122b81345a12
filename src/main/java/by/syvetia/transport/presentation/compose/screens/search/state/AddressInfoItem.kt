package by.syvetia.transport.presentation.compose.screens.search.state

/**
 * The uniqKey joins ind and id with no separator, so ind 1 with id 23 and ind 12 with id 3 both
 * give the same key. isHistory follows isHistoryItem.
 */
data class AddressInfoItem(
    val id: Long,
    val ind: Int,
    val name: String,
    val placeId: Long,
    val street: String,
    val houseNumber: String,
    val lat: Double,
    val lon: Double,
    val isHistoryItem: Boolean,
) : SearchItem(name, "", "", "", "Addres:${ind}${id}", isHistoryItem) {
    companion object {
        /**
         * With all regions enabled the place filter becomes 0L instead of the item's own placeId.
         */
        fun AddressInfoItem.getPlaceIdByEnablingRegions(
            isAllRegionsEnabled: Boolean,
        ): Long = if (isAllRegionsEnabled) 0L else this.placeId
    }
}

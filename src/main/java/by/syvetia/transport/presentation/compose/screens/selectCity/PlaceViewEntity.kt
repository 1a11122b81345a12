/*
 * Describes one place the user can pick in the city list, including its national and English
 * names. It also offers a ready-made entry that stands for all regions.
 */
package by.syvetia.transport.presentation.compose.screens.selectCity

data class PlaceViewEntity(
    val name: String,
    val nameNational: String,
    val nameEn: String,
    val country: String,
    val id: Long,
    val isSelect: Boolean
) {
    companion object {

        /**
         * Builds a new all-regions entry with id 0 on every call. Pass isSelect to show it as
         * chosen; by default it is unselected.
         */
        fun getAllRegionsDummy(isSelect: Boolean = false): PlaceViewEntity {
            return PlaceViewEntity(
                name = "Все регионы",
                nameNational = "Барлық өңірлер",
                nameEn = "All Regions",
                country = "Беларусь",
                id = 0,
                isSelect = isSelect
            )
        }
    }
}

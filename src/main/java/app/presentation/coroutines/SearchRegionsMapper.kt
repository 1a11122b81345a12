/*
 * Marks which region is selected in the search list, choosing one of three layouts from the search
 * state and the user's saved all-regions flag.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.search.state.SearchState
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.viewmodel.SearchViewModel

internal class SearchRegionsMapper(
    private val searchViewModel: SearchViewModel,
) {

    suspend fun invoke(
        searchState: SearchState,
        placeList: List<PlaceViewEntity>,
        currentCityId: Long,
    ): List<PlaceViewEntity> {
        val allRegUserSaved = searchViewModel.allRegionsEnabled.value
        val allRegions = searchState.isAllRegionsEnabled()

        return when {
            // If the state has all regions on, the all-regions entry leads the list selected and
            // every region is unselected.
            allRegions -> {
                buildList {
                    add(PlaceViewEntity.getAllRegionsDummy(isSelected = true))
                    addAll(placeList.map { region -> region.copy(isSelected = false) })
                }
            }
            // If the user has not saved all regions, the entry leads unselected and only the
            // region matching currentCityId is selected.
            !allRegUserSaved -> {
                buildList {
                    add(PlaceViewEntity.getAllRegionsDummy())
                    addAll(placeList.map { region ->
                        region.copy(isSelected = (region.id == currentCityId))
                    })
                }
            }
            else -> {
                // If the setting is saved but off in the state, the list has no all-regions entry.
                // With currentCityId 5, only region 5 is selected.
                placeList.map { region ->
                    region.copy(isSelected = (region.id == currentCityId))
                }
            }
        }
    }
}

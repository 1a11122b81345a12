package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.SelectCityDialogViewModel
import app.favorite.model.PlaceEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the selected place as current and search place and publishes it.
 */
class SelectCityConfirmLambda(
    val viewModel: SelectCityDialogViewModel,
    val place: PlaceEntity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The same id is stored as both current and search place, and the all-regions flag is turned
     * off, so search starts limited to this place.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.placesUseCase.preferences.store.putLong(place.placeId, "CURRENT_PLACE_ID_KEY")
        val settings = viewModel.placesUseCase.preferences
        settings.store.putLong(place.placeId, "CURRENT_SEARCH_PLACE_ID_KEY")
        settings.store.putBoolean("WAS_ALL_REGIONS_ENABLED_SEARCH_KEY", false)
        // The first commit then emitted the place to viewModel.mutableSearchState.placeId and a
        // RouteKey(placeNameEn, placeId) to routesRepository.routeKey; neither channel exists in
        // the tree and nothing would read them: the readers follow the preferences written above
        // (PlacesRepository.currentPlaceId / currentSearchPlaceId).
    }
}

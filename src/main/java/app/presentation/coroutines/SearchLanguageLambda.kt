/*
 * Turns an emitted place into a search state update, picking the name field that matches the
 * language code; SearchRegionToggleLambda uses it as its collector.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import app.favorite.model.PlaceEntity

/**
 * Puts the place name in the given language and the place id into the search state.
 */
class SearchLanguageLambda(
    val viewModel: SearchViewModel,
    val language: String,
) : suspend (PlaceEntity?) -> Unit {

    override suspend fun invoke(place: PlaceEntity?) {
        // A null place leaves the search state untouched.
        val searchItem = place ?: return
        // For example "be" selects placeNameNational and "en" selects placeNameEn; "ru" and any
        // other code fall back to placeName.
        val updatedState =
            viewModel.mutableSearchState.value
                .copy(
                    selectedCity =
                        when (language) {
                            "be" -> searchItem.placeNameNational
                            "ru" -> searchItem.placeName
                            "en" -> searchItem.placeNameEn
                            else -> searchItem.placeName
                        },
                    placeId = searchItem.placeId,
                )
        viewModel.mutableSearchState.emit(updatedState)
    }
}

/*
 * Seeds default search place ids when none is saved, then re-emits the initial query on every
 * refresh.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

internal suspend fun SearchViewModel.initializeSearch(query: String?) {
    // A saved id of -1 means none is stored, so both keys get 100.
    if (placesUseCase.searchPlaceId.getSavedId() == -1L) {
        placesUseCase.searchPlaceId.preferences.putLong(100L, "SAVED_PLACE_ID_SEARCH_KEY")
        placesUseCase.searchPlaceId.preferences.putLong(100L, "CURRENT_SEARCH_PLACE_ID_KEY")
    }
    refreshFlow.map { }.collectLatest {
        // A null query makes each refresh do nothing, while collectLatest keeps this suspended as
        // long as refreshFlow runs.
        if (query != null) searchMutableQueryFlow.emit(query)
    }
}

package by.syvetia.transport.presentation.viewmodel

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.TextRange
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.syvetia.transport.presentation.compose.screens.search.state.SearchResult
import by.syvetia.transport.presentation.compose.screens.search.state.SearchResultType
import by.syvetia.transport.presentation.compose.screens.search.state.SearchState
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import by.syvetia.transport.utils.mappers.SelectCityMapper
import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import locale.LocaleManager
import app.flows.GeocodeService
import repositories.PlacesRepository
import app.flows.RouteRepository
import usecases.PlacesUseCase

class SearchViewModel(
    private val routesRepository: RouteRepository,
    private val stopsRepository: PlacesRepository,
    private val geoCoderRepository: GeocodeService,
    private val localeManager: LocaleManager,
    private val dispatchers: AppDispatchers,
    private val placesUseCase: PlacesUseCase,
    private val selectCityMapper: SelectCityMapper
) : ViewModel(), DefaultLifecycleObserver {

    private val mutableAllRegionsEnabled = MutableStateFlow(false)
    val allRegionsEnabled: StateFlow<Boolean> = mutableAllRegionsEnabled

    val scope: CoroutineScope

    init {
        // One handler shared by both scopes
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        // Both scopes share viewModelScope's Job, so work launched in them is cancelled when the
        // view model is cleared; the empty handler swallows uncaught failures so one failing load
        // does not crash the app.
        scope = CoroutineScope(viewModelScope.coroutineContext + dispatchers.computationDispatcher + exceptionHandler)
        CoroutineScope(viewModelScope.coroutineContext + dispatchers.ioDispatcher + exceptionHandler)
    }

    private val mutableScheduleState = MutableStateFlow<SelectCityScheduleState>(SelectCityScheduleState.Loading)
    val scheduleState: StateFlow<SelectCityScheduleState> = mutableScheduleState

    private val mutableSearchState = MutableStateFlow(SearchState.empty)
    val searchState: StateFlow<SearchState> = mutableSearchState.asStateFlow()
    val searchTextState = TextFieldState("", TextRange(0, 0))

    private val placesFlow = snapshotFlow { searchTextState.text.toString() }

    private val mutableSearchResult = MutableStateFlow(SearchResult(SearchResultType.Success, emptyList()))
    val searchResult = mutableSearchResult

    /**
     * This block must stay below the property declarations above, because it collects into
     * mutableSearchResult and reads searchState, which are initialised in declaration order.
     */
    init {
        scope.launch { loadCities() }

        viewModelScope.launch {
            searchResultsLoader()
        }

        scope.launch { searchLoadJob() }
    }

    private suspend fun searchResultsLoader() = createSearchResultsFlow().collect(mutableSearchResult)

    /**
     * The branch is chosen once, when collection starts, from searchState at that moment; changing
     * isAllRegionsEnabled later does not rebuild the flow.
     */
    private fun createSearchResultsFlow(): Flow<SearchResult> {
        return if (searchState.value.isAllRegionsEnabled) {
            placesFlow
                .filter { value -> value.isNotEmpty() }
                .transformLatest { filter ->
                    emit(loadPlaces(filter))
                }
                .flowOn(dispatchers.computationDispatcher)
                .map { places -> SearchResult(SearchResultType.Success, places) }
                .flowOn(dispatchers.ioDispatcher)
        } else {
            // Blank queries are dropped here, and the region toggle is combined in so that
            // flipping it reruns the lookup for the same text; transformLatest cancels a lookup
            // still running when newer input arrives.
            placesFlow
                .filter { value -> value.isNotBlank() }
                .combine(mutableAllRegionsEnabled) { a, b -> a to b }
                .transformLatest { filter ->
                    emit(loadPlaces(filter.first))
                }
                .flowOn(dispatchers.computationDispatcher)
                .distinctUntilChanged()
                .map { places -> SearchResult(SearchResultType.Success, places) }
                .flowOn(dispatchers.ioDispatcher)
        }
    }

    /**
     * Marks the search as all-regions and clears the current search place id to 0 before saving
     * the previous place.
     */
    suspend fun updateSearchQuery(query: String) {
        mutableSearchState.emit(searchState.value.copy(query = query, isAllRegionsEnabled = true))
        val placePreferences = placesUseCase.placePreferences
        val currentPlaceId = placePreferences.currentPlaceId()
        val store = placePreferences.store
        store.putLong(0L, "CURRENT_SEARCH_PLACE_ID_KEY")
        store["WAS_ALL_REGIONS_ENABLED_SEARCH_KEY"] = true
        // Remember the place that was selected before switching to all regions
        if (currentPlaceId > 0L) {
            store.putLong(currentPlaceId, "SAVED_PLACE_ID_SEARCH_KEY")
        }
    }
}

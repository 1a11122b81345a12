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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.AddressDao
import app.data.AddressQuery
import app.data.RouteDaoImpl
import app.data.RouteQueryCallable
import app.favorite.model.Place
import app.repository.SearchedStopRepository
import app.flows.SearchStopsAndRoutesFlow
import app.presentation.coroutines.MapRoutesToSearchItems
import app.presentation.coroutines.SearchFlagEmitter
import app.presentation.coroutines.SearchCityLoadJob
import app.presentation.coroutines.searchQuerySuspend
import locale.LocaleManager
import app.flows.GeocodeService
import app.flows.PlacesRepository
import app.flows.RouteRepository
import app.favorite.model.PlaceEntity
import app.favorite.model.StopEntity
import app.preferences.flow.PreferenceStore
import app.utils.localizedName
import by.syvetia.transport.presentation.compose.screens.search.state.MapperKt
import by.syvetia.transport.presentation.compose.screens.search.state.SearchItem
import app.nexttime.PlacesRepository as PlacesUseCase

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class SearchViewModel(
    val routesRepository: RouteRepository,
    val stopsRepository: PlacesRepository,
    val geoCoderRepository: GeocodeService,
    internal val localeManager: LocaleManager,
    internal val dispatchers: AppDispatchers,
    internal val placesUseCase: PlacesUseCase,
    internal val selectCityMapper: SelectCityMapper
) : ViewModel(), DefaultLifecycleObserver {

    /** The all-regions toggle as the last search left it (updateSearchQuery stores it, a city choice clears it). */
    private val wasAllRegionsEnabled = placesUseCase.preferences.store.getBoolean("WAS_ALL_REGIONS_ENABLED_SEARCH_KEY", false)

    internal val mutableAllRegionsEnabled = MutableStateFlow(wasAllRegionsEnabled)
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

    internal val mutableSearchState = MutableStateFlow(SearchState.empty.copy(isAllRegionsEnabled = wasAllRegionsEnabled))
    val searchState: StateFlow<SearchState> = mutableSearchState.asStateFlow()
    val searchTextState = TextFieldState("", TextRange(0, 0))

    private val placesFlow = snapshotFlow { searchTextState.text.toString() }

    internal val mutableSearchResult = MutableStateFlow(SearchResult(SearchResultType.Success, emptyList()))
    val searchResult = mutableSearchResult

    /**
     * The search history a blank field shows: the routes, stops and addresses picked in the place
     * searched in (the first commit's searched_routes, searched_stops and searched_addresses lists),
     * again on each pick.
     */
    val historyResult: StateFlow<List<SearchItem>> = mutableSearchState.map { it.placeId }.distinctUntilChanged()
        .flatMapLatest { placeId -> combine(searchedRoutes(placeId), searchedStops(placeId), searchedAddresses(placeId)) { routes, stops, addresses -> routes + stops + addresses } }
        .flowOn(dispatchers.ioDispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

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
        val placePreferences = placesUseCase.preferences
        val currentPlaceId = placePreferences.currentPlaceId()
        val store = placePreferences.store
        store.putLong(0L, "CURRENT_SEARCH_PLACE_ID_KEY")
        store["WAS_ALL_REGIONS_ENABLED_SEARCH_KEY"] = true
        // Remember the place that was selected before switching to all regions
        if (currentPlaceId > 0L) {
            store.putLong(currentPlaceId, "SAVED_PLACE_ID_SEARCH_KEY")
        }
        SearchFlagEmitter(this, true).emit()
    }

    /**
     * Puts the name (in the app's language, read once) and id of the place the search runs in into
     * the search state: the search place while all regions are on, else the current place; a
     * toggle or a newer place id drops the lookup still running.
     */
    private suspend fun loadCities() = SearchCityLoadJob(this).invoke()

    /** The places to search in, again on each change of the places table; the current one is marked. */
    private suspend fun searchLoadJob() {
        placesUseCase.placeDataSource.observePlaces().collect { places ->
            val currentPlaceId = placesUseCase.preferences.currentPlaceId()
            mutableScheduleState.emit(
                SelectCityScheduleState.Success(
                    (places as List<*>).filterIsInstance<PlaceEntity>().map {
                        selectCityMapper.mapPlaceEntityToViewEntity(it, isRegion = it.placeId == currentPlaceId)
                    }
                )
            )
        }
    }

    /**
     * The routes of the search's place (every place's with all regions on) whose number (a finish
     * stop for type 4) holds [filter], the stops whose name holds it (the stops of one name and type as one item), then from three
     * characters on the geocoder's addresses for it (searchQuerySuspend).
     */
    private suspend fun loadPlaces(filter: String): List<SearchItem> {
        // All regions on: place 0, the routes of every place (as the stops of every place, and as
        // the history stores a pick made then).
        val routePlaceId = if (searchState.value.isAllRegionsEnabled) 0L else searchState.value.placeId
        val routeEntities = flowOf(routePlaceId)
            .transformLatest(SearchStopsAndRoutesFlow(filter, routesRepository)).first() as List<*>
        @Suppress("UNCHECKED_CAST")
        val routes = withContext(dispatchers.computationDispatcher,
            MapRoutesToSearchItems(routeEntities, false, null) as suspend CoroutineScope.() -> List<SearchItem>)
        val stops = (stopsRepository.searchStopsAndRoutes(filter).first() as? List<*>).orEmpty()
            .filterIsInstance<StopEntity>()
            .groupBy { it.name to it.transportType }
            .values.map { MapperKt.mapToSearchItem(it, false) }
        val addresses = searchQuerySuspend(this, filter).map { MapperKt.mapToSearchItem(it, false) }
        return routes + stops + addresses
    }
}

/** The routes picked in the search in place [placeId] (searched_routes), as history items. */
private fun SearchViewModel.searchedRoutes(placeId: Long): Flow<List<SearchItem>> {
    val dao = routesRepository.dataRepository.routeDao as RouteDaoImpl
    val query = RoomSQLiteQuery.acquire("SELECT * FROM routes WHERE routeId IN (SELECT routeId FROM searched_routes WHERE ',' || trim(placeId, '[]') || ',' LIKE '%,' || ? || ',%')", 1)
    query.bindLong(1, placeId)
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.createFlow(dao.database, false, arrayOf("routes", "searched_routes"), RouteQueryCallable(dao, query, 0))
        .map { routes -> withContext(dispatchers.computationDispatcher, MapRoutesToSearchItems(routes as List<*>, true, null) as suspend CoroutineScope.() -> List<SearchItem>) }
}

/** The stops picked in the search in place [placeId] (searched_stops), the stops of one name and type as one history item. */
private fun SearchViewModel.searchedStops(placeId: Long): Flow<List<SearchItem>> =
    (stopsRepository.searchedStopRepository as SearchedStopRepository).observeStops(placeId).map { stops ->
        (stops as List<*>).filterIsInstance<StopEntity>().groupBy { it.name to it.transportType }.values.map { MapperKt.mapToSearchItem(it, true) }
    }

/** The addresses picked in the search in place [placeId] (searched_addresses), as history items. */
private fun SearchViewModel.searchedAddresses(placeId: Long): Flow<List<SearchItem>> {
    val dao = geoCoderRepository.localStore.dao as AddressDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM addresses WHERE addressId IN (SELECT addressId FROM searched_addresses WHERE placeId = ?)", 1)
    query.bindLong(1, placeId)
    return CoroutinesRoom.createFlow(dao.db, false, arrayOf("addresses", "searched_addresses"), AddressQuery(dao, query, 0))
        .map { addresses -> (addresses as List<*>).filterIsInstance<Place>().map { MapperKt.mapToSearchItem(it, true) } }
}

/** store[key] = flag writes a boolean preference. */
private operator fun PreferenceStore.set(key: String, value: Boolean) = putBoolean(key, value)

package app.flows

import by.syvetia.transport.data.utils.LoadingState
import dispatchers.AppDispatchers
import app.favorite.model.StopEntity
import app.grpc.GrpcModule
import app.grpc.StopsLoader
import by.syvetia.transport.data.grpc.convertAvmStopToStopInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import androidx.room.withTransaction
import app.data.DaoTransactionFunction
import app.data.StopDaoImpl
import app.repository.SearchedStopRepository
import local.LocalDataSource
import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.FeatureFlag as PreferenceKey
import app.preferences.flow.PlacesPreferences
import local.searchStopsAndRoutes
import app.preferences.flow.VersionStore

class PlacesRepository(
    private val localSource: LocalDataSource,
    private val client: GrpcModule,
    val settings: FeatureFlagsReader,
    private val preferences: VersionStore,
    val appPrefs: PlacesPreferences,
    private val remoteSource: VersionRepository,
    val dispatchers: AppDispatchers
) {

    /**
     * The state is fixed at Success; nothing here ever changes it.
     */
    val loadingState: StateFlow<LoadingState> =
        MutableStateFlow<LoadingState>(LoadingState.Success.INSTANCE).asStateFlow()

    val events = MutableSharedFlow<Unit>()

    /**
     * The stops update's state; MainViewModel's collectMainState would store the server's stops on
     * each Close, but nothing emits it (the first commit's emitter is nowhere): LoadStopsWorker loads the stops.
     */
    sealed interface State {
        data object Open : State
        data object Close : State
    }

    val stateFlow = MutableSharedFlow<State>(replay = 1)

    /**
     * Stores every stop of the server in the stops table in one transaction, as LoadStopsWorker does
     * (without its version bookkeeping); an empty list stores nothing.
     */
    suspend fun insertStops() = withContext(dispatchers.io) {
        flow.collectLatest { stops ->
            if (stops.isNotEmpty()) {
                val stopDao = (localSource as SearchedStopRepository).searchedStopDao as StopDaoImpl
                val deduped = SearchedStopRepository.dedupeStops(stops)
                stopDao.database.withTransaction(DaoTransactionFunction(stopDao, deduped) as suspend () -> Any?)
            }
        }
    }

    /** Every stop of the server (GetAllStops) as stops-table rows; LoadStopsWorker stores them. */
    val flow: Flow<List<StopEntity>> = flow { StopsLoader(client).invoke(this) }
        .map { stops -> stops.map { it.convertAvmStopToStopInfo() } }

    /** The store of the stops and of the search history of stops (SearchedStopRepository). */
    val searchedStopRepository: LocalDataSource get() = localSource

    /**
     * Records the stop chosen in the search (the first of its [ids]) in searched_stops with the
     * place it was searched in ([placeId], 0 for all regions) and the time, off the caller's thread.
     */
    suspend fun getSingleStopInfo(ids: List<Long>, placeId: Long) =
        withContext(dispatchers.io, TimestampedFetchLambda(this, ids, placeId))

    suspend fun loadFromLocalById(placeId: Long) = withContext(dispatchers.io) {
        localSource.getPlace(placeId)
    }

    // Returns the server's stops version when the locally stored stops are out of date, else null.
    suspend fun findOutdatedStopsVersion(): Long? {
        // A null response gives null, the same result as having no outdated stops.
        val response = remoteSource.fetchAllVersions()
        // Only the first type 1 entry that differs from the stored version or amount, or any entry
        // when an update is flagged, is taken.
        return response?.versionItems
            ?.firstOrNull { item ->
                // The server's version entries are (type, version) pairs: no stops amount to compare
                // with "STOPS AMOUNT", and no isUpdateRequired() flag exists (the store's one-shot
                // isFirstLaunch would flag freshly loaded stops once more), so the version decides.
                item.type == 1 &&
                    preferences.getLong("STOPS VERSION") != item.version
            }
            ?.version
    }

    /**
     * The search runs again whenever the current search place id or the show-transport setting
     * changes; transformLatest drops the search for the previous pair; SearchStopsAndRoutesFlow reads the
     * stops of the place (every stop for place 0), the railway stations only with the setting on.
     */
    fun searchStopsAndRoutes(searchStr: String): Flow<Any?> {
        // distinctUntilChanged stops repeated writes of the same place id from restarting the
        // search.
        val placeIdFlow = appPrefs.store.observe("CURRENT_SEARCH_PLACE_ID_KEY").distinctUntilChanged()
        val showTransportKey = PreferenceKey.SHOW_TRANSPORT_ON_MAP
        val showTransportFlow = settings.observeRwStopsVisible()
        return combine(placeIdFlow, showTransportFlow) { placeId, showTransport ->
            placeId to showTransport
        }
            .transformLatest(SearchStopsAndRoutesFlow(this, searchStr))
            .flowOn(dispatchers.io)
    }

    /**
     * Every stop of the stops table for the map's stop layer, again on each change of the table;
     * with the railway stops setting off the railway stations (type 200004) are left out, as the
     * search leaves them out.
     */
    fun getAllStopsFlow(): Flow<List<StopEntity>> =
        settings.observeRwStopsVisible().flatMapLatest { showAll ->
            localSource.observeAllStops().map { stops ->
                if (showAll as Boolean) stops else stops.filterNot { it.transportType == 200004 }
            }
        }

    /** The stored stops with these server ids, in the order asked; ids with no stop are skipped. */
    suspend fun stopsByIds(stopIds: List<String>): List<StopEntity> =
        stopIds.mapNotNull { localSource.getPlace(it.toLong()) }
}

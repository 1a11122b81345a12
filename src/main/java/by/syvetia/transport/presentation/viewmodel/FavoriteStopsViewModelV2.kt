package by.syvetia.transport.presentation.viewmodel

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.entities.GrpcScoreboardRouteInfo
import by.syvetia.transport.presentation.compose.screens.favorites.state.FavoriteStopsStateV2
import by.syvetia.transport.presentation.compose.screens.favorites.state.RouteFavoriteForStopViewEntity
import by.syvetia.transport.presentation.compose.screens.favorites.state.StopFavoriteViewEntity
import by.syvetia.transport.utils.utils.KorosTimerTask
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.presentation.coroutines.FavoriteStopsObserver
import app.presentation.coroutines.FavoriteStopsObserver2
import app.presentation.coroutines.refreshAllStops as refreshStopsFromServer
import app.api.FavoriteRouteRepositoryDb
import app.nexttime.FavoriteStopsRepository as FavoriteStopUseCase
import kotlin.time.Duration.Companion.seconds

class FavoriteStopsViewModelV2(
    val favoriteStopUseCase: FavoriteStopUseCase,
    val favoriteRouteRepositoryDb: FavoriteRouteRepositoryDb
) : ViewModel() {

    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
    }

    val loadingState = MutableStateFlow(true)
    private val loadedStopIds = ArrayList<Long>()

    suspend fun syncStopRoutes(stopId: Long, serverRoutes: List<GrpcScoreboardRouteInfo>) {
        // A stop already synced (syncedStopIds) is left untouched, and an empty server list is never
        // treated as "remove everything".
        if (syncedStopIds.contains(stopId)) return
        if (serverRoutes.isEmpty()) return

        // Stops without a cached list are skipped, so only stops already present in
        // routeFavoritesByStop are compared with the server.
        val localRoutes = routeFavoritesByStop[stopId] ?: return

        // Routes reported by the server that are not stored for this stop yet
        val toAdd = serverRoutes
            .map { it.routeId }
            .filter { serverId ->
                localRoutes.none { it.routeId == serverId }
            }

        // Stored routes that the server no longer reports for this stop
        val toRemove = localRoutes
            .map { it.routeId }
            .filter { localId ->
                serverRoutes.none { it.routeId == localId }
            }

        // The use case is called only when the two lists differ; for example, server routes 1,2
        // against stored 2,3 give toAdd [1] and toRemove [3].
        if (toAdd.isEmpty() && toRemove.isEmpty()) return

        favoriteStopUseCase.updateStopRoutes(stopId, toAdd, toRemove)

        syncedStopIds.add(stopId)
    }

    val routeFavoritesByStop =
        mutableStateMapOf<Long, SnapshotStateList<RouteFavoriteForStopViewEntity>>()
    val routesByStop: SnapshotStateMap<Long, SnapshotStateList<RouteFavoriteForStopViewEntity>> =
        routeFavoritesByStop

    private val mutableState = MutableStateFlow(FavoriteStopsStateV2())
    val state: StateFlow<FavoriteStopsStateV2> = mutableState.asStateFlow()

    private val syncedStopIds = ArrayList<Long>()

    /** The ids of the favourite stops (FavoriteStopsLoader sets them), the stops the timer refreshes. */
    @JvmField
    val requestedStopIds = ArrayList<Long>()

    /** The screen state as the observers write it. */
    internal val uiState: MutableStateFlow<FavoriteStopsStateV2> get() = mutableState

    private val timer: KorosTimerTask

    init {
        // Child of viewModelScope, so the timer work and the first pass stop when the ViewModel is
        // cleared; exceptionHandler discards their failures.
        val ioScope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO + exceptionHandler)
        timer = KorosTimerTask.start(
            name = "FAVORITE_STOPS_TIMER",
            period = 35.seconds,
            scope = ioScope
        ) {
            refreshIfOnline()
        }
        ioScope.launch {
            refreshAllStops()
        }
        // The favourite routes (their stars) and the favourite stops with their routes, followed for
        // the view model's life.
        ioScope.launch { FavoriteStopsObserver(this@FavoriteStopsViewModelV2) }
        ioScope.launch { FavoriteStopsObserver2(this@FavoriteStopsViewModelV2, this) }
        // Cleared right after start-up without waiting for refreshAllStops on the IO scope.
        viewModelScope.launch {
            loadingState.value = false
        }
    }

    fun refreshIfOnline() {
        val app = App.getInstance()
        // Sync runs only while the device reports itself online; otherwise this 35-second tick
        // does nothing.
        if (app.networkReceiver.isOnline()) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // Runs on IO, so each stop's server query is made off the main thread, one stop
                // after another.
                refreshStopsFromServer(this@FavoriteStopsViewModelV2)
            }
        }
    }

    private suspend fun refreshAllStops() {
        routeFavoritesByStop.keys.forEach { stopId ->
            dropStopRoutes(stopId)
        }
    }

    fun dropStopRoutes(stopId: Long) {
        if (routeFavoritesByStop[stopId] != null) {
            // Sorts in place by transport type, then shorter route numbers first so "9" precedes
            // "10", then by text and routeId to settle ties.
            routeFavoritesByStop[stopId]?.sortWith(
                compareBy<RouteFavoriteForStopViewEntity>(
                    { it.type },
                    { it.number.length },
                    { it.number },
                    { it.routeId }
                )
            )
        }
    }

    /**
     * Deletes the favourite stop [stopId] (FavoriteStops' delete button): the list and the stop's
     * routes drop it at once, the stored favourite is removed on IO.
     */
    fun removeStop(stopId: Long) {
        mutableState.value = mutableState.value.copy(listOfStops = mutableState.value.listOfStops.filter { it.stopId != stopId })
        routeFavoritesByStop.remove(stopId)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            favoriteStopUseCase.removeStop(stopId)
        }
    }

    /** The order the user dragged the stops into (FavoriteStops' drop) becomes the shown order, kept for the next start. */
    fun changeStopSequence(stops: List<StopFavoriteViewEntity>) {
        mutableState.value = mutableState.value.copy(listOfStops = stops)
        favoriteStopUseCase.saveStopOrder(stops.map { it.stopId })
    }
}

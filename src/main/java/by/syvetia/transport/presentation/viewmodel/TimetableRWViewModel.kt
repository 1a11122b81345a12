package by.syvetia.transport.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.Constants
import by.syvetia.transport.utils.mappers.TimetableMapper
import by.syvetia.transport.utils.mappers.TrainTypesMapper
import by.syvetia.transport.utils.utils.KorosTimerTask
import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import filters.RouteTypesProvider
import favorite.state.EmptyState
import favorite.state.TimetableState
import favorite.state.UiState
import app.nexttime.FavoriteRouteSearch
import app.nexttime.FavoriteStopsRepository
import app.nexttime.RouteSplitResult
import app.presentation.coroutines.TrainTypeToggleJob
import app.presentation.coroutines.timetableRouteCollectSuspend
import app.presentation.coroutines.timetableRouteLoadSuspend
import by.syvetia.transport.data.utils.TrainElement
import by.syvetia.transport.utils.types.TrainTypes
import app.presentation.coroutines.TimetableRowData
import kotlin.time.Duration.Companion.milliseconds

class TimetableRWViewModel(
    internal val routesUseCase: FavoriteRouteSearch,
    favoritesStopUseCase: FavoriteStopsRepository,
    internal val routeTypesProviderTrain: RouteTypesProvider,
    internal val timetableMapper: TimetableMapper,
    internal val trainTypesMapper: TrainTypesMapper,
    dispatchers: AppDispatchers,
) : ViewModel() {

    /**
     * Work here is cancelled with viewModelScope, and the empty handler keeps a failing load from
     * crashing the app.
     */
    internal val scope = CoroutineScope(viewModelScope.coroutineContext + dispatchers.computationDispatcher + CoroutineExceptionHandler { _, _ -> })

    var currentTimetableState = TimetableRowData("", 0, 0)

    /**
     * Started by RWStopInfoScreen once the stop is set, it reloads the timetable route every
     * TIMETABLE_UPDATE_INTERVAL milliseconds on the computation scope.
     */
    internal val timerTask = KorosTimerTask.getInstance(
        "TIMER_TIMETABLE_RW_VIEW_MODEL",
        period = Constants.TIMETABLE_UPDATE_INTERVAL.toLong().milliseconds,
        scope = scope,
        task = {
            loadTimetableRoute()
        }
    )

    internal val mutableTrainTypes = MutableStateFlow<UiState>(EmptyState.EMPTY)

    val trainTypes: StateFlow<UiState> = mutableTrainTypes

    /**
     * Train types begin as Loading until the first load on the computation scope finishes.
     */
    init {
        scope.launch { loadTrainTypes() }
    }

    private suspend fun loadTimetableRoute() = timetableRouteLoadSuspend(this)

    private suspend fun loadTrainTypes() = timetableRouteCollectSuspend(this)

    /** Shows or hides the routes of [trainTypes] (the railway filter's chips). */
    fun changeFilter(trainTypes: TrainTypes) {
        scope.launch { TrainTypeToggleJob(this@TimetableRWViewModel, trainTypes) }
    }

    /**
     * The screen state of one split of the stop's routes: the routes ending here as arrivals, the
     * rest as departures, and the filter cells ordered by their place in the grid. The arrival tab
     * is shown only when some route ends here.
     */
    internal fun mapTrainTypes(split: RouteSplitResult): UiState {
        val arrivals = split.matchingRoutes.map { timetableMapper.mapToTimetableRouteInfoViewEntity(it) }
        val departures = split.otherRoutes.map { timetableMapper.mapToTimetableRouteInfoViewEntity(it) }
        val filters = split.trainElements
            .map { trainTypesMapper.mapToTrainFilterViewEntity(it as TrainElement) }
            .sortedBy { it.item.placeId }
            .mapIndexed { index, item -> trainTypesMapper.addPaddings(index, item) }
        return TimetableState(arrivals, departures, ArrayList(filters), arrivals.isNotEmpty())
    }
}

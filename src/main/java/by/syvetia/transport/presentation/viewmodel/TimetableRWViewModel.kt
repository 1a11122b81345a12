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
import states.TrainTypesState
import app.nexttime.FavoriteRouteSearch
import app.nexttime.FavoriteStopsRepository
import app.presentation.coroutines.TimetableRowData
import kotlin.time.Duration.Companion.milliseconds

class TimetableRWViewModel(
    private val routesUseCase: FavoriteRouteSearch,
    favoritesStopUseCase: FavoriteStopsRepository,
    private val routeTypesProviderTrain: RouteTypesProvider,
    private val timetableMapper: TimetableMapper,
    private val trainTypesMapper: TrainTypesMapper,
    dispatchers: AppDispatchers,
) : ViewModel() {

    /**
     * Work here is cancelled with viewModelScope, and the empty handler keeps a failing load from
     * crashing the app.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + dispatchers.computationDispatcher + CoroutineExceptionHandler { _, _ -> })

    var currentTimetableState = TimetableRowData("", 0, 0)

    /**
     * Started as soon as the view model is built, it reloads the timetable route every
     * TIMETABLE_UPDATE_INTERVAL milliseconds on the computation scope.
     */
    private val timerTask = KorosTimerTask.start(
        "TIMER_TIMETABLE_RW_VIEW_MODEL",
        period = Constants.TIMETABLE_UPDATE_INTERVAL.toLong().milliseconds,
        scope = scope,
        task = {
            loadTimetableRoute()
        }
    )

    private val mutableTrainTypes = MutableStateFlow<TrainTypesState>(TrainTypesState.Loading)

    val trainTypes: StateFlow<TrainTypesState> = mutableTrainTypes

    /**
     * Train types begin as Loading until the first load on the computation scope finishes.
     */
    init {
        scope.launch { loadTrainTypes() }
    }
}

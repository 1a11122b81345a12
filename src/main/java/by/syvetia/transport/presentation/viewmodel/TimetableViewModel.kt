package by.syvetia.transport.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.Constants
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.AllTransportOnStopObject
import by.syvetia.transport.utils.mappers.TimetableMapper
import by.syvetia.transport.utils.utils.KorosTimerTask
import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import states.NoRoutes
import states.NoStop
import states.UiData
import app.nexttime.FavoriteStopsRepository
import app.nexttime.TimetableRoutesStore
import kotlin.time.Duration.Companion.milliseconds

class TimetableViewModel(
    val stopId: Long,
    val timetableStopUseCase: TimetableRoutesStore,
    val favoritesStopUseCase: FavoriteStopsRepository,
    private val timetableMapper: TimetableMapper,
    dispatchers: AppDispatchers,
) : ViewModel() {

    /**
     * Sharing viewModelScope's Job means collection launched here ends when the view model is
     * cleared; the empty handler absorbs failures.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + dispatchers.computationDispatcher + CoroutineExceptionHandler { _, _ -> })

    /**
     * The timer runs fetchTimetable every TIMETABLE_UPDATE_INTERVAL milliseconds and is created
     * when the view model is built.
     */
    val timerTask = KorosTimerTask.getInstance(
        "TIMER_TIMETABLE_VIEW_MODEL",
        period = Constants.TIMETABLE_UPDATE_INTERVAL.toLong().milliseconds,
        scope = scope,
        task = {
            fetchTimetable()
        }
    )

    // Public state exposure
    val mutableUiState = MutableStateFlow<UiData>(NoStop)
    val uiState = mutableUiState.asStateFlow()

    val mutableTransportState = MutableStateFlow<UiData>(NoRoutes)
    val transportState = mutableTransportState

    val mutableStopObject = MutableStateFlow<AllTransportOnStopObject>(AllTransportOnStopObject.empty)
    val stopObject = mutableStopObject

    /**
     * Favorite and route loads run on viewModelScope's own dispatcher, while timetable collection
     * runs on the computation scope.
     */
    init {
        viewModelScope.launch { loadFavoriteStop() }
        viewModelScope.launch { loadTimetableRoutes() }
        scope.launch { collectTimetable() }
    }

    /**
     * The favourite star of the full-screen stop info: the stop is saved with an empty label (the
     * label dialog that follows sets it); loadFavoriteStop sees the table change.
     */
    fun addToFavorites() {
        viewModelScope.launch { favoritesStopUseCase.addFavorite(stopId, "") }
    }

    /** The star again: the stop stops being a favourite. */
    fun removeFromFavorites() {
        viewModelScope.launch { favoritesStopUseCase.removeStop(stopId) }
    }

    /**
     * The timer is shut down explicitly here because it is owned by the key passed to getInstance
     * rather than by this view model's scope.
     */
    override fun onCleared() {
        timerTask.shutdown()
    }
}

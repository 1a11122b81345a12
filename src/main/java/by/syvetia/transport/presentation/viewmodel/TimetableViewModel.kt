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
import favorite.state.NoRoutes
import favorite.state.HeaderInfo
import favorite.state.TimetableHeaderState
import app.nexttime.FavoriteStopsRepository
import app.nexttime.TimetableRoutesStore
import app.grpc.PlaceRoutes
import app.presentation.coroutines.TimetableFetchJob
import app.presentation.coroutines.TimetableLoader
import app.presentation.coroutines.TimetableLoader2
import app.presentation.coroutines.TimetableRouteIdsLambda
import by.syvetia.transport.data.grpc.response.TimetableRouteInfo
import kotlin.time.Duration.Companion.milliseconds

class TimetableViewModel(
    val stopId: Long,
    val timetableStopUseCase: TimetableRoutesStore,
    val favoritesStopUseCase: FavoriteStopsRepository,
    internal val timetableMapper: TimetableMapper,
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
    val mutableUiState = MutableStateFlow(HeaderInfo(false, ""))
    val uiState = mutableUiState.asStateFlow()

    val mutableTransportState = MutableStateFlow<TimetableHeaderState>(NoRoutes.INSTANCE)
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
     * The favourite star of the full-screen stop info: the stop is saved with every route of its
     * timetable and an empty label (the label dialog that follows sets it); loadFavoriteStop sees
     * the table change.
     */
    fun addToFavorites() {
        viewModelScope.launch { TimetableRouteIdsLambda(this@TimetableViewModel)(this) }
    }

    /** The star again: the stop stops being a favourite. */
    fun removeFromFavorites() {
        viewModelScope.launch { favoritesStopUseCase.removeStop(stopId) }
    }

    /** The stop sheet's name for [timerTask]: it starts it on resume and shuts it down on pause. */
    val updateScheduler get() = timerTask

    /** The stop sheet's star on a favourite stop: the same as [removeFromFavorites]. */
    fun loadNotFavoriteTimetable() = removeFromFavorites()

    /** The stop sheet's star on another stop: the same as [addToFavorites]. */
    fun loadRouteIds() = addToFavorites()

    /**
     * The stop sheet asks for the stop's routes once when its view is made (the timer starts only
     * on resume). [stopObject], the summary of all routes at the stop, keeps its empty value: the
     * tree has no source of a stop's routes by transport type.
     */
    fun loadStopAnnotationsForTimetable() {
        scope.launch { fetchTimetable() }
    }

    /** The stop's timetable as last shown (TimetableRouteIdsLambda saves its routes with the stop). */
    var timetable = PlaceRoutes(emptyList())

    /** Every filtered and sorted route list of the store (TimetableLoader) becomes the timetable state. */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateTimetableState(routes: Any?) {
        timetable = PlaceRoutes(routes as List<TimetableRouteInfo>)
        mutableTransportState.emit(timetableMapper.mapToTimetableState(timetable.routes))
    }

    /** Asks the server for the stop's routes; a stop id of 0 means no stop, so nothing is asked. */
    private suspend fun fetchTimetable() = TimetableFetchJob(this).invoke()

    /** Keeps the header's favourite flag and label in step with the favourite stops table. */
    private suspend fun loadFavoriteStop() = app.presentation.coroutines.loadFavoriteStop(this)

    /** Hands the ids of the favourite routes to the routes store, again on every change. */
    private suspend fun loadTimetableRoutes() = TimetableLoader2(this).load()

    private suspend fun collectTimetable() = TimetableLoader(this).load()

    /**
     * The timer is shut down explicitly here because it is owned by the key passed to getInstance
     * rather than by this view model's scope.
     */
    override fun onCleared() {
        timerTask.shutdown()
    }
}

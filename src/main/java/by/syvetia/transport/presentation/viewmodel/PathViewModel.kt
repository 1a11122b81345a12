package by.syvetia.transport.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.DefaultLifecycleObserver
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRouteElement
import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.data.utils.TransportTypesForCreateRoute
import by.syvetia.transport.data.utils.path.RoutePoint
import by.syvetia.transport.presentation.compose.screens.createRoute.state.CreateRouteState
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteElementViewEntity
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteViewEntity
import by.syvetia.transport.utils.constants.ConstantsKt
import by.syvetia.transport.utils.model.PathData
import by.syvetia.transport.utils.network.NetworkReceiver
import dispatchers.AppDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import app.repository.PathHistoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import locale.LocaleManager
import app.location.LocationTracker
import app.favorite.model.NamedPoint
import app.preferences.flow.PathPreferences
import app.flows.PlacesRepository
import app.nexttime.PathPointsHolder
import app.favorite.model.PathHistory
import app.nexttime.RouteSelector
import app.nexttime.StateUpdater
import app.nexttime.isFirstLoading
import app.nexttime.pathData
import app.nexttime.reduce
import app.presentation.coroutines.PathLocationJob
import app.presentation.coroutines.PathReduceJob
import app.presentation.coroutines.PathRoutesMapLambda
import app.presentation.coroutines.TransportSelectionLambda
import app.presentation.coroutines.loadPathLocation
import by.syvetia.transport.data.utils.convertTimeToMinutes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class PathViewModel @Inject constructor(
    private val pathHistoryRepositoryDb: PathHistoryRepository,
    private val stopsRepository: PlacesRepository,
    val locationManager: LocationTracker,
    private val localeManager: LocaleManager,
    val pathPreferences: PathPreferences,
    val networkReceiver: NetworkReceiver,
    val constructPath: PathPointsHolder,
    val dispatchers: AppDispatchers,
) : ViewModel(), DefaultLifecycleObserver {

    internal val _state = MutableStateFlow(
        CreateRouteState(
            time = SettingsTimeData.getCurrentTime(),
            selectedTransportItems = getTransportSelections(),
            selectedAllTransportItems = allSelected(getTransportSelections()),
            timeOffset = SettingsTimeData.ZERO,
            pointFrom = null,
            pointTo = null,
            optimumRoutes = emptyList(),
            historyRoutes = emptyList(),
            isLoading = false,
            allListGrpc = emptyList(),
        ),
    )
    val state get() = _state.asStateFlow()
    var firstLoad = true
    var pathData: PathData? = null

    /** Emitted when the route shown on the map is dropped (the create-route error dialog). */
    val clearRouteFromMapIntentFlow = MutableSharedFlow<Unit>()

    /**
     * Each collector runs in its own coroutine because collectLatest never returns, so sharing one
     * launch would block the later ones.
     */
    init {
        viewModelScope.launch {
            loadPathHistory()
        }
        viewModelScope.launch {
            collectPathData()
        }
        viewModelScope.launch {
            collectIsFirstLoad()
        }
        viewModelScope.launch {
            collectPathPoints()
        }
        viewModelScope.launch {
            // The error dialog's dismissal comes back through this flow.
            clearRouteFromMapIntentFlow.collect { _state.update { it.copy(isError = false) } }
        }
    }

    /**
     * The planner's ends and routes, shown on this screen: every state of constructPath is copied
     * into the screen state, its routes turned into cards by createViewEntity (PathRoutesMapLambda).
     */
    private suspend fun collectPathPoints() {
        constructPath.state.collectLatest { path ->
            val routes = PathRoutesMapLambda(this)(path.routes)
            _state.update {
                it.copy(
                    pointFrom = path.from,
                    pointTo = path.to,
                    optimumRoutes = routes,
                    allListGrpc = path.routes,
                    isLoading = path.isLoading,
                    isError = path.isError,
                )
            }
        }
    }

    private suspend fun collectIsFirstLoad() {
        constructPath.isFirstLoading.collectLatest {
            firstLoad = it
        }
    }

    private suspend fun collectPathData() {
        constructPath.pathData.collectLatest {
            pathData = it
        }
    }

    /**
     * isInProcess wraps the history fetch so the UI can show loading. If the fetch throws, the
     * flag stays true.
     */
    internal suspend fun loadPathHistory() {
        _state.update {
            it.copy(
                isLoading = true,
            )
        }

        val pathsHistory = pathHistoryRepositoryDb.dao.getPathHistories()
        _state.update {
            it.copy(
                isLoading = false,
                historyRoutes = pathsHistory,
            )
        }
    }

    fun launchRouteSearch(
        point: NamedPoint?,
        context: Context,
        isParamsChanged: Boolean,
    ) = viewModelScope.launch(dispatchers.io) {
        _state.value.let {
            // The search is skipped only when params are unchanged and a path has already arrived
            // from constructPath. Otherwise the point becomes the start and the route is searched.
            if (!isParamsChanged && pathData != null) {
                return@let
            }
            setPathEnd(point, StateUpdater.START_PLACE_SET, context)
        }

    }

    fun launchRouteRefresh(
        point: NamedPoint?,
        context: Context,
        isParamsChanged: Boolean,
    ) = viewModelScope.launch(dispatchers.io) {
        _state.value.let {
            // Same skip rule as launchRouteSearch, but the point becomes the destination.
            if (!isParamsChanged && pathData != null) {
                return@let
            }
            setPathEnd(point, StateUpdater.END_PLACE_SET, context)
        }
    }

    fun loadPath(activity: Context) {
        viewModelScope
            .launch(dispatchers.io) {
                // Routes are searched only with a network; RouteOptimizer itself returns while
                // either end is unset.
                if (networkReceiver.checkNetworkConnection(activity)) {
                    constructPath.loadRoutes()
                }
            }
    }

    /**
     * Sets one end of the planned trip ([target] is StateUpdater's START_PLACE_SET or
     * END_PLACE_SET) and searches the route; a null point clears that end instead.
     */
    private suspend fun setPathEnd(point: NamedPoint?, target: Int, context: Context) {
        if (target == StateUpdater.START_PLACE_SET && point != null && MainActivity.isEmptyPoint(point)) return fillStart(point, context)
        if (point == null) {
            reduce(
                constructPath.state,
                if (target == StateUpdater.START_PLACE_SET) RouteSelector.START_RESET_STATE else RouteSelector.END_RESET_STATE,
            )
            return
        }
        constructPath.state.update(StateUpdater(point, target))
        loadPath(context)
    }

    /**
     * A start the route tab makes itself (the phone's position, LocationLookupJob, or the empty
     * point of a new tab) fills the planner's start only while none is chosen: a start set meanwhile
     * by another screen on the shared planner, such as a trip link's, stays. The check and the
     * change are one update, as they run on other threads than the link's.
     */
    fun fillStart(point: NamedPoint, context: Context) {
        val from = constructPath.state.updateAndGet {
            val current = it.from
            if (current == null || MainActivity.isEmptyPoint(current) || current.type == 2) it.copy(from = point) else it
        }.from
        if (from === point) loadPath(context)
    }

    /** Sets the start of the trip; with [showDetail] the route is searched right away. */
    fun updateTrade(point: NamedPoint, context: Context, showDetail: Boolean) {
        constructPath.state.update(StateUpdater(point, StateUpdater.START_PLACE_SET))
        if (showDetail) loadPath(context)
    }

    /** Sets the destination of the trip; with [showDetail] the route is searched right away. */
    fun updatePointTo(point: NamedPoint, context: Context, showDetail: Boolean) {
        viewModelScope.launch { PathReduceJob(this@PathViewModel, point, showDetail, context) }
    }

    /**
     * Clears the destination (the screen's remove button of the "to" field) and reloads the saved
     * paths, as reducePathsForMain does for the start, so the trips stored meanwhile show.
     */
    suspend fun reduceVisiblePaths() {
        reduce(constructPath.state, RouteSelector.END_RESET_STATE)
        loadPathHistory()
    }

    /** Swaps start and destination and searches again. */
    suspend fun reverseTradePoints(context: Context) {
        constructPath.state.update { it.copy(from = it.to, to = it.from) }
        loadPath(context)
    }

    /**
     * Both ends of the path link handed to the screen (PATH_DATA), searched at once with the link's
     * transport types (TransportTypesForCreateRoute ids) and start time ("HH:mm", today).
     */
    fun getActualPath(context: Context) {
        val path = pathData ?: return
        constructPath.state.update { it.copy(from = path.startPoint, to = path.endPoint) }
        viewModelScope.launch {
            TransportTypesForCreateRoute.values().forEach { changeTransport(it, it.id in path.transportList) }
            path.time.split(":").mapNotNull { it.toIntOrNull() }.takeIf { it.size == 2 }
                ?.let { (hour, minute) -> updateTime(hour, minute, SettingsTimeData.getCurrentTime().day, true) }
            loadPath(context)
        }
    }

    /**
     * The current position as a "my location" point (id 0, type 2, as LocationLookupJob builds
     * it); null when the tracker gives no position.
     */
    private suspend fun myLocationPoint(context: Context): NamedPoint? =
        locationManager.requestLocation().firstOrNull()?.let {
            NamedPoint(0L, it.latitude, it.longitude, context.getString(R.string.my_location_label), 2)
        }

    /** The current position as the start, again at each position the tracker gives (PathLocationLoader). */
    suspend fun updateCurrentLocationFrom(context: Context, showDetail: Boolean) {
        loadPathLocation(this, context, showDetail)
    }

    suspend fun updateCurrentLocationTo(context: Context, showDetail: Boolean) {
        myLocationPoint(context)?.let { updatePointTo(it, context, showDetail) }
    }

    /** Fills the start ("POINT_A") or else the destination with the current position and searches. */
    suspend fun fillPointWithLocation(pointKey: String, context: Context) {
        if (pointKey == "POINT_A") {
            updateCurrentLocationFrom(context, true)
        } else {
            updateCurrentLocationTo(context, true)
        }
    }

    /**
     * Makes the current position the start (fillStart) at each position the tracker gives
     * (PathLocationJob); true once the tracker's positions have been handled.
     */
    suspend fun getLocationPoint(context: Context): Boolean {
        PathLocationJob(this, context, true)()
        return true
    }

    suspend fun removeFromFavourites(path: PathHistory) {
        pathHistoryRepositoryDb.dao.deletePathHistory(path)
        loadPathHistory()
    }

    /** Stores one transport type's switch under the key getTransportSelections reads it from. */
    suspend fun changeTransport(type: TransportTypesForCreateRoute, isChecked: Boolean) {
        TransportSelectionLambda(this, type, isChecked)(viewModelScope)
    }

    /**
     * The chosen start (or, with [isStartTime] false, arrival) time: stored as RouteOptimizer reads
     * it (PATH_START_TIME and PATH_START_DAY in minutes, as PathStartTimeSaver stores them) and set
     * on the planner; its departNow is the request's choice of field (RouteService.fetchSchedule:
     * the first carries a departure time, the second an arrival time), so it follows [isStartTime].
     */
    suspend fun updateTime(hour: Int, minute: Int, day: Int, isStartTime: Boolean) {
        val start = convertTimeToMinutes(hours = hour, minutes = minute)
        val startDay = convertTimeToMinutes(days = day)
        pathPreferences.preferences.putInt(start, "PATH_START_TIME")
        pathPreferences.preferences.putInt(startDay, "PATH_START_DAY")
        val newTime = SettingsTimeData.getTime(day, hour, minute)
        constructPath.state.update {
            it.copy(time = newTime, departNow = isStartTime, offsetMinutes = startDay + start)
        }
        _state.update { it.copy(time = newTime, isStartTime = isStartTime) }
    }

    /**
     * Back to the current time. The flag is the sheet's isFinishTime (its "set current time" button
     * passes false): the time shown is then a departure time, and the planner departs now.
     */
    suspend fun updateTime(isFinishTime: Boolean) {
        val now = SettingsTimeData.getCurrentTime()
        updateTime(now.hour, now.minute, now.day, !isFinishTime)
    }

    fun isUpcoming(minute: Int): Boolean {
        val time = _state.value.time
        // day index of a minute offset; values past day 7 count as day 0
        val day = minute / 1440
        // Day index is minute / 1440, with any index above 7 folded to 0. The route must fall on
        // the current day and at or after the current minute of the day. For example, 10080
        // minutes gives day 7, kept as 7, while 11520 gives day 8, folded to 0.
        return (if (day > 7) 0 else day) == time.currentDay &&
            minute % 1440 >= time.currentMillisInDay / 60000L
    }

    companion object {
        fun allSelected(transportSelections: ArrayList<Pair<TransportTypesForCreateRoute, Boolean>>): Boolean =
            transportSelections.all { it.second }

        suspend fun createViewEntity(
            viewModel: PathViewModel,
            route: GrpcOptimumRoute,
        ): OptimumRouteViewEntity {
            // type 6 marks a walking segment
            val firstStartTime = route.elements.firstOrNull { it.type != 6 }?.startTime
                ?: route.elements.first().startTime
            val finishTime = route.elements.last().finishTime
            val finishTimeFormatted =
                ConstantsKt.convertDate(
                    TimeUnit.MINUTES.toMillis(finishTime.toLong()),
                    "HH:mm",
                )
            val durationFormatted =
                run {
                    // Total minutes are split into hours and minutes. For example, 135 gives 2 h
                    // 15 min, and 45 gives the minutes-only string.
                    val hour = getTotalDuration(route.elements) / 60
                    val minute = getTotalDuration(route.elements) % 60
                    if (hour == 0) {
                        App
                            .instance()
                            .getString(R.string.min, minute)
                    } else {
                        App
                            .instance()
                            .getString(R.string.h_min, hour, minute)
                    }
                }
            val number =
                if (route.elements.any { it.type != 6 }) {
                    route.elements.first { it.type != 6 }.number
                } else {
                    "NUMBER_WALKING_TYPE"
                }

            val address =
                viewModel.getStopAddress(route)

            val newRoute = ArrayList<OptimumRouteElementViewEntity>()
            route.elements.forEach {
                val number =
                    if (it.type != 6) {
                        it.number
                    } else {
                        // Walking elements show their own duration in minutes instead of a route
                        // number. The expression equals finish minus start plus waiting, the same
                        // value as downDuration.
                        App
                            .instance()
                            .getString(
                                R.string.min,
                                (it.startTime - it.finishTime + it.waitingTime) * -1,
                            )
                    }
                // Element duration is finish minus start plus waiting time. For start 600, finish
                // 615 and wait 5, this gives 20.
                val downDuration = (it.finishTime - it.startTime + it.waitingTime)
                val waitingTime = it.waitingTime

                val route = it.points.map { point ->
                    RoutePoint(point.stopId, point.point.latitude, point.point.longitude)
                }
                newRoute.add(
                    OptimumRouteElementViewEntity(
                        number = number,
                        type = it.type,
                        duration = downDuration,
                        waitingTime = waitingTime,
                        startTime = it.startTime,
                        finishTime = it.finishTime,
                        trafficCategory = it.trafficCategory,
                        points = route,
                    ),
                )
            }

            val newSuggestions =
                ArrayList(
                    newRoute.filter {
                        // Zero-duration elements are dropped from the displayed list, but
                        // getTotalDuration still counts every element.
                        it.duration != 0
                    },
                )
            val isUpcoming =
                viewModel.isUpcoming(route.elements.first().startTime)
            val isUpcomingForNextDay =
                viewModel.isUpcoming(route.elements.first().startTime) &&
                    viewModel.isUpcoming(route.elements.last().finishTime)
            // day indexes of the route start and finish; values past day 7 count as day 0
            val startDay = (route.elements.first().startTime / 1440).let { if (it > 7) 0 else it }
            val finishDay = (route.elements.last().finishTime / 1440).let { if (it > 7) 0 else it }
            // The route counts for the next day when it finishes on the next day index and either
            // starts upcoming today or starts on the next day. currentDay + 1 is not wrapped, so
            // the day after 7 never matches a folded day 0.
            val isUpcomingForNextTime =
                (
                    viewModel.isUpcoming(route.elements.first().startTime) ||
                        startDay == viewModel._state.value.time.currentDay + 1
                ) &&
                    finishDay == viewModel._state.value.time.currentDay + 1

            return OptimumRouteViewEntity(
                startTime = firstStartTime,
                duration = (getTotalDuration(route.elements)),
                pathDuration = durationFormatted,
                arrivalTime = finishTimeFormatted,
                startIsToday = isUpcoming,
                arrivalIsToday = isUpcomingForNextDay,
                arrivalIsTomorrow = isUpcomingForNextTime,
                arrivalDay = finishDay,
                number = number,
                fromStop = address,
                grpcOptimumRoute = route,
                firstType = route.elements.find { it.type != 6 }?.type
                    ?: 6,
                routeElements = newSuggestions,
            )
        }

        fun getTotalDuration(elements: List<GrpcOptimumRouteElement>): Int =
            elements.sumOf { it.finishTime - it.startTime + it.waitingTime }
    }

    /**
     * Each transport type defaults to selected when no preference is stored. ALL reads its own
     * flag instead of being derived from the others.
     */
    internal fun getTransportSelections(): ArrayList<Pair<TransportTypesForCreateRoute, Boolean>> =
        TransportTypesForCreateRoute.values().map {
            it to
                when (it) {
                    TransportTypesForCreateRoute.BUS ->
                        pathPreferences.preferences.getBoolean(
                            "BUS_SELECTED",
                            true,
                        )

                    TransportTypesForCreateRoute.TROLLEYBUS ->
                        pathPreferences.preferences.getBoolean(
                            "TROLL_SELECTED",
                            true,
                        )

                    TransportTypesForCreateRoute.TRAM ->
                        pathPreferences.preferences.getBoolean(
                            "TRAM_SELECTED",
                            true,
                        )

                    TransportTypesForCreateRoute.ROUTE_TAXI ->
                        pathPreferences.preferences.getBoolean(
                            "ROUTE_TAXI_SELECTED",
                            true,
                        )

                    TransportTypesForCreateRoute.METRO ->
                        pathPreferences.preferences.getBoolean(
                            "METRO_SELECTED",
                            true,
                        )

                    TransportTypesForCreateRoute.ALL_TRAINS -> pathPreferences.isAllTrainsSelected()
                }
        } as ArrayList<Pair<TransportTypesForCreateRoute, Boolean>>

    private suspend fun getStopAddress(route: GrpcOptimumRoute): String =
        if (route.elements.any { it.type != 6 }) {
            // The address comes from the first stop of the first non-walking element. It is empty
            // for a walking-only route or an unknown stop, and first() throws if that element has
            // no points.
            route.elements.first { it.type != 6 }.points.first().stopId.let {
                stopsRepository.loadFromLocalById(it)?.getLocalizedName(localeManager.getLanguage())
            } ?: ""
        } else {
            ""
        }
}

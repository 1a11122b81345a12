/*
 * Holds the state of a route-info screen for one transport vehicle. updateLocation takes the
 * vehicle's TransportLocationState, sets the direction flag, and launches the restart, reset,
 * direction and stop-loading jobs that work on this view model's fields. Fetched stops are kept in
 * routeStops, and reloadRouteStops puts the current direction's list into the state and, when
 * online, loads the scoreboard. Favourite, direction and close actions are passed to helper jobs,
 * and closing is signalled on events.
 */
package by.syvetia.transport.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.entities.GrpcRouteStops
import by.syvetia.transport.data.grpc.entities.GrpcScoreboardRouteStopInfo
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.RouteInfoState
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.TransportLocationState
import by.syvetia.transport.utils.equipment.Equipment
import by.syvetia.transport.utils.network.NetworkReceiver
import dispatchers.AppDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api.FavoriteRouteRepositoryDb
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.presentation.coroutines.RouteInfoEmitJob
import app.presentation.coroutines.RouteInfoRestartJob
import app.presentation.coroutines.RouteInfoDirectionUpdater
import app.presentation.coroutines.RouteInfoResetter
import app.presentation.coroutines.RouteStopsLoader
import app.presentation.coroutines.RouteStopsStateJob
import app.presentation.coroutines.routeScoreboardLoadSuspend
import app.presentation.coroutines.emitRouteDirection as emitRouteDirectionJob
import app.presentation.coroutines.setRouteDirection as setRouteDirectionJob
import app.presentation.coroutines.toggleRouteFavorite as toggleRouteFavoriteJob
import locale.LocaleManager
import app.preferences.flow.FeatureFlagsReader
import app.flows.RouteRepository
import app.flows.loadScoreboard
import app.route.model.RouteScoreboardTimetable
import kotlinx.coroutines.Job
import java.util.EnumSet
import javax.inject.Inject

@HiltViewModel
class RouteInfoViewModel
    @Inject
    constructor(
        val favoriteRouteRepositoryDb: FavoriteRouteRepositoryDb,
        dispatchers: AppDispatchers,
        val localeManager: LocaleManager,
        val settingsPreferences: FeatureFlagsReader,
        val routesRepository: RouteRepository,
    ) : ViewModel() {
        private val scope: CoroutineScope
        private val backgroundScope: CoroutineScope

        init {
            // The handler ignores every failure, so an exception in a coroutine of scope or
            // backgroundScope ends that coroutine quietly instead of reaching the thread's
            // uncaught-exception handler.
            val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
            // Taking viewModelScope's context makes these coroutines children of its job, so they
            // are cancelled when the view model is cleared; this scope also moves work to the io
            // dispatcher.
            scope = CoroutineScope(viewModelScope.coroutineContext + dispatchers.io + exceptionHandler)
            // backgroundScope keeps viewModelScope's own dispatcher and only adds the silent
            // handler.
            backgroundScope = CoroutineScope(viewModelScope.coroutineContext + exceptionHandler)
        }

        private val _state = MutableStateFlow(RouteInfoState(direction = Direction.Forward))
        val state get() = _state
        private val _events: MutableSharedFlow<RouteInfoEvent> =
            MutableSharedFlow()
        val events = _events
        // Replaced on each updateLocation call, and the jobs launched there read the new value
        // through this field.
        var transportLocation =
            TransportLocationState(
                0,
                "",
                0L,
                0,
                false,
                "",
                MetroLineType.RED,
                0,
                0,
                false,
                0L,
                false,
                "",
                Direction.Forward,
            )
        var job: Job? = null
        // Holds the stops of both directions; reloadRouteStops does nothing while it is null.
        var routeStops: GrpcRouteStops? = null

        fun updateLocation(location: TransportLocationState) {
            // The field is assigned before any job is launched, so every job started below sees
            // the new location.
            transportLocation = location
            viewModelScope.launch {
                _state.update {
                    it.copy(
                        isDirect = transportLocation.direction == Direction.Forward,
                    )
                }
            }
            viewModelScope.launch {
                RouteInfoRestartJob(this@RouteInfoViewModel).invoke()
            }
            // The previous route's stops go, and the TPay/traffic-category flags and direction come
            // from the settings and the new location.
            viewModelScope.launch { RouteInfoResetter(this@RouteInfoViewModel).reset() }
            viewModelScope.launch { RouteInfoDirectionUpdater(this@RouteInfoViewModel).update() }
            // Runs in backgroundScope, so a failing stop fetch is swallowed by the handler instead
            // of surfacing.
            backgroundScope.launch {
                // Stops are fetched only for a non-empty route id while the device is online. The
                // stops of both directions come as GrpcRouteStops, and a failed fetch is swallowed
                // by the handler.
                if (transportLocation.route.isNotEmpty() &&
                    App.instance().networkReceiver.isOnline()
                ) {
                    RouteStopsLoader(this@RouteInfoViewModel).load()
                }
            }
        }

        // Each Equipment entry is treated as a bit mask and matches only when all of its bits are
        // set in value. For example, with value 0b0101 an entry of 0b0100 matches and one of
        // 0b0010 does not. The four flags are set in a launched coroutine, but the count of
        // matches is returned at once.
        fun filterEquipment(value: Int): Int {
            val equipment =
                EnumSet
                    .allOf(Equipment::class.java)
                    .filter {
                        it.value and value == it.value
                    }
            viewModelScope.launch {
                _state.update {
                    it.copy(isLowFloor = Equipment.LowFloor in equipment, isKneeling = Equipment.Kniling in equipment, isWheelchairsPlace = Equipment.WheelchairsPlace in equipment, isRamp = Equipment.Ramp in equipment)
                }
            }
            return equipment.size
        }

        fun reloadRouteStops() {
            // The local copy lets the null check hold for the code below, even if the field is
            // replaced meanwhile.
            val routeStops = routeStops
            if (routeStops != null) {
                viewModelScope.launch {
                    _state.update { state ->
                        state.copy(
                            stops = if (state.isDirect) routeStops.stopsA else routeStops.stopsB,
                        )
                    }
                    // Runs after the update in the same coroutine, so it receives the stops of the
                    // direction just chosen.
                    RouteStopsStateJob(_state.value.stops, this@RouteInfoViewModel).invoke()
                }
                if (App.instance().networkReceiver.isOnline()) {
                    // The direction is read before the launch, so the scoreboard is loaded for the
                    // direction current at call time.
                    val isDirect = _state.value.isDirect
                    scope.launch { routeScoreboardLoadSuspend(this@RouteInfoViewModel, isDirect) }
                }
            }
        }

        /** The route info is closed: the close signal goes out on events. */
        fun emitRouteInfoJob() {
            viewModelScope.launch { RouteInfoEmitJob(this@RouteInfoViewModel).invoke() }
        }

        /** The screen's favourite button: the route is removed from or recorded in the favourites. */
        fun toggleRouteFavorite() {
            viewModelScope.launch { toggleRouteFavoriteJob() }
        }

        /** The screen's reverse button: the state takes the new direction. */
        fun setRouteDirection(oldDirect: Boolean, direction: Direction) {
            viewModelScope.launch { setRouteDirectionJob(oldDirect, direction) }
        }

        /** The screen's reverse button: the routes repository takes the new direction. */
        fun emitRouteDirection(direction: Direction) {
            viewModelScope.launch { emitRouteDirectionJob(direction) }
        }

        companion object {
            fun toRouteStops(routeStopsInfo: List<GrpcScoreboardRouteStopInfo>): ArrayList<RouteScoreboardTimetable> =
                arrayListOf<RouteScoreboardTimetable>().also { result ->
                    routeStopsInfo.forEach {
                        // Only stopId and infoM come from the server entry; the other two fields
                        // always get an empty string and -1.
                        result.add(RouteScoreboardTimetable(it.stopId, "", -1, it.infoM))
                    }
                }
        }
    }

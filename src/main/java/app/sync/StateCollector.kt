package app.sync

import android.os.Bundle
import android.util.Log
import by.syvetia.transport.data.grpc.response.TimetableRouteInfo
import by.syvetia.transport.data.utils.Days
import by.syvetia.transport.data.utils.PrefTime
import by.syvetia.transport.data.utils.ServerTime
import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.data.utils.TrainElement
import by.syvetia.transport.data.utils.currentMillisFromStartOfDay
import by.syvetia.transport.data.utils.getCalendarTime
import by.syvetia.transport.data.utils.getMillis
import by.syvetia.transport.presentation.compose.screens.favorites.state.FavoritesRouteState
import by.syvetia.transport.presentation.compose.screens.schedule.state.PlaceEntityViewEntity
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.viewmodel.FavoriteRoutesViewModel
import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel
import by.syvetia.transport.presentation.viewmodel.TimetableViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import app.nexttime.RouteSplitResult
import app.nexttime.FavoriteRouteSearch
import app.nexttime.ServerTimeSource
import app.viewmodel.SelectCityDialog
import favorite.state.TimetableState
import java.util.Calendar
import favorite.state.EmptyTimetableState
import favorite.state.LoadedTimetableState
import favorite.state.TimetableHeaderState
import app.favorite.model.PlaceEntity
import app.route.model.LocalTransportItem

/**
 * Flow collector shared by several collection sites; [kind] selects the branch that [emit] runs,
 * [owner] and [sink] are the values captured by that site.
 */
class StateCollector(
    /** Selects the branch run by [emit]. */
    val kind: Int,
    val owner: Any?,
    val sink: Any?,
) : FlowCollector<Any?> {

    /**
     * Emits [SharingCommand.START] to [sink] once, the first time a positive count arrives.
     * @param isSync current subscriber count.
     */
    suspend fun emitStartOnce(isSync: Int) {
        // Zero or negative counts are ignored and do not set the flag, so START can still be sent
        // by a later positive count.
        if (isSync <= 0) return
        val state = owner as Ref.BooleanRef
        // The flag lives in a shared BooleanRef, so every emit on this instance sees it; after the
        // first START, later positive counts send nothing more.
        if (state.element) return
        state.element = true
        (sink as FlowCollector<Any?>).emit(SharingCommand.START)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0-3 are Compose internals R8 merged into this class (StateCollectorComposeKinds.kt).
            4 -> {
                val layoutInfo = value as androidx.window.layout.WindowLayoutInfo
                // Only the first folding feature is forwarded; if there is none, nothing is
                // emitted for this value.
                val match = (layoutInfo.displayFeatures as Iterable<*>)
                    .firstOrNull { item -> item is androidx.window.layout.FoldingFeature } as? androidx.window.layout.FoldingFeature
                if (match != null) {
                    (owner as FlowCollector<Any?>).emit(match)
                }
            }

            5 -> {
                (owner as FlowCollector<Any?>).emit(Pair(sink, value as List<*>))
            }

            6 -> {
                val item = value as LocalTransportItem
                // Difference between the received offset and the local zone offset, in seconds
                val delta = item.offset - getCalendarTime(Calendar.ZONE_OFFSET) / 1000
                // The hour part is truncated toward zero, so a delta of -5400 s gives -1 hour and
                // -30 minutes, and both parts keep the sign of the delta.
                val hours = (delta.toFloat() / 3600).toInt()
                val minutes = (delta / 60) % 60

                // Kotlin's % keeps the sign of the dividend, so a negative shifted hour stays
                // negative here and is wrapped into 0..23 below.
                val rawMinute = getCalendarTime(Calendar.MINUTE) + minutes
                val minuteCarry = if (rawMinute < 0) -1 else rawMinute / 60
                val rawHour = getCalendarTime(Calendar.HOUR_OF_DAY) + hours + minuteCarry
                var hour = rawHour % 24
                // Minutes that leave 0..59 carry into the hour, so 10:50 shifted by +20 minutes
                // gives 11:10.
                var minute = rawMinute % 60
                var currentDay = Days.currentDay

                // Wrap hour and minute and move the day when the shifted hour leaves 0..23
                if (hour < 0) hour += 24
                if (minute < 0) minute += 60
                // The day moves by one at most, judged on the unwrapped hour including the minute
                // carry-over.
                if (rawHour >= 24) {
                    currentDay++
                } else if (rawHour < 0) {
                    currentDay--
                }

                val currentTime = SettingsTimeData.Companion.getCurrentTime()
                val data = SettingsTimeData(
                    0,
                    hours,
                    minutes,
                    getMillis(hours, minutes),
                    0,
                    currentMillisFromStartOfDay()
                )

                val prefTime = PrefTime(hour, minute, currentDay)
                Log.w(
                    "offsetDebug",
                    "offset = ${item.offset}, zone off = ${getCalendarTime(Calendar.ZONE_OFFSET)}, " +
                        "res = $data \nstart time = $currentTime"
                )
                val serverTime = ServerTime(
                    currentTime,
                    data,
                    prefTime
                )

                (sink as ServerTimeSource).stream.emit(serverTime)
                (owner as FlowCollector<Any?>).emit(serverTime)
            }

            7 -> {
                // Routes ending at the searched stop are split from the rest, each part sorted on its own
                val pair = value as Pair<*, *>
                val routes = pair.first as List<TimetableRouteInfo>
                val trainTypes = pair.second as List<*>
                // Both lists are ordered by end stop (ScoreboardRouteInfo, as the server sends it,
                // has no start stop to order ties by; FavoriteRouteSearch.routes orders them so too).
                val search = sink as FavoriteRouteSearch
                // A route goes to the first list only if its end stop equals the query exactly; an
                // empty route list gives two empty lists and still emits a result.
                val sortedRoutes = routes.filter { it.scoreboardRouteInfo.endStop == search.query }
                    .sortedBy { it.scoreboardRouteInfo.endStop }
                val otherRoutes = routes.filter { it.scoreboardRouteInfo.endStop != search.query }
                    .sortedBy { it.scoreboardRouteInfo.endStop }
                (owner as FlowCollector<Any?>).emit(
                    RouteSplitResult(sortedRoutes, otherRoutes, trainTypes, search.results)
                )
            }

            8 -> {
                val place = value as PlaceEntity
                val activity = owner as MainActivity
                // The dialog is shown only while the activity is live, but the scope is cancelled
                // in both cases, so this branch runs at most once for that scope.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val args = Bundle()
                    args.putParcelable("PLACE_ENTITY", place)
                    val dialog = SelectCityDialog().apply { arguments = args }
                    dialog.show(activity.supportFragmentManager, "SelectCityDialog")
                }
                (sink as CoroutineScope).cancel(null)
            }

            9 -> {
                (owner as androidx.navigation.NavHostController).popBackStack()
                val activity = (sink as Fragment).requireActivity()
                (activity as MainActivity).setBottomNavVisible(true)
            }

            10 -> {
                val list = value as List<*>
                // Only the route list is replaced; the other fields of the current route state are
                // copied unchanged.
                val prevState = (sink as FavoriteRoutesViewModel).routeState.value as FavoritesRouteState
                (owner as FlowCollector<Any?>).emit(prevState.copy(list as List<app.favorite.model.FavoriteRouteForFavoriteScreen>))
            }

            11 -> {
                val id = (value as Number).toLong()
                // Ids of zero or below select the empty placeholder without touching the
                // repository.
                val entity = if (id <= 0L) {
                    PlaceEntityViewEntity.Companion.getIsEmptySelectedPlaceId()
                } else {
                    val model = sink as ScheduleViewModel
                    model.placeMapper.mapPlaceEntityToView(model.placesUseCase.placeDataSource.getPlace(id) as PlaceEntity?)
                }
                (owner as FlowCollector<Any?>).emit(entity)
            }

            12 -> {
                val group = value as RouteSplitResult
                val model = sink as TimetableRWViewModel
                val firstList = group.matchingRoutes.map { model.timetableMapper.mapToTimetableRouteInfoViewEntity(it as TimetableRouteInfo) }
                val secondList = group.otherRoutes.map { model.timetableMapper.mapToTimetableRouteInfoViewEntity(it as TimetableRouteInfo) }
                // Filters are sorted by train type, then id, before padding, because addPaddings
                // depends on each item's index in that order.
                val thirdList = group.trainElements
                    .map { model.trainTypesMapper.mapToTrainFilterViewEntity(it as TrainElement) }
                    .sortedWith(compareBy({ it.item }, { it.item.id }))
                    .mapIndexed { index, item -> model.trainTypesMapper.addPaddings(index, item) }
                (owner as FlowCollector<Any?>).emit(
                    // As TimetableRWViewModel.mapTrainTypes: the arrival tab only when some route ends here
                    TimetableState(firstList, secondList, ArrayList(thirdList), firstList.isNotEmpty())
                )
            }

            13 -> {
                val list = value as List<*>
                // An empty list gives the empty state, and the view model is never read in that
                // case.
                val state: TimetableHeaderState = if (list.isEmpty()) {
                    EmptyTimetableState()
                } else {
                    val model = sink as TimetableViewModel
                    LoadedTimetableState(
                        list.map { model.timetableMapper.mapToTimetableRouteInfoViewEntity(it as TimetableRouteInfo) },
                        list.map { model.timetableMapper.mapToHeaderViewEntity(it as TimetableRouteInfo) }
                    )
                }
                (owner as FlowCollector<Any?>).emit(state)
            }

            14 -> {
                // Runs the captured action on the value, then passes the value on unchanged
                val action = sink as suspend (Any?) -> Unit
                // The action finishes before the value is passed on, so downstream sees the value
                // only after the action's effects.
                action(value)
                (owner as FlowCollector<Any?>).emit(value)
            }

            else -> emitStartOnce((value as Number).toInt())
        }
    }
}

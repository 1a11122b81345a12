/*
 * Implements a set of small two-argument suspend functions in one class, choosing each body by
 * caseId: list filters, an id fallback, pairings, a nearest-place lookup, a route filter, and
 * error handlers that log and emit an empty list. invoke takes the two values plus a continuation
 * as its third parameter. It builds a fresh instance with the matching caseId (18 for any unlisted
 * id), stores the values in firstArg and secondArg, and runs invokeSuspend at once. Only cases 5
 * to 12 can suspend: they set label to 1 before emitting, so a later resume re-enters
 * invokeSuspend on the label-1 branch. All other cases return their result synchronously.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flows

import android.util.Log
import app.favorite.model.FavoriteRouteEntity
import app.favorite.model.RouteInfoEntity
import app.presentation.coroutines.GetAllPlacesData
import app.presentation.coroutines.StopListPair
import app.timetable.HeaderInfo
import app.timetable.TimetableHeaderState
import by.syvetia.transport.data.grpc.convertAvmScoreboard
import by.syvetia.transport.data.grpc.entities.GrpcScoreboardRouteInfo
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.grpc.response.ScoreboardRouteInfo
import by.syvetia.transport.data.grpc.response.TimetableRouteInfo
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.data.utils.LoadingState
import by.syvetia.transport.data.utils.Location
import by.syvetia.transport.data.utils.SettingsBottomSheetsElement
import by.syvetia.transport.data.utils.TrainElement
import by.syvetia.transport.data.utils.getNearestPlaceEntity
import kotlin.Unit
import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.FlowCollector

/**
 * The arity of 3 passed to SuspendLambda counts the two values plus the continuation. The instance
 * that receives invoke only acts as a factory; each call runs on a new instance that carries the
 * same case, so per-call state in label, firstArg and secondArg is never shared between calls.
 */
class TransportSuspendLambda(
    val caseId: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Starts at 0. Cases 5 to 12 set it to 1 just before emitting, and a resume must then find 1
     * or the check throws. Every other case requires 0, so resuming one of them after it has run
     * fails the check.
     */
    var label: Int = 0
    /**
     * Holds the first call value until invokeSuspend casts it back to the type its case expects.
     * Cases 5 to 12 null it before emitting, which drops the collector reference while the
     * coroutine may be suspended.
     */
    var firstArg: Any? = null
    /**
     * Holds the second call value: a Direction, a fallback id, a list, a Throwable, a HeaderInfo
     * or a StopListPair, depending on the case.
     */
    var secondArg: Any? = null

    /**
     * A value of the wrong type fails here with ClassCastException. Casts to generic types such as
     * ArrayList<TransportLocation> check only the raw class, so a wrong element type surfaces
     * later inside invokeSuspend.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (caseId) {
            // Location filtering by direction, computed by the new instance in invokeSuspend case
            // 0.
            0 -> TransportSuspendLambda(0, p3 as Continuation<Any?>?).apply {
                firstArg = p1 as ArrayList<TransportLocation>
                secondArg = p2 as Direction
            }.invokeSuspend(Result.success(Unit))

            // Both ids may be null; case 1 resolves which one wins.
            1 -> TransportSuspendLambda(1, p3 as Continuation<Any?>?).apply {
                firstArg = p1 as Long?
                secondArg = p2 as Long?
            }.invokeSuspend(Result.success(Unit))

            // Cases 2, 3, 4 and 17 all take two lists, so they share one factory that keeps the
            // caseId.
            2, 3, 4, 17 -> createForLists(
                p1 as List<Any?>,
                p2 as List<Any?>,
                p3 as Continuation<Any?>?
            )

            // Cases 5 to 12 receive the flow collector and the thrown exception, and they differ
            // only in their log lines.
            5, 6, 7, 8, 9, 10, 11, 12 -> createForError(
                p1 as FlowCollector<Any?>?,
                p2 as Throwable?,
                p3 as Continuation<Any?>?
            )

            // Case 13 just pairs the two loading states.
            13 -> TransportSuspendLambda(13, p3 as Continuation<Any?>?).apply {
                firstArg = p1 as LoadingState
                secondArg = p2 as LoadingState
            }.invokeSuspend(Result.success(Unit))

            // Case 14 just pairs the header state with its info.
            14 -> TransportSuspendLambda(14, p3 as Continuation<Any?>?).apply {
                firstArg = p1 as TimetableHeaderState
                secondArg = p2 as HeaderInfo
            }.invokeSuspend(Result.success(Unit))

            // Location may be null here, but invokeSuspend casts it to a non-null Location, so a
            // null value throws there.
            15, 16 -> createForLocation(
                p1 as Location?,
                p2 as List<Any?>,
                p3 as Continuation<Any?>?
            )

            else -> TransportSuspendLambda(18, p3 as Continuation<Any?>?).apply {
                // Reached for 18 and for any caseId not listed above; it runs the route filter in
                // the last branch of invokeSuspend.
                firstArg = p1 as List<Any?>
                secondArg = p2 as StopListPair
            }.invokeSuspend(Result.success(Unit))
        }

    /**
     * The when maps 2, 3 and 4 to themselves and any other id to 17. Called from a caseId outside
     * the list group, it therefore runs the case-17 body.
     */
    fun createForLists(
        place: List<Any?>,
        favorite: List<Any?>,
        continuation: Continuation<Any?>?
    ): Any? = TransportSuspendLambda(
        when (caseId) {
            2 -> 2
            3 -> 3
            4 -> 4
            else -> 17
        }, continuation
    ).apply {
        firstArg = place
        secondArg = favorite
    }.invokeSuspend(Result.success(Unit))

    /**
     * Maps 5 to 11 to themselves and any other id to 12, so every instance it creates runs one of
     * the error handlers.
     */
    fun createForError(
        flowCollector: FlowCollector<Any?>?,
        exception: Throwable?,
        continuation: Continuation<Any?>?
    ): Any? = TransportSuspendLambda(
        when (caseId) {
            5 -> 5
            6 -> 6
            7 -> 7
            8 -> 8
            9 -> 9
            10 -> 10
            11 -> 11
            else -> 12
        }, continuation
    ).apply {
        firstArg = flowCollector
        secondArg = exception
    }.invokeSuspend(Result.success(Unit))

    /**
     * Any caseId other than 15 yields 16, which wraps the values instead of searching them.
     */
    fun createForLocation(
        current: Location?,
        list: List<Any?>,
        continuation: Continuation<Any?>?
    ): Any? = TransportSuspendLambda(if (caseId == 15) 15 else 16, continuation).apply {
        firstArg = current
        secondArg = list
    }.invokeSuspend(Result.success(Unit))

    // Emits an empty list into the collector; this coroutine is resumed once the emission completes.
    private fun emitEmptyList(flowCollector: FlowCollector<Any?>): Any? {
        // Starts the emission with this instance as its completion. If emit suspends,
        // COROUTINE_SUSPENDED comes back and invokeSuspend runs again when emission ends, finding
        // label already 1. If emit completes at once, its Unit is returned directly.
        val emission: suspend () -> Unit = { flowCollector.emit(emptyList<Any?>()) }
        return emission.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
    }

    /**
     * res starts as Unit, which is what an error case returns when its emission does not suspend.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var res: Any? = Unit
        when (caseId) {
            0 -> {
                // The check rejects resuming a case that never suspends, and getOrThrow rethrows
                // any failure passed in as result before any work begins.
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.getOrThrow()
                // Keeps, in their original order, the locations whose direction equals the given
                // Direction. An empty input gives a new empty list; the input list is not changed.
                ArrayList<TransportLocation>().also { list ->
                    (firstArg as ArrayList<TransportLocation>).forEach { item ->
                        if (item.direction == secondArg) {
                            list.add(item)
                        }
                    }
                    res = list
                }
            }

            1 -> {
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.getOrThrow()
                val id = firstArg as Long?
                val previousId = secondArg as Long?
                res = if (id != null && id > -1) {
                    id
                } else if (previousId != null) {
                    previousId
                } else -1L
            }

            2 -> {
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.getOrThrow()
                // Converts each scoreboard entry and marks it as a favourite when any favourite
                // has the same routeId. The favourite id list is rebuilt for every element, so
                // cost grows with the product of the two list sizes.
                res = (firstArg as List<GrpcScoreboardRouteInfo>).map {
                    val scoreboard: ScoreboardRouteInfo = it.convertAvmScoreboard()
                    val routesIds = (secondArg as List<FavoriteRouteEntity>).map { item -> item.routeId }
                    TimetableRouteInfo(
                        scoreboardRouteInfo = scoreboard,
                        isFavoriteRoute = routesIds.contains(it.routeId)
                    )
                }
            }

            3 -> {
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.getOrThrow()
                (firstArg as List<TimetableRouteInfo>).also { timetableRouteInfoList ->
                    val selectedTrains = (secondArg as List<TrainElement>).filter {
                        it.isSelected
                    }.map {
                        it.id
                    }
                    val filteredTimetableRouteInfoList =
                        timetableRouteInfoList.filter {
                            selectedTrains.contains(it.scoreboardRouteInfo.type)
                        }
                    // Pairs the filtered routes with the full, unfiltered train list, so both ride
                    // together downstream.
                    res = Pair(filteredTimetableRouteInfoList, secondArg as List<TrainElement>)
                }
            }

            4 -> {
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.getOrThrow()
                res =
                    (firstArg as List<TimetableRouteInfo>).map {
                        // Recomputes the favourite flag on copies from the given id list, leaving
                        // the input items untouched.
                        it.copy(isFavoriteRoute = (secondArg as List<Long>).contains(it.scoreboardRouteInfo.routeId))
                    }
            }

            // Two-step error handler: the first run logs and emits an empty list. A resume after
            // that emission only checks label and rethrows any emission failure, then returns
            // Unit.
            5 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flowCollector = firstArg as FlowCollector<Any?>
                    Log.e(
                        "GrpcModule",
                        "getStops error: " + (secondArg as Throwable).localizedMessage
                    )
                    // Cleared and label advanced before emitting, so that a resume during the
                    // emission already sees the label-1 state.
                    firstArg = null
                    label = 1
                    // Passing COROUTINE_SUSPENDED back tells the caller this coroutine is
                    // suspended, and completion arrives through a later resume.
                    if (emitEmptyList(flowCollector) === coroutineSuspended) {
                        res = coroutineSuspended
                    }
                }
            }

            // Same two-step flow as case 5, but it also prints the stack trace.
            6 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flowCollector = firstArg as FlowCollector<Any?>
                    (secondArg as Throwable).printStackTrace()
                    Log.e("GrpcModule", "getPlaces error: $res")
                    firstArg = null
                    label = 1
                    if (emitEmptyList(flowCollector) === coroutineSuspended) {
                        res = coroutineSuspended
                    }
                }
            }

            // Same two-step flow as case 6.
            7 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flowCollector = firstArg as FlowCollector<Any?>
                    (secondArg as Throwable).printStackTrace()
                    Log.e("GrpcModule", "getRectangleClusterVehicles error: $res")
                    firstArg = null
                    label = 1
                    if (emitEmptyList(flowCollector) === coroutineSuspended) {
                        res = coroutineSuspended
                    }
                }
            }

            // Same two-step flow as case 6.
            8 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flowCollector = firstArg as FlowCollector<Any?>
                    (secondArg as Throwable).printStackTrace()
                    Log.e("GrpcModule", "getRectangleRoutes error: $res")
                    firstArg = null
                    label = 1
                    if (emitEmptyList(flowCollector) === coroutineSuspended) {
                        res = coroutineSuspended
                    }
                }
            }

            // Same flow as case 5, except that it logs the whole Throwable rather than only its
            // message.
            9 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flowCollector = firstArg as FlowCollector<Any?>
                    Log.e("GrpcModule", "getRectangleVehicles error: " + (secondArg as Throwable))
                    firstArg = null
                    label = 1
                    if (emitEmptyList(flowCollector) === coroutineSuspended) {
                        res = coroutineSuspended
                    }
                }
            }

            // Same two-step flow as case 6.
            10 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flowCollector = firstArg as FlowCollector<Any?>
                    (secondArg as Throwable).printStackTrace()
                    Log.e("GrpcModule", "getRoutes errorL: $res")
                    firstArg = null
                    label = 1
                    if (emitEmptyList(flowCollector) === coroutineSuspended) {
                        res = coroutineSuspended
                    }
                }
            }

            // Same flow as case 9.
            11 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flowCollector = firstArg as FlowCollector<Any?>
                    Log.e("GrpcModule", "getScoreboard error: " + (secondArg as Throwable))
                    firstArg = null
                    label = 1
                    if (emitEmptyList(flowCollector) === coroutineSuspended) {
                        res = coroutineSuspended
                    }
                }
            }

            // Same two-step flow as case 6.
            12 -> {
                if (label != 0) {
                    check(label == 1) { "call to 'resume' before 'invoke' with coroutine" }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flowCollector = firstArg as FlowCollector<Any?>
                    (secondArg as Throwable).printStackTrace()
                    Log.e("GrpcModule", "getStopRouts error: $res")
                    firstArg = null
                    label = 1
                    if (emitEmptyList(flowCollector) === coroutineSuspended) {
                        res = coroutineSuspended
                    }
                }
            }

            // Combines the two loading states into one Pair, first value first.
            13 -> {
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.getOrThrow()
                res = Pair(firstArg as LoadingState, secondArg as LoadingState)
            }

            // Combines the header state and header info into one Pair.
            14 -> {
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.getOrThrow()
                res = Pair(firstArg as TimetableHeaderState, secondArg as HeaderInfo)
            }

            15 -> {
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.getOrThrow()
                // Delegates the search to getNearestPlaceEntity with the given list.
                res = (firstArg as Location).getNearestPlaceEntity(secondArg as List<Nothing>)
            }

            16 -> {
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.getOrThrow()
                // Wraps the location and the place list together without inspecting them.
                res = GetAllPlacesData(
                    firstArg as Location,
                    secondArg as List<Nothing>
                )
            }

            17 -> {
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.getOrThrow()

                // Keeps only the selected elements of each list, in order. The train selection
                // goes first in StopListPair and the traffic selection second.
                val selectTrainsList = (firstArg as List<SettingsBottomSheetsElement>).filter {
                    it.isSelected
                }
                val selectTrafficList = (secondArg as List<SettingsBottomSheetsElement>).filter {
                    it.isSelected
                }
                res =
                    StopListPair(
                        selectTrainsList,
                        selectTrafficList
                    )
            }

            else -> {
                check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
                result.getOrThrow()
                // Filters routes against the StopListPair settings and pairs the result with
                // whether the input list was empty. The Boolean lets a caller tell an empty source
                // apart from one whose routes were all filtered out.
                val notFilteredRouteList = firstArg as List<RouteInfoEntity>
                val settings = secondArg as StopListPair
                val filteredRouteList = ArrayList<RouteInfoEntity>()
                for (route in notFilteredRouteList) {
                    val trafficType = route.trafficType
                    val transportTypes = route.transportTypes
                    // split the transport types bitmask into its single flags
                    val typeFlags = ArrayList<Int>()
                    // A zero mask is recorded as the single flag 0, but the train test below
                    // applies only to nonzero masks.
                    if (transportTypes == 0) {
                        typeFlags.add(transportTypes)
                    }
                    // Splits the mask greedily from 64 downward. For 37, it takes 32, then 4, then
                    // 1, giving [32, 4, 1].
                    var flag = 64
                    var rest = transportTypes
                    while (rest > 0) {
                        if (rest >= flag) {
                            rest -= flag
                            typeFlags.add(flag)
                        }
                        flag /= 2
                    }
                    // A route with a nonzero mask survives only if some selected train id equals
                    // one of its flags. With no trains selected, every such route is dropped.
                    if (transportTypes != 0) {
                        val selectedTrainIds = settings.selectedTrains.map { it.id }
                        if (selectedTrainIds.none { typeFlags.contains(it) }) {
                            continue
                        }
                    }
                    // A traffic type of 0 skips this test. Otherwise, some selected traffic
                    // element must have exactly that id.
                    if (trafficType != 0) {
                        if (settings.selectedTraffic.none { it.id == trafficType }) {
                            continue
                        }
                    }
                    filteredRouteList.add(route)
                }
                // Surviving routes keep their input order.
                res = Pair(filteredRouteList, notFilteredRouteList.isEmpty())
            }
        }
        return res
    }

}

/*
 * Builds one composable lambda that renders RouteInfoStopList from fixed data. That data is four
 * stop timetables, each carrying the list [1, 2], a forward-direction RouteInfoState between two
 * named ends, and a TransportLocationState for vehicle "12a". Every callback is a no-op. The time
 * provider returns two TypeOfTime.Empty values, so the list receives no times.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.components

import androidx.compose.runtime.Composable
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.RouteInfoState
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.TransportLocationState
import by.syvetia.transport.utils.timetable.TypeOfTime
import model.RouteScoreboardTimetable

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsRouteInfoStopListKt {
    /**
     * Both constructors below take long runs of same-typed arguments by position. Reordering their
     * parameters would still compile but would quietly change which flag or string lands where.
     */
    internal var lambda_1: @Composable () -> Unit = {
        val timetables = listOf(
            RouteScoreboardTimetable(0L, "Грушевская", 0, listOf(1, 2)),
            RouteScoreboardTimetable(0L, "Уручье", 0, listOf(1, 2)),
            RouteScoreboardTimetable(0L, "Немига", 0, listOf(1, 2)),
            RouteScoreboardTimetable(0L, "Очень длинная остановка которая не влазит в одну строку", 0, listOf(1, 2)),
        )
        val routeInfoState = RouteInfoState(
            true, true, false, false, false, false, true, false, false,
            "Уручье", "Площадь Ленина", timetables, emptyList(), Direction.Forward,
        )
        val transportLocationState = TransportLocationState(
            0, "12a", 123L, 18, false, "", MetroLineType.RED, 0, 0, true, 12345L, false, "", Direction.Forward,
        )
        RouteInfoStopList(
            false,
            routeInfoState,
            transportLocationState,
            {},
            {},
            { Pair(TypeOfTime.Empty, TypeOfTime.Empty) },
        )
    }
}

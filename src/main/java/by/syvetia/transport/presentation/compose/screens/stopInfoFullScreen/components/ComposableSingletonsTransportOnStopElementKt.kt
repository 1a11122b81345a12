/*
 * Holds one composable lambda, created once when the object is first accessed, that renders a
 * single TransportOnStopElement. It is built from one hard-coded RouteStopItem and a click handler
 * that does nothing. Every value is a literal, so the output never varies between reads of
 * lambda_1.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.utils.timetable.TypeOfTime
import items.RouteStopItem

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsTransportOnStopElementKt {
    internal var lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-2058157520, false) @Composable {
            // The single row is selected (selectionState true) and its route is marked nearest. It
            // has routeId 1, number 12, trackNumber 1231, both bare positional arguments set to 1,
            // and time TypeOfTime.Time(time = 10). Its trip window runs from Time(10) to Time(30),
            // isArrival and isExpanded are false, and because onRouteClick is empty, clicking the
            // row changes nothing.
            TransportOnStopElement(
                route =
                    RouteStopItem(
                        route =
                            ScoreboardRouteInfoViewEntity(
                                routeId = 1,
                                number = "12",
                                finalStopName = "",
                                trackNumber = 1231,
                                messages = listOf(),
                                isNearest = true,
                                isVirtualSign = false,
                                1,
                                1,
                                time = TypeOfTime.Time(time = 10),
                                isPriorityBoarding = false,
                            ),
                        selectionState = true,
                        isArrival = false,
                        startTripTime = TypeOfTime.Time(time = 10),
                        endTripTime = TypeOfTime.Time(time = 30),
                        isExpanded = false,
                    ),
                onRouteClick = {},
            )
        }
}

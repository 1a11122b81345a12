/*
 * Builds one fixed sample of the successful timetable view. It is a full-size Column with a
 * light-gray rectangular background and horizontally centred content, holding SuccessPart fed with
 * six hard-coded RouteStopItem rows. The lambda is created once and kept in lambda_1, so every
 * reader gets the same instance and the data never changes. Each row wraps a
 * ScoreboardRouteInfoViewEntity with routeId 0, final stop "End stop", no messages, and isNearest,
 * isVirtualSign and isPriorityBoarding all false. The rows differ only in route number,
 * trackNumber, time and isExpanded, so one rendering shows both expanded and collapsed rows and
 * both an empty and a filled time.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.timetable.TypeOfTime
import items.RouteStopItem

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsSuccessPartKt {
    /**
     * composableLambdaInstance wraps the block together with the integer key given as its first
     * argument and the false flag given as its second. The block captures no outside values: every
     * input is a literal or a theme lookup made inside it. That is why one stored instance can
     * serve every use. Because the property is an internal var, code in the same module can
     * replace the stored lambda, and later reads then return the replacement.
     */
    internal var lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(738729834, false) @Composable {
            // Traced row by row, the numbers run 107, 101, 124, 107, 101, 124, with trackNumber 0
            // to 5 in order. Row one has time TypeOfTime.Empty and rows two to six have
            // TypeOfTime.Time(time = 1). Rows one to three set isExpanded true and rows four to
            // six set it false. All six use TypeOfTime.Empty for startTripTime and endTripTime,
            // and false for selectionState and isArrival. The two bare 0 arguments in each entity
            // are positional and follow named ones, so those named arguments must keep their
            // declared order or the call stops compiling.
            Column(
                modifier = Modifier.fillMaxSize().background(TransportTheme.colors.lightGrayBackground, RectangleShape),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    SuccessPart(
                        timetable =
                            listOf(
                                RouteStopItem(
                                    route =
                                        ScoreboardRouteInfoViewEntity(
                                            routeId = 0,
                                            number = "107",
                                            finalStopName = "End stop",
                                            trackNumber = 0,
                                            messages = listOf(),
                                            isNearest = false,
                                            isVirtualSign = false,
                                            0,
                                            0,
                                            time = TypeOfTime.Empty,
                                            isPriorityBoarding = false,
                                        ),
                                    selectionState = false,
                                    isArrival = false,
                                    startTripTime = TypeOfTime.Empty,
                                    endTripTime = TypeOfTime.Empty,
                                    isExpanded = true,
                                ),
                                RouteStopItem(
                                    route =
                                        ScoreboardRouteInfoViewEntity(
                                            routeId = 0,
                                            number = "101",
                                            finalStopName = "End stop",
                                            trackNumber = 1,
                                            messages = listOf(),
                                            isNearest = false,
                                            isVirtualSign = false,
                                            0,
                                            0,
                                            time = TypeOfTime.Time(time = 1),
                                            isPriorityBoarding = false,
                                        ),
                                    selectionState = false,
                                    isArrival = false,
                                    startTripTime = TypeOfTime.Empty,
                                    endTripTime = TypeOfTime.Empty,
                                    isExpanded = true,
                                ),
                                RouteStopItem(
                                    route =
                                        ScoreboardRouteInfoViewEntity(
                                            routeId = 0,
                                            number = "124",
                                            finalStopName = "End stop",
                                            trackNumber = 2,
                                            messages = listOf(),
                                            isNearest = false,
                                            isVirtualSign = false,
                                            0,
                                            0,
                                            time = TypeOfTime.Time(time = 1),
                                            isPriorityBoarding = false,
                                        ),
                                    selectionState = false,
                                    isArrival = false,
                                    startTripTime = TypeOfTime.Empty,
                                    endTripTime = TypeOfTime.Empty,
                                    isExpanded = true,
                                ),
                                RouteStopItem(
                                    route =
                                        ScoreboardRouteInfoViewEntity(
                                            routeId = 0,
                                            number = "107",
                                            finalStopName = "End stop",
                                            trackNumber = 3,
                                            messages = listOf(),
                                            isNearest = false,
                                            isVirtualSign = false,
                                            0,
                                            0,
                                            time = TypeOfTime.Time(time = 1),
                                            isPriorityBoarding = false,
                                        ),
                                    selectionState = false,
                                    isArrival = false,
                                    startTripTime = TypeOfTime.Empty,
                                    endTripTime = TypeOfTime.Empty,
                                    isExpanded = false,
                                ),
                                RouteStopItem(
                                    route =
                                        ScoreboardRouteInfoViewEntity(
                                            routeId = 0,
                                            number = "101",
                                            finalStopName = "End stop",
                                            trackNumber = 4,
                                            messages = listOf(),
                                            isNearest = false,
                                            isVirtualSign = false,
                                            0,
                                            0,
                                            time = TypeOfTime.Time(time = 1),
                                            isPriorityBoarding = false,
                                        ),
                                    selectionState = false,
                                    isArrival = false,
                                    startTripTime = TypeOfTime.Empty,
                                    endTripTime = TypeOfTime.Empty,
                                    isExpanded = false,
                                ),
                                RouteStopItem(
                                    route =
                                        ScoreboardRouteInfoViewEntity(
                                            routeId = 0,
                                            number = "124",
                                            finalStopName = "End stop",
                                            trackNumber = 5,
                                            messages = listOf(),
                                            isNearest = false,
                                            isVirtualSign = false,
                                            0,
                                            0,
                                            time = TypeOfTime.Time(time = 1),
                                            isPriorityBoarding = false,
                                        ),
                                    selectionState = false,
                                    isArrival = false,
                                    startTripTime = TypeOfTime.Empty,
                                    endTripTime = TypeOfTime.Empty,
                                    isExpanded = false,
                                ),
                            ),
                    )
                },
            )
        }
}

package by.syvetia.transport.presentation.compose.screens.stopInfoScreen.stopInfoHeader

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.components.InfinityPulsingGps
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.StopInfoTopHeader
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.AllTransportOnStopObject
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.HeaderState
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.VisibleType
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData
import by.syvetia.transport.utils.timetable.TypeOfTime

// Shared composable lambdas of the stop info headers, one object per header kind.
internal object ComposableSingletons {
    /**
     * The three scoreboard entries below are identical, including transportKey 1231 and
     * subpositionId 1. Any list keyed on those fields will see duplicates, so give them distinct
     * values before relying on per-item identity.
     */
    internal object StopInfoTopHeaderForRailwayKt {

        /**
         * Renders the header in its loading state (isLoading = true), so what shows depends on how
         * StopInfoTopHeader treats loading rather than on the scoreboard rows passed alongside it.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            StopInfoTopHeader(
                headerState = HeaderState(
                    stopName = "Минск-Пассажирский",
                    stopId = 200004,
                    disability = "",
                    true,
                    typeOfStop = VisibleType.VisibleCollapsed,
                    isStopFavourite = false,
                    hasDataOnEmptyScoreboard = false,
                    isLoading = true,
                    transportOnStopCollection = AllTransportOnStopObject.empty,
                    scoreboardCollection = listOf(
                        ScoreboardRouteInfoViewEntity(
                            transportType = 5,
                            transportNumber = "7276",
                            direction = "Уручье",
                            transportKey = 1231,
                            time = listOf(),
                            disability = true,
                            isBold = false,
                            styleItem = 1,
                            subpositionId = 1,
                            time1 = TypeOfTime.Time(5),
                            true,
                        ),
                        ScoreboardRouteInfoViewEntity(
                            transportType = 5,
                            transportNumber = "7276",
                            direction = "Уручье",
                            transportKey = 1231,
                            time = listOf(),
                            disability = true,
                            isBold = false,
                            styleItem = 1,
                            subpositionId = 1,
                            time1 = TypeOfTime.Time(5),
                            true,
                        ),
                        ScoreboardRouteInfoViewEntity(
                            transportType = 5,
                            transportNumber = "7276",
                            direction = "Уручье",
                            transportKey = 1231,
                            time = listOf(),
                            disability = true,
                            isBold = false,
                            styleItem = 1,
                            subpositionId = 1,
                            time1 = TypeOfTime.Time(5),
                            true,
                        )
                    )
                ),
                stopData = StopData(),
                {},
                {},
                {},
                {},
                {},
                {},
                {},
            )
        }
    }

    /**
     * isLoading is not passed here, so HeaderState's default applies, unlike the railway header
     * which sets it explicitly.
     */
    internal object StopInfoTopHeaderForTransportStopKt {
        /**
         * direction is an empty string here, so this covers a scoreboard row with no direction
         * text. The seven trailing callbacks are all no-ops, so taps on this header change
         * nothing.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            StopInfoTopHeader(
                headerState = HeaderState(
                    stopName = "Грушевская",
                    stopId = 200001,
                    disability = "",
                    true,
                    typeOfStop = VisibleType.VisibleCollapsed,
                    isStopFavourite = false,
                    hasDataOnEmptyScoreboard = false,
                    transportOnStopCollection = AllTransportOnStopObject.empty,
                    scoreboardCollection = listOf(
                        ScoreboardRouteInfoViewEntity(
                            transportType = 1,
                            transportNumber = "12",
                            direction = "",
                            transportKey = 1231,
                            time = listOf(),
                            disability = true,
                            isBold = false,
                            styleItem = 1,
                            subpositionId = 1,
                            time1 = TypeOfTime.Time(5),
                            true,
                        ),
                    )
                ),
                stopData = StopData(),
                {},
                {},
                {},
                {},
                {},
                {},
                {},
            )
        }
    }

    /**
     * Holds the metro header lambda plus two helpers: a pulsing GPS indicator and a list spacer.
     * The names are not in declaration order, so refer to each by name, not by position.
     */
    internal object StopInfoTopHeaderForMetroKt {

        /**
         * Takes no parameters and captures no state, so one shared instance can be reused on every
         * call.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            InfinityPulsingGps()
        }

        /**
         * This header differs from the transport stop one only in hasDataOnEmptyScoreboard = true,
         * the stopId and a non-empty direction. Keep the other fields equal so the two stay
         * comparable.
         */
        internal val `lambda-3`: @Composable () -> Unit = {
            StopInfoTopHeader(
                headerState = HeaderState(
                    stopName = "Грушевская",
                    stopId = 200003,
                    disability = "",
                    true,
                    typeOfStop = VisibleType.VisibleCollapsed,
                    isStopFavourite = false,
                    hasDataOnEmptyScoreboard = true,
                    transportOnStopCollection = AllTransportOnStopObject.empty,
                    scoreboardCollection = listOf(
                        ScoreboardRouteInfoViewEntity(
                            transportType = 1,
                            transportNumber = "12",
                            direction = "Каменная горка",
                            transportKey = 1231,
                            time = listOf(),
                            disability = true,
                            isBold = false,
                            styleItem = 1,
                            subpositionId = 1,
                            time1 = TypeOfTime.Time(5),
                            true,
                        ),
                    )
                ),
                stopData = StopData(),
                {},
                {},
                {},
                {},
                {},
                {},
                {},
            )
        }

        /**
         * The LazyItemScope receiver means this can only be invoked inside a lazy list item,
         * unlike the plain lambdas beside it. The 16 dp spacer adds fixed vertical space between
         * items.
         */
        internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

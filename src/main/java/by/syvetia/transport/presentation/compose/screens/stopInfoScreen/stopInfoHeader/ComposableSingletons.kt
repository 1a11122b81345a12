/*
 * Builds fixed sample headers for a stop info screen by calling StopInfoTopHeader with
 * hand-written HeaderState values, one nested object per stop kind: railway, ordinary transport
 * stop and metro. Each header lambda builds its own HeaderState, with a one- or three-row
 * scoreboard, an empty label, the AllTransportOnStopObject.empty placeholder and the collapsed
 * visibility, then passes a default StopData() and seven empty callbacks. Nothing is shared
 * between the lambdas and no call order is needed, because each one is a self-contained composable
 * that can be invoked on its own. The metro object also holds two small helper lambdas, one for a
 * pulsing GPS indicator and one for a spacer inside a lazy list item.
 */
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
internal object ComposableSingletonsStopInfoTopHeaders {
    /**
     * The three scoreboard entries below are identical, including routeId 1231 and
     * routeCategory 1. Any list keyed on those fields will see duplicates, so give them distinct
     * values before relying on per-item identity.
     */
    internal object StopInfoTopHeaderForRailwayKt {

        /**
         * Renders a railway stop's header (isRailwayType = true), so what shows depends on how
         * StopInfoTopHeader treats railway stops rather than on the scoreboard rows passed alongside
         * it.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            StopInfoTopHeader(
                state = HeaderState(
                    title = "Минск-Пассажирский",
                    type = 200004,
                    label = "",
                    true,
                    visibleType = VisibleType.VisibleCollapsed,
                    isFavorite = false,
                    isMetroType = false,
                    isRailwayType = true,
                    allTransportOnStop = AllTransportOnStopObject.empty,
                    scoreboard = listOf(
                        ScoreboardRouteInfoViewEntity(
                            type = 5,
                            number = "7276",
                            endStop = "Уручье",
                            routeId = 1231,
                            infoList = listOf(),
                            isScheduledFirstTime = true,
                            isScheduledSecondTime = false,
                            trafficCategory = 1,
                            routeCategory = 1,
                            time = TypeOfTime.Time(5),
                            true,
                        ),
                        ScoreboardRouteInfoViewEntity(
                            type = 5,
                            number = "7276",
                            endStop = "Уручье",
                            routeId = 1231,
                            infoList = listOf(),
                            isScheduledFirstTime = true,
                            isScheduledSecondTime = false,
                            trafficCategory = 1,
                            routeCategory = 1,
                            time = TypeOfTime.Time(5),
                            true,
                        ),
                        ScoreboardRouteInfoViewEntity(
                            type = 5,
                            number = "7276",
                            endStop = "Уручье",
                            routeId = 1231,
                            infoList = listOf(),
                            isScheduledFirstTime = true,
                            isScheduledSecondTime = false,
                            trafficCategory = 1,
                            routeCategory = 1,
                            time = TypeOfTime.Time(5),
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
     * isRailwayType is not passed here, so HeaderState's default applies, unlike the railway header
     * which sets it explicitly.
     */
    internal object StopInfoTopHeaderForTransportStopKt {
        /**
         * endStop is an empty string here, so this covers a scoreboard row with no direction
         * text. The seven trailing callbacks are all no-ops, so taps on this header change
         * nothing.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            StopInfoTopHeader(
                state = HeaderState(
                    title = "Грушевская",
                    type = 200001,
                    label = "",
                    true,
                    visibleType = VisibleType.VisibleCollapsed,
                    isFavorite = false,
                    isMetroType = false,
                    allTransportOnStop = AllTransportOnStopObject.empty,
                    scoreboard = listOf(
                        ScoreboardRouteInfoViewEntity(
                            type = 1,
                            number = "12",
                            endStop = "",
                            routeId = 1231,
                            infoList = listOf(),
                            isScheduledFirstTime = true,
                            isScheduledSecondTime = false,
                            trafficCategory = 1,
                            routeCategory = 1,
                            time = TypeOfTime.Time(5),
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
     * Groups three composable lambdas whose numeric suffixes do not follow their declaration
     * order, so refer to them by name: lambda-1 shows the pulsing GPS component, lambda-3 is the
     * metro header and lambda-2 is a spacer for lazy list items. Only lambda-3 builds a
     * HeaderState, and it keeps the same title, scoreboard number and routeId as the transport
     * stop sample. Any change to the shared fields of one sample should be made in the other too,
     * so that comparing the two still isolates the metro flag, the type and the endStop text.
     * Because lambda-2 has a LazyItemScope receiver, it cannot be used where lambda-1 or lambda-3
     * can.
     */
    internal object StopInfoTopHeaderForMetroKt {

        /**
         * Takes no parameters and passes no arguments to InfinityPulsingGps, so every size, colour
         * and animation setting comes from that component's defaults, and nothing in this object
         * can change them. The lambda holds no state of its own. Each time it is composed it
         * produces the same call, so whatever it shows depends only on InfinityPulsingGps and the
         * layout that hosts it. To vary the indicator, pass arguments here rather than change the
         * header samples.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            InfinityPulsingGps()
        }

        /**
         * This header differs from the transport stop one only in isMetroType = true,
         * the type and a non-empty endStop. Keep the other fields equal so the two stay
         * comparable.
         */
        internal val `lambda-3`: @Composable () -> Unit = {
            StopInfoTopHeader(
                state = HeaderState(
                    title = "Грушевская",
                    type = 200003,
                    label = "",
                    true,
                    visibleType = VisibleType.VisibleCollapsed,
                    isFavorite = false,
                    isMetroType = true,
                    allTransportOnStop = AllTransportOnStopObject.empty,
                    scoreboard = listOf(
                        ScoreboardRouteInfoViewEntity(
                            type = 1,
                            number = "12",
                            endStop = "Каменная горка",
                            routeId = 1231,
                            infoList = listOf(),
                            isScheduledFirstTime = true,
                            isScheduledSecondTime = false,
                            trafficCategory = 1,
                            routeCategory = 1,
                            time = TypeOfTime.Time(5),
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
         * Declared with a LazyItemScope receiver, so it can only be invoked where such a scope
         * exists, such as an item block of a lazy list, and it cannot be called like the plain
         * composable lambdas above. It uses no members of that scope and only emits a Spacer with
         * a fixed height of 16 dp, which adds vertical space between neighbouring items and draws
         * nothing. Since the height is a constant, the gap stays the same no matter how many items
         * the list holds or what their content is.
         */
        internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

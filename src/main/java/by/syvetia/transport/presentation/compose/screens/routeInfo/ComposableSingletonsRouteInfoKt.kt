/*
 * Holds three composable lambdas, each built by passing a fixed integer key, a lambda taking a
 * composer and a changed bitmask, and false to d_2. The first draws the bottom-sheet close icon.
 * The other two call RouteInfo with fakeRouteInfoState and a hand-built TransportLocationState.
 * Those two differ only in the fifth constructor argument and the direction. All three run the
 * same early-exit check before drawing, and the init block runs before any property because Kotlin
 * initializes in declaration order.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo

import androidx.compose.foundation.a_2
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.components.fakeRouteInfoState
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.TransportLocationState
import by.syvetia.transport.utils.timetable.TypeOfTime
import h1.d_2
import h1.e_2
import app.di2.DrawableResources
import messages.z2_2
import app.state2.o_2
import app.state2.s_2

internal object `ComposableSingletons$RouteInfoKt` {
    init {
        // Reads e_2.a before the composable lambdas are created.
        e_2.a
    }

    /**
     * Loads ic_bottom_sheet_close through z2_2.r1 with the current composer, then hands the result
     * to a_2.c with the remaining arguments left null or 0.0f.
     */
    var lambda_1: Function2<*, *, *> =
        d_2(1387814813, composable@{ composer: o_2, changed: Int ->
            // Nothing changed and the composer may skip: jump to the end of the group.
            if ((changed and 0xb) == 2) {
                // Worked masks: changed = 2 or 6 both give 2 after "and 0xb", so the composer is
                // consulted, while changed = 1 gives 1 and the icon is always drawn.
                val composerImpl = composer as s_2
                if (composerImpl.B()) {
                    composerImpl.Q()
                    return@composable
                }
            }
            a_2.c(z2_2.r1(DrawableResources.ic_bottom_sheet_close, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124)
        }, false)

    /**
     * Forward-direction variant: the fifth TransportLocationState argument is false and the last
     * is Direction.Forward.
     */
    var lambda_2: Function2<*, *, *> =
        d_2(2105162506, composable@{ composer: o_2, changed: Int ->
            if ((changed and 0xb) == 2) {
                val composerImpl = composer as s_2
                if (composerImpl.B()) {
                    composerImpl.Q()
                    return@composable
                }
            }
            // Both RouteInfo variants share this state, so any difference between them comes from
            // the transport location alone.
            val routeInfoState = fakeRouteInfoState
            val transportLocationState =
                TransportLocationState(
                    0,
                    "12a",
                    123L,
                    18,
                    false,
                    "",
                    MetroLineType.RED,
                    0,
                    0,
                    true,
                    12345L,
                    false,
                    "Счастье",
                    Direction.Forward
                )
            // Every callback is a no-op except one returning "0" and the last returning
            // TypeOfTime.Time(2) paired with Time(17); the two trailing integers pass through
            // unchanged after composer.
            RouteInfo(
                routeInfoState,
                transportLocationState,
                false,
                { },
                { "0" },
                { },
                { },
                { },
                { },
                { },
                { },
                { Pair(TypeOfTime.Time(2), TypeOfTime.Time(17)) },
                composer,
                920350152,
                54
            )
        }, false)

    /**
     * Backward-direction variant, identical to lambda_2 apart from true in the fifth argument and
     * Direction.Backward.
     */
    var lambda_3: Function2<*, *, *> =
        d_2(-2053553281, composable@{ composer: o_2, changed: Int ->
            if ((changed and 0xb) == 2) {
                val composerImpl = composer as s_2
                if (composerImpl.B()) {
                    composerImpl.Q()
                    return@composable
                }
            }
            val routeInfoState = fakeRouteInfoState
            val transportLocationState =
                TransportLocationState(
                    0,
                    "12a",
                    123L,
                    18,
                    true,
                    "",
                    MetroLineType.RED,
                    0,
                    0,
                    true,
                    12345L,
                    false,
                    "Счастье",
                    Direction.Backward
                )
            // This call mirrors the one in lambda_2, so a change to RouteInfo's parameters must be
            // applied to both.
            RouteInfo(
                routeInfoState,
                transportLocationState,
                false,
                { },
                { "0" },
                { },
                { },
                { },
                { },
                { },
                { },
                { Pair(TypeOfTime.Time(2), TypeOfTime.Time(17)) },
                composer,
                920350152,
                54
            )
        }, false)
}

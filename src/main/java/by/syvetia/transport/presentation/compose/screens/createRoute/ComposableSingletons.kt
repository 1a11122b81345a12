/*
 * Keeps three lambdas, each built once by passing a fixed integer key and false to d_2. Two pass a
 * string resource, resolved by z2_2.N1, to u7_2.b; the third calls CreateRouteScreen with
 * getFakeState(). Each chooses between Q() and its body from its changed bits and B().
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import e0.w1_2
import h1.d_2
import app.di2.R_strings
import s1.v_2
import u0.u7_2
import messages.z2_2
import app.state2.o_2
import app.state2.s_2

/**
 * Being a Kotlin object, its fields are built once on first access, and every caller shares those
 * lambda instances.
 */
object `ComposableSingletons$CreateRouteScreenKt` {

    // Each lambda skips its body when the composer reports that nothing changed
    internal val lambda_1: Function3<w1_2, o_2, Int, Any?> = d_2(
        1311754960,
        { rowScope: w1_2, composer: o_2, changed: Int ->
            if ((changed and 0x51 == 16) && (composer as s_2).B()) {
                // Reached only when changed masked with 0x51 equals 16 and B() returns true. For
                // changed 16 this holds; for 17 the mask gives 17, so the body runs.
                composer.Q()
            } else {
                u7_2.b(
                    z2_2.N1(android.R.string.ok, composer), null, v_2.e, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 384, 0, 131066
                )
            }
        },
        false,
    )

    internal val lambda_2: Function2<o_2, Int, Any?> = d_2(
        -442595202,
        { composer: o_2, changed: Int ->
            if ((changed and 0xB == 2) && (composer as s_2).B()) {
                // The mask 0xB must give exactly 2: changed 2 passes, while 3 gives 3 and runs the
                // body.
                composer.Q()
            } else {
                u7_2.b(
                    z2_2.N1(R_strings.cant_build_route, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
        },
        false,
    )

    internal val lambda_3: Function2<o_2, Int, Any?> = d_2(
        1481483422,
        { composer: o_2, changed: Int ->
            if ((changed and 0xB == 2) && (composer as s_2).B()) {
                composer.Q()
            } else {
                // The state comes from getFakeState() rather than from a caller.
                CreateRouteScreen(getFakeState(), null, {}, composer, 384, 2)
            }
        },
        false,
    )
}

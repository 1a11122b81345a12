/*
 * Caches one lambda that renders TransportGrid with the t_2.c transports, selected type 0, a
 * controller from b_2.l0 over an empty p0_2 array and a null modifier.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import aa.t_2
import d5.p0_2
import h1.d_2
import j9.b_2
import app.state2.o_2
import app.state2.s_2

object `ComposableSingletons$TransportGridKt` {
    internal val `lambda-1`: (o_2, Int) -> Unit =
        d_2(
            -1015046530,
            { composer: o_2, changed: Int ->
                run {
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        // The controller is created inside the body, so it is obtained anew
                        // through b_2.l0 on each run with the current composer.
                        TransportGrid(
                            transports = t_2.c,
                            selectedType = 0x00,
                            navController = b_2.l0(arrayOf<p0_2>(), composer),
                            modifier = null,
                            composer = composer,
                            changed = 0x236,
                            defaults = 0x08,
                        )
                    } else {
                        (composer as s_2).Q()
                    }
                }
            },
            false,
        )
}

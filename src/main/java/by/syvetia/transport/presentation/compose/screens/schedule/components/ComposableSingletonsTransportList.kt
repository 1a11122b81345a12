/*
 * Caches one lambda that feeds the t_2.c transports to TransportList with selected type 0, a null
 * modifier and a controller from b_2.l0 over an empty p0_2 array, with the same changed 0x236 and
 * defaults 0x08 as the TransportGrid lambda.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import aa.t_2
import d5.p0_2
import h1.d_2
import j9.b_2
import app.state2.o_2
import app.state2.s_2

object `ComposableSingletons$TransportListKt` {
    internal val `lambda-1`: (o_2, Int) -> Unit =
        d_2(
            -1431528736,
            { composer: o_2, changed: Int ->
                run {
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        // Only the called function differs from the grid lambda; it falls back to
                        // Q() under the same 0x0B and 0x02 mask test combined with B().
                        TransportList(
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

/*
 * Holds one cached content lambda, wrapped once by d_2 under a fixed integer key, that renders
 * ElementLayoutSwitch labelled "список" with an empty change handler.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import h1.d_2
import app.state2.o_2
import app.state2.s_2

object `ComposableSingletons$ElementLayoutSwitchKt` {
    internal val `lambda-1`: (o_2, Int) -> Unit =
        d_2(
            -101366726,
            { composer: o_2, changed: Int ->
                run {
                    // The body is drawn unless changed masked with 0x0B equals 0x02 and B()
                    // returns true, in which case Q() runs instead; e.g. changed = 0x03 masks to
                    // 0x03, so it draws.
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        ElementLayoutSwitch(
                            text = "список",
                            onCheckedChange = {},
                            composer = composer,
                            changed = 0x36,
                        )
                    } else {
                        (composer as s_2).Q()
                    }
                }
            },
            false,
        )
}

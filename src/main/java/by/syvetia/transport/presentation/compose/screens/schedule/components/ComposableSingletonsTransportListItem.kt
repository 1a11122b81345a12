/*
 * Caches one lambda that renders TransportListItem for transport type 0 with number "2", a long
 * stop-name string, the time text "ці не", maxLines 3 and an empty alarm handler.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import h1.d_2
import app.state2.o_2
import app.state2.s_2

object `ComposableSingletons$TransportListItemKt` {
    internal val `lambda-1`: (o_2, Int) -> Unit =
        d_2(
            1325361530,
            { composer: o_2, changed: Int ->
                run {
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        // Passes changed = 0x186DB6 and defaults = 0x20 as fixed values together
                        // with a null modifier, so no caller data reaches this item.
                        TransportListItem(
                            transportType = 0x00,
                            number = "2",
                            name = "Вельмі доўгая назва прыпынку",
                            time = "ці не",
                            maxLines = 0x03,
                            modifier = null,
                            onAlarmClick = {},
                            composer = composer,
                            changed = 0x186DB6,
                            defaults = 0x20,
                        )
                    } else {
                        (composer as s_2).Q()
                    }
                }
            },
            false,
        )
}

/*
 * Caches one content lambda that renders PlaceInfoSwitch for a fixed PlaceEntityViewEntity with id
 * 0, the place name Минск in several spellings, Беларусь and a true flag, while onPlaceChange
 * stays null.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import by.syvetia.transport.presentation.compose.screens.schedule.state.PlaceEntityViewEntity
import h1.d_2
import app.state2.o_2
import app.state2.s_2

object `ComposableSingletons$PlaceInfoSwitchKt` {
    internal val `lambda-1`: (o_2, Int) -> Unit =
        d_2(
            -632680514,
            { composer: o_2, changed: Int ->
                run {
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        // The entity is built inline, so a fresh instance is created on every run
                        // of the body rather than kept in the object; changed 0x00 and defaults
                        // 0x02 are fixed.
                        PlaceInfoSwitch(
                            placeEntityViewEntity =
                                PlaceEntityViewEntity(
                                    0L,
                                    "Минск",
                                    "Менск",
                                    "Minsk",
                                    "Минск",
                                    "Беларусь",
                                    true,
                                ),
                            onPlaceChange = null,
                            composer = composer,
                            changed = 0x00,
                            defaults = 0x02,
                        )
                    } else {
                        (composer as s_2).Q()
                    }
                }
            },
            false,
        )
}

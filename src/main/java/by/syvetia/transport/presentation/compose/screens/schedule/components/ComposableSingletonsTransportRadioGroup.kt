/*
 * Caches one lambda that renders TransportRadioGroup with selected type 0 and an empty click
 * handler, so choosing a type has no effect.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import h1.d_2
import app.state2.o_2
import app.state2.s_2

object `ComposableSingletons$TransportRadioGroupKt` {
    internal val `lambda-1`: (o_2, Int) -> Unit =
        d_2(
            1605340478,
            { composer: o_2, changed: Int ->
                run {
                    // With changed = 0x0A the mask gives 0x0A, not 0x02, so the group is drawn
                    // without consulting B(); only a masked 0x02 lets B() route to Q().
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        TransportRadioGroup(
                            onTypeClick = { },
                            selectedType = 0x00,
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

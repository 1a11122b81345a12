/*
 * Keeps a single cached lambda, created once through d_2 under a fixed key, that draws the
 * ic_build_path_settings drawable through q3_2.a, with null second and third arguments, v_2.i as
 * the fourth and fixed flags 0xC38 and 0x04.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import h1.d_2
import app.di2.DrawableResources
import s1.v_2
import u0.q3_2
import messages.z2_2
import app.state2.o_2
import app.state2.s_2

object `ComposableSingletons$FilterImageButtonKt` {
    internal val `lambda-1`: (o_2, Int) -> Unit =
        d_2(
            -631267834,
            { composer: o_2, changed: Int ->
                run {
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        // The drawable is resolved by z2_2.r1 inside this call, so it is looked up
                        // on each run of the body and is not stored in the object.
                        q3_2.a(
                            z2_2.r1(DrawableResources.ic_build_path_settings, composer, 0),
                            null,
                            null,
                            v_2.i,
                            composer,
                            0xC38,
                            0x04,
                        )
                    } else {
                        (composer as s_2).Q()
                    }
                }
            },
            false,
        )
}

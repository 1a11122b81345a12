/*
 * Caches two content lambdas in one object, each wrapped once by d_2 with its own fixed key. The
 * first passes the ic_close_bottom drawable to a_2.c and leaves every other optional argument null
 * or zero. The second renders LayoutTypeBottomSheet with a null modifier and empty callbacks, so
 * nothing it emits can change any state.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.foundation.a_2
import h1.d_2
import app.di2.DrawableResources
import messages.z2_2
import app.state2.o_2
import app.state2.s_2

object `ComposableSingletons$LayoutTypeBottomSheetKt` {
    internal val `lambda-1`: (o_2, Int) -> Unit =
        d_2(
            1111603894,
            { composer: o_2, changed: Int ->
                run {
                    // Same gate as the other lambdas: the body runs unless changed masked with
                    // 0x0B equals 0x02 and B() returns true, and in that case only Q() is called.
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        a_2.c(
                            z2_2.r1(DrawableResources.ic_close_bottom, composer, 0),
                            null,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            0x38,
                            0x7C,
                        )
                    } else {
                        (composer as s_2).Q()
                    }
                }
            },
            false,
        )

    internal val `lambda-2`: (o_2, Int) -> Unit =
        d_2(
            1407835818,
            { composer: o_2, changed: Int ->
                run {
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        // All three callbacks are empty lambdas, so layout changes, settings
                        // toggles and close requests have no effect through this call.
                        LayoutTypeBottomSheet(
                            modifier = null,
                            onLayoutChanged = {},
                            isSettingsVisible = {},
                            onCloseBottomSheet = {},
                            composer = composer,
                            changed = 0xDB0,
                            defaults = 0x01,
                        )
                    } else {
                        (composer as s_2).Q()
                    }
                }
            },
            false,
        )
}

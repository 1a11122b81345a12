/*
 * Caches two lambdas. The first takes a text style, an unused Float, the composer and a flags
 * word, and draws the localised done string through u7_2.b in that style. The second renders
 * ScheduleBottomSheet over a fixed MessageState with two ScheduleBottomSheetElement entries, one
 * TRANSPORT and checked, one ROUTES and unchecked, with about_app as description and empty
 * listeners.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType
import by.syvetia.transport.presentation.compose.screens.schedule.state.BottomSheetUiState
import by.syvetia.transport.presentation.compose.screens.settings.tools.ScheduleBottomSheetElement
import h1.d_2
import r2.n0_2
import app.di2.R_strings
import sharedresources.SharedStrings
import u0.u7_2
import messages.z2_2
import app.state2.o_2
import app.state2.s_2

object `ComposableSingletons$ScheduleBottomSheetKt` {
    internal val `lambda-1`: (n0_2, Float, o_2, Int) -> Unit =
        d_2(
            -1460891641,
            { textStyle: n0_2, _: Float, composer: o_2, changed: Int ->
                run {
                    // changed is shadowed by a local var, so the flags can be widened with
                    // information about textStyle before the gate below reads them.
                    var changed = changed
                    // If the field under mask 0x0E is still zero it is filled from g(textStyle):
                    // 0x04 when g returns true, 0x02 when false; e.g. changed = 0x10 becomes 0x14
                    // or 0x12.
                    if ((changed and 0x0E) == 0x00) {
                        changed = changed or if ((composer as s_2).g(textStyle)) 0x04 else 0x02
                    }
                    // The body runs unless changed masked with 0x28B equals 0x82 and B() is true;
                    // with changed = 0x82 the mask yields 0x82 and B() decides, while 0x84 yields
                    // 0x80 and always draws.
                    if ((((changed and 0x28B) != 0x82)) || !(composer as s_2).B()) {
                        // The second-to-last flag argument shifts changed left by 0x12 (18) and
                        // keeps mask 0x380000, so bits 1 to 3, the field set from g(textStyle),
                        // land at bits 19 to 21; e.g. 0x04 becomes 0x100000.
                        u7_2.b(
                            z2_2.N1(R_strings.done, composer),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            composer,
                            0,
                            ((changed shl 0x12) and 0x380000),
                            0xFFFE,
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
            -1796090318,
            { composer: o_2, changed: Int ->
                run {
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        // Both elements use icon = 0x00 and names from SharedStrings, while the
                        // description comes from R_strings.about_app; every listener is empty, so
                        // clicks do nothing.
                        ScheduleBottomSheet(
                            bottomSheetState =
                                BottomSheetUiState.MessageState(
                                    scheduleBottomSheetElements =
                                        listOf(
                                            ScheduleBottomSheetElement(
                                                name = SharedStrings.normal_title,
                                                icon = 0x00,
                                                isChecked = true,
                                                type = ScheduleFilterBottomSheetType.TRANSPORT,
                                            ),
                                            ScheduleBottomSheetElement(
                                                name = SharedStrings.hight_speed_title,
                                                icon = 0x00,
                                                isChecked = false,
                                                type = ScheduleFilterBottomSheetType.ROUTES,
                                            ),
                                        ),
                                    descriptionText = R_strings.about_app,
                                ),
                            onElementClickListener = {},
                            onSettingsClickListener = {},
                            onCloseBottomSheet = {},
                            composer = composer,
                            changed = 0xDB8,
                        )
                    } else {
                        (composer as s_2).Q()
                    }
                }
            },
            false,
        )
}

/*
 * Caches two lambdas. The first hand-builds a row from c_2.o on the base modifier, with n_2.a and
 * b_2.x feeding its measure policy. After creating or reusing the layout node and writing policy,
 * locals, key hash and modifier, it adds the ic_search drawable, a c_2.l gap of 11f and the
 * transport_search string in the theme's description colour. The second renders ScheduleEditText
 * with a controller from j9.b_2.l0 over an empty array.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import d5.p0_2
import e0.n_2
import e0.t1_2
import h1.d_2
import i2.k_2
import k3.g_2
import app.filter.a_2
import app.filter.b_2
import r2.n0_2
import app.di2.DrawableResources
import app.di2.R_strings
import s1.v_2
import u0.q3_2
import u0.u7_2
import messages.z2_2
import app.state2.f_2
import app.state2.o_2
import app.state2.s_2

object `ComposableSingletons$ScheduleEditTextKt` {
    internal val `lambda-1`: (o_2, Int) -> Unit =
        d_2(
            -89094774,
            { composer: o_2, changed: Int ->
                run {
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        val modifier = l1.o_2.c
                        val rowModifier = c_2.o(modifier, null, 3)
                        val alignment = b_2.x
                        val measurePolicy = t1_2.b(n_2.a, alignment, composer, 48)
                        // Inlined row: create or reuse the layout node, then set its policy, locals and modifier
                        val composerImpl = composer as s_2
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.n()
                        val materialized = a_2.d(composer, rowModifier)
                        val nodeFactory = k_2.b
                        // An applier field a that is not an f_2 makes the lambda call z2_2.W0()
                        // and throw NullPointerException before any node work starts.
                        if (composerImpl.a !is f_2) {
                            z2_2.W0()
                            throw NullPointerException()
                        }
                        composerImpl.a0()
                        // O chooses between making a node from k_2.b via m and calling j0();
                        // either way E1 then writes the policy, the locals and later the
                        // materialized modifier.
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.j0()
                        }
                        z2_2.E1(composer, measurePolicy, k_2.g)
                        z2_2.E1(composer, localMap, k_2.f)
                        val setCompositeKeyHash = k_2.j
                        // The key hash is rewritten only on an O pass or when L() no longer
                        // matches the P value captured at the start.
                        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                            g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        z2_2.E1(composer, materialized, k_2.d)
                        // The icon modifier passes 3f as the second of four floats and 13 as the
                        // final argument, with the other floats at zero.
                        val iconModifier =
                            androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 3f, 0.0f, 0.0f, 13)
                        q3_2.a(
                            z2_2.r1(DrawableResources.ic_search, composer, 0),
                            null,
                            iconModifier,
                            v_2.i,
                            composer,
                            0xDB8,
                            0,
                        )
                        androidx.compose.foundation.layout.a_2.d(c_2.l(modifier, 11f), composer)
                        // The label comes from Context.getString on the value read through
                        // composerImpl.l with AndroidCompositionLocals_androidKt.b, not through
                        // z2_2.N1; the cast throws if that value is not a Context.
                        val searchText =
                            (composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context)
                                .getString(R_strings.transport_search)
                        // The style is built inline from the theme description colour, 16 passed
                        // through n6.e_2.x0 and 16777212 as its last argument, so it is recreated
                        // on each run of the body.
                        u7_2.b(
                            searchText,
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
                            n0_2(
                                TransportTheme.getColors(composer, 6).getTextDescription_0d7_KjU(),
                                n6.e_2.x0(16),
                                null,
                                null,
                                0L,
                                0,
                                0L,
                                16777212,
                            ),
                            composer,
                            0,
                            0,
                            0xFFFE,
                        )
                        // s(true) ends the row after its three children; every child must be
                        // emitted between a0() and this call.
                        composerImpl.s(true)
                    } else {
                        (composer as s_2).Q()
                    }
                }
            },
            false,
        )

    internal val `lambda-2`: (o_2, Int) -> Unit =
        d_2(
            -1373409184,
            { composer: o_2, changed: Int ->
                run {
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        // The controller is obtained from j9.b_2.l0 with an empty p0_2 array, so
                        // no elements are passed to it.
                        ScheduleEditText(
                            navController = j9.b_2.l0(arrayOf<p0_2>(), composer),
                            composer = composer,
                            changed = 0x08,
                        )
                    } else {
                        (composer as s_2).Q()
                    }
                }
            },
            false,
        )
}

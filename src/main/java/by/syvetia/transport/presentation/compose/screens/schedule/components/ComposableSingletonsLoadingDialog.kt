/*
 * Caches one content lambda that builds a single row by hand. It colours the base modifier with
 * the theme background through a_2.e and derives a measure policy from n_2.e and b_2.w. It then
 * creates or reuses the layout node and writes policy, locals, key hash and modifier to it. Inside
 * the row it places ProgressBar between two c_2.l calls of width 48f, then closes the node with
 * s(true).
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import by.syvetia.transport.presentation.compose.components.ProgressBar
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import e0.n_2
import e0.t1_2
import h1.d_2
import i2.k_2
import app.filter.b_2
import s1.r0_2
import messages.z2_2
import app.state2.f_2
import app.state2.o_2
import app.state2.s_2

object `ComposableSingletons$LoadingDialogKt` {
    internal val `lambda-1`: (o_2, Int) -> Unit =
        d_2(
            875097098,
            { composer: o_2, changed: Int ->
                run {
                    if ((changed and 0x0B) != 0x02 || !(composer as s_2).B()) {
                        val arrangement = n_2.e
                        val modifier = l1.o_2.c
                        val background =
                            a_2.e(
                                modifier,
                                TransportTheme.getColors(composer, 6).getBackground_0d7_KjU(),
                                r0_2.a,
                            )
                        val measurePolicy = t1_2.b(arrangement, b_2.w, composer, 6)
                        // Inlined row: create or reuse the layout node, then set its policy, locals and modifier
                        val composerImpl = composer as s_2
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.n()
                        val materialized = l1.a_2.d(composer, background)
                        val nodeFactory = k_2.b
                        // The applier field a must be an f_2; otherwise z2_2.W0() is called and a
                        // NullPointerException is thrown, so none of the node steps below run.
                        if (composerImpl.a !is f_2) {
                            z2_2.W0()
                            throw NullPointerException()
                        }
                        composerImpl.a0()
                        // When O is true a new node is made from the k_2.b factory via m;
                        // otherwise j0() is called instead.
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.j0()
                        }
                        z2_2.E1(composer, measurePolicy, k_2.g)
                        z2_2.E1(composer, localMap, k_2.f)
                        val setCompositeKeyHash = k_2.j
                        // The key hash is written only on an O pass or when L() differs from P
                        // read earlier; e.g. with P = 7 and L() = 7 on a non-O pass the write is
                        // skipped.
                        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                            k3.g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        z2_2.E1(composer, materialized, k_2.d)
                        val spacerWidth = 48f
                        androidx.compose.foundation.layout.a_2.d(c_2.l(modifier, spacerWidth), composer)
                        ProgressBar(composer = composer, changed = 0x00)
                        androidx.compose.foundation.layout.a_2.d(c_2.l(modifier, spacerWidth), composer)
                        // s(true) follows the children and a0() precedes them; any new child must
                        // be emitted between the two.
                        composerImpl.s(true)
                    } else {
                        (composer as s_2).Q()
                    }
                }
            },
            false,
        )
}

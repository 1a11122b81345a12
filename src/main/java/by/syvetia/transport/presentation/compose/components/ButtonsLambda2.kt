/*
 * Four-argument body that calls u7_2.b with the literal "Text" and p3, and ignores p1 and p2.
 * ButtonsLambda3 reaches it through ButtonsLambdas.lambda2.
 */
package by.syvetia.transport.presentation.compose.components

import kotlin.jvm.internal.Lambda
import r2.n0_2
import u0.u7_2
import app.state2.o_2
import app.state2.s_2

internal object ButtonsLambda2 : Lambda<Unit>(4),
    Function4<n0_2, Float, o_2?, Int, Unit> {
    /**
     * The cast of the nullable p3 is only reached when p4 and 641 equals 128; on that path p3 must
     * be a non-null s_2.
     */
    override fun invoke(p1: n0_2, p2: Float, p3: o_2?, p4: Int) {
        // Unchanged arguments let the composer skip this group
        if (p4 and 641 != 128 || !(p3 as s_2).B()) u7_2.b(
            "Text", null, 0L, 0L, null, null,
            null, 0L, null, null, 0L,
            0, false, 0, 0, null,
            null, p3, 6, 0, 131070
        ) else (p3 as s_2).Q()
    }
}

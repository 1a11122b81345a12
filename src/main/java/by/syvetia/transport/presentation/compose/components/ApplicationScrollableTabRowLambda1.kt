/*
 * Calls u6_2.a.a with null, zero and p1 arguments followed by the integers 0 and 7. When the skip
 * check holds, it calls Q on p1 instead.
 */
package by.syvetia.transport.presentation.compose.components

import kotlin.jvm.internal.Lambda
import u0.u6_2
import app.state2.o_2
import app.state2.s_2

internal object ApplicationScrollableTabRowLambda1 : Lambda<Unit>(2),
    Function2<o_2, Int, Unit> {
    override fun invoke(p1: o_2, p2: Int) {
        // Unchanged arguments let the composer skip this group
        if (p2 and 11 != 2 || !(p1 as s_2).B())
            u6_2.a.a(
                null,
                0.0f,
                0L,
                p1,
                0,
                7
            )
        else (p1 as s_2).Q()
    }
}

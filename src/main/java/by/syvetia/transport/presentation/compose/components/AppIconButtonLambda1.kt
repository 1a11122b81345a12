/*
 * Singleton two-argument body that passes DrawableResources.ic_delete_forever_dark and p1 to
 * z2_2.r1, then hands that result and p1 to a_2.c. When the skip check holds it calls Q on p1
 * instead; AppIconButtonLambdas wraps it through d_2 as lambda1.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.a_2
import kotlin.jvm.internal.Lambda
import app.di2.DrawableResources
import messages.z2_2
import app.state2.o_2
import app.state2.s_2

internal object AppIconButtonLambda1 : Lambda<Unit>(2),
    Function2<o_2, Int, Unit> {
    override fun invoke(p1: o_2, p2: Int) {
        // Unchanged arguments let the composer skip this group
        if (p2 and 11 != 2 || !(p1 as s_2).B()) {
            a_2.c(
                z2_2.r1(
                    DrawableResources.ic_delete_forever_dark,
                    p1,
                    0
                ), null, null, null,
                null, 0.0f, null, p1, 56, 124
            )
        } else (p1 as s_2).Q()
    }
}

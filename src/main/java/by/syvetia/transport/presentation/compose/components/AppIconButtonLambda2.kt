/*
 * Calls AppIconButton_WH_ejsw with the no-op AppIconButtonLambda2Inner first and
 * AppIconButtonLambdas.lambda1, the wrapped delete-icon body, later on. When the skip check holds,
 * it calls Q on p1 instead.
 */
package by.syvetia.transport.presentation.compose.components

import kotlin.jvm.internal.Lambda
import app.state2.o_2
import app.state2.s_2

internal object AppIconButtonLambda2 : Lambda<Unit>(2),
    Function2<o_2, Int, Unit> {
    override fun invoke(p1: o_2, p2: Int) {
        // Unchanged arguments let the composer skip this group
        if (p2 and 11 != 2 || !(p1 as s_2).B()) AppIconButton_WH_ejsw(
            AppIconButtonLambda2Inner, null,
            false, null, 0.0f, AppIconButtonLambdas.lambda1, p1, 196614, 30
        ) else (p1 as s_2).Q()
    }
}

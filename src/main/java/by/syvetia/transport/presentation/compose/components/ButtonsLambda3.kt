/*
 * Calls SuccessButton_urIfcM4 with ButtonsLambdas.lambda2, the wrapped "Text" body, as its second
 * argument, plus p1. When the skip check holds, it calls Q on p1 instead.
 */
package by.syvetia.transport.presentation.compose.components

import kotlin.jvm.internal.Lambda
import app.state2.o_2
import app.state2.s_2

internal object ButtonsLambda3 : Lambda<Unit>(2),
    Function2<o_2, Int, Unit> {
    override fun invoke(p1: o_2, p2: Int) {
        // Unchanged arguments let the composer skip this group
        if (p2 and 11 != 2 || !(p1 as s_2).B()) SuccessButton_urIfcM4(
            null, ButtonsLambdas.lambda2,
            0.0f, 0.0f, false, null, 0L, 0L,
            null, null, p1, 48, 1021
        ) else (p1 as s_2).Q()
    }
}

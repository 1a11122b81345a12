/*
 * Calls DefaultButton_urIfcM4 with the fixed text "Текст", nulls, false and zeroed numeric
 * arguments, then p1, 48 and 1021. Otherwise it calls Q on p1.
 */
package by.syvetia.transport.presentation.compose.components

import kotlin.jvm.internal.Lambda
import app.state2.o_2
import app.state2.s_2

internal object ButtonsLambda4 : Lambda<Unit>(2),
    Function2<o_2, Int, Unit> {
    override fun invoke(p1: o_2, p2: Int) {
        // Unchanged arguments let the composer skip this group
        if (p2 and 11 != 2 || !(p1 as s_2).B()) DefaultButton_urIfcM4(
            null, "Текст",
            0.0f, 0.0f, false, null, 0L, 0L, null, null, p1, 48, 1021
        ) else (p1 as s_2).Q()
    }
}

/*
 * Calls OutlineButton_bmhU3R4 with "Текст", nulls, false and zeroed numeric arguments, then p1 and
 * the integers 48, 0 and 8189. When the skip check holds, it calls Q on p1.
 */
package by.syvetia.transport.presentation.compose.components

import kotlin.jvm.internal.Lambda
import app.state2.o_2
import app.state2.s_2

internal object ButtonsLambda5 : Lambda<Unit>(2), Function2<o_2, Int, Unit> {
    override fun invoke(p1: o_2, p2: Int) {
        // Unchanged arguments let the composer skip this group
        if (p2 and 11 != 2 || !(p1 as s_2).B()) OutlineButton_bmhU3R4(
            null, "Текст", 0.0f,
            false, 0.0f, 0.0f, null, null, 0L, null, 0L, 0L, null, p1, 48, 0, 8189
        ) else (p1 as s_2).Q()

    }
}

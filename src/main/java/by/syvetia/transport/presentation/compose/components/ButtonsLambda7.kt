/*
 * Calls OutlineButtonWithLoading_0UKuqgg with "Текст" and "Загрузка", isEnabled and isLoading
 * false, null shape, icon and action, and zeroed sizes, padding and colours. Otherwise it calls Q
 * on p1.
 */
package by.syvetia.transport.presentation.compose.components

import kotlin.jvm.internal.Lambda
import app.state2.o_2
import app.state2.s_2

internal object ButtonsLambda7 : Lambda<Unit>(2),
    Function2<o_2, Int, Unit> {
    /**
     * p1 is passed positionally after named arguments, which compiles only while every preceding
     * named argument sits in its declared position, so reordering them breaks the call.
     */
    override fun invoke(p1: o_2, p2: Int) {
        // Unchanged arguments let the composer skip this group
        if (p2 and 11 != 2 || !(p1 as s_2).B()) OutlineButtonWithLoading_0UKuqgg(
            modifier = null,
            text = "Текст",
            loadingText = "Загрузка",
            size = 0.0f,
            isEnabled = false,
            isLoading = false,
            height = 0.0f,
            size3 = 0.0f,
            shape = null,
            contentPadding = 0L,
            icon = null,
            borderColor = 0L,
            containerColor = 0L,
            contentColor = 0L,
            action = null,
            p1,
            i1 = 432,
            i2 = 0,
            i3 = 32761
        )
        else (p1 as s_2).Q()
    }
}

/*
 * Calls SuccessButtonWithLoading_ojSxxCw with text "Текст" and loadingText "Загрузка". isEnabled
 * and isLoading are false, the size and colour parameters are zero, and shape, icon and action are
 * null. When the skip check holds, it calls Q on p1 instead.
 */
package by.syvetia.transport.presentation.compose.components

import kotlin.jvm.internal.Lambda
import app.state2.o_2
import app.state2.s_2

internal object ButtonsLambda6 : Lambda<Unit>(2),
    Function2<o_2, Int, Unit> {
    override fun invoke(p1: o_2, p2: Int) {
        // Unchanged arguments let the composer skip this group
        if (p2 and 11 != 2 || !(p1 as s_2).B()) SuccessButtonWithLoading_ojSxxCw(
            modifier = null, text = "Текст",
            loadingText = "Загрузка", height = 0.0f, size = 0.0f, isEnabled = false,
            isLoading = false, shape = null, containerColor = 0L, loadingCOntentColor = 0L,
            containerColor1 = 0L, textColor = 0L, textColor1 = 0L, icon = null,
            action = null, p1, i1 = 197040, i2 = 0, i3 = 32729
        ) else (p1 as s_2).Q()
    }
}

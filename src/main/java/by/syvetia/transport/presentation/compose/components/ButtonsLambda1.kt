package by.syvetia.transport.presentation.compose.components

import kotlin.jvm.internal.Lambda
import app.state2.o_2
import app.state2.s_2

internal object ButtonsLambda1 : Lambda<Unit>(2),
    Function2<o_2, Int, Unit> {
    /**
     * An intentionally empty body: nothing is drawn whichever branch runs.
     */
    override fun invoke(obj1: o_2, obj2: Int) {
        // Unchanged arguments let the composer skip this group
        if (obj2 and 11 != 2 || !(obj1 as s_2).B()) {
        } else (obj1 as s_2).Q()
    }
}

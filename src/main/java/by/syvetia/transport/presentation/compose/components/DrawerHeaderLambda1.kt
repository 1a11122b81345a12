package by.syvetia.transport.presentation.compose.components

import kotlin.jvm.internal.Lambda
import app.state2.o_2
import app.state2.s_2

internal object DrawerHeaderLambda1 : Lambda<Unit>(2),
    Function2<o_2, Int, Unit> {
    /**
     * Renders DrawerHeader with a zero int and no other arguments.
     */
    override fun invoke(p1: o_2, p2: Int) {
        // Unchanged arguments let the composer skip this group
        if (p2 and 11 != 2 || !(p1 as s_2).B()) DrawerHeader(p1, 0)
        else (p1 as s_2).Q()
    }
}

/*
 * Holds both AppIconButton bodies, each passed once to d_2 with its own fixed integer and false;
 * AppIconButtonLambda2 reads lambda1 from here.
 */
package by.syvetia.transport.presentation.compose.components

import h1.d_2
import app.state2.o_2

object AppIconButtonLambdas {
    val lambda1: Function2<o_2, Int, Unit> =
        d_2(-856147628, AppIconButtonLambda1, false)
    val lambda2: Function2<o_2, Int, Unit> =
        d_2(1752262808, AppIconButtonLambda2, false)
}

/*
 * Exposes AppTextFieldLambda1, wrapped once through d_2 with its own fixed integer and false.
 */
package by.syvetia.transport.presentation.compose.components

import h1.d_2
import app.state2.o_2

object AppTextFieldLambdas {
    val lambda1: Function2<o_2, Int, Unit> =
        d_2(1063253183, AppTextFieldLambda1, false)
}

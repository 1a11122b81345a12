/*
 * Holds all seven Buttons bodies, each passed once to d_2 with its own fixed integer and false.
 * lambda2 alone is a four-argument function, and ButtonsLambda3 reads it from here.
 */
package by.syvetia.transport.presentation.compose.components

import h1.d_2
import r2.n0_2
import app.state2.o_2

internal object ButtonsLambdas {
    /**
     * ButtonsLambda1 does nothing on its non-skip branch and only calls Q on the skip path.
     */
    val lambda1: Function2<o_2, Int, Unit> =
        d_2(-1675959630, ButtonsLambda1, false)
    val lambda2: Function4<n0_2, Float, o_2?, Int, Unit> =
        d_2(1953209793, ButtonsLambda2, false)
    val lambda3: Function2<o_2, Int, Unit> =
        d_2(149691930, ButtonsLambda3, false)
    val lambda4: Function2<o_2, Int, Unit> =
        d_2(-663487588, ButtonsLambda4, false)
    val lambda5: Function2<o_2, Int, Unit> =
        d_2(-480021573, ButtonsLambda5, false)
    val lambda6: Function2<o_2, Int, Unit> =
        d_2(-2121685986, ButtonsLambda6, false)
    val lambda7: Function2<o_2, Int, Unit> =
        d_2(424947677, ButtonsLambda7, false)
}

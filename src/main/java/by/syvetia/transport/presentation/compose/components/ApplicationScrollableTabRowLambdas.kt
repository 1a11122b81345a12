/*
 * Internal holder that exposes ApplicationScrollableTabRowLambda1, wrapped once through d_2 as
 * lambda1.
 */
package by.syvetia.transport.presentation.compose.components

import h1.d_2
import app.state2.o_2

internal object ApplicationScrollableTabRowLambdas {
    val lambda1: Function2<o_2, Int, Unit> =
        d_2(675329356, ApplicationScrollableTabRowLambda1, false)
}

/*
 * Exposes DrawerHeaderLambda1, which calls DrawerHeader(p1, 0) unless skipped, wrapped once
 * through d_2.
 */
package by.syvetia.transport.presentation.compose.components

import h1.d_2
import app.state2.o_2

object DrawerHeaderLambdas {
    val lambda1: Function2<o_2, Int, Unit> =
        d_2(958357998, DrawerHeaderLambda1, false)
}

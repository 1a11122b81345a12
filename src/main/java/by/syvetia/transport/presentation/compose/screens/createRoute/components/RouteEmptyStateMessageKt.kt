/*
 * Holds one composable lambda that, unless the changed-flag check returns early after
 * composer.Q(), renders RouteEmptyStateMessage with only the composer and 0.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import h1.d_2
import app.state2.o_2
import app.state2.s_2

internal object `ComposableSingletons$RouteEmptyStateMessageKt` {

  internal val lambda_1: (o_2, Int) -> Unit =
    d_2(
      -2116777503,
      { composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && (composer as s_2).B()) { // SKIPPED
          composer.Q()
          return@d_2
        }
        RouteEmptyStateMessage(composer, 0)
      },
      false,
    )
}

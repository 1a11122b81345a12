/*
 * Holds one composable lambda that, after the shared changed-flag early exit, renders
 * TransportSelectIcon for METRO in the checked state with a two-argument no-op click handler,
 * giving one fixed sample of the icon.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import by.syvetia.transport.data.utils.TransportTypesForCreateRoute
import h1.d_2
import app.state2.o_2
import app.state2.s_2

internal object `ComposableSingletons$TransportSelectIconKt` {

  internal val lambda_1: (o_2, Int) -> Unit =
    d_2(
      1247318728,
      { composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && (composer as s_2).B()) { // SKIPPED
          composer.Q()
          return@d_2
        }
        TransportSelectIcon(
          transportTypesForCreateRoute =
            TransportTypesForCreateRoute.METRO,
          isChecked = true,
          onIconChipClick = { _, _ -> },
          composer = composer,
          changed = 438,
        )
      },
      false,
    )
}

/*
 * Holds one composable lambda that renders OptimumRouteCard with a hand-built sample route: six
 * OptimumRouteElementViewEntity items wrapped in an OptimumRouteViewEntity, a null second
 * argument, Days built from the current Context's resources, a fresh SettingsTimeData and an empty
 * callback. After the same changed-flag early exit as the other lambdas, it builds the data, reads
 * the Context through the composer and then makes the call on that composer.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute
import by.syvetia.transport.data.utils.Days
import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteElementViewEntity
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteViewEntity
import h1.d_2
import app.state2.o_2
import app.state2.s_2

internal object `ComposableSingletons$OptimumRouteCardKt` {

  internal val lambda_1: (o_2, Int) -> Unit =
    d_2(
      2056902214,
      { composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && (composer as s_2).B()) { // SKIPPED
          composer.Q()
          return@d_2
        }
        // Only the second argument changes between elements (6, 0, 1, 4, 3, 4), so the card
        // receives several values of it while every other number stays fixed.
        val routeElements =
          listOf(
            OptimumRouteElementViewEntity("1", 6, 12, 12, 13, 14, 0, emptyList()),
            OptimumRouteElementViewEntity("2", 0, 12, 12, 13, 14, 0, emptyList()),
            OptimumRouteElementViewEntity("3", 1, 12, 12, 13, 14, 0, emptyList()),
            OptimumRouteElementViewEntity("4", 4, 12, 12, 13, 14, 0, emptyList()),
            OptimumRouteElementViewEntity("5", 3, 12, 12, 13, 14, 0, emptyList()),
            OptimumRouteElementViewEntity("4", 4, 12, 12, 13, 14, 0, emptyList()),
          )
        val route =
          OptimumRouteViewEntity(
            "12h",
            12,
            "12:00",
            0,
            false,
            false,
            false,
            1,
            "1456",
            "Грушевская",
            GrpcOptimumRoute(emptyList()),
            1,
            routeElements,
          )
        val composerImpl = composer as s_2
        // Casting the composition-local value to Context throws ClassCastException if it is
        // anything else. Its resources are what Days is built from.
        val resources = (composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context).resources
        OptimumRouteCard(
          route,
          null,
          Days(resources),
          SettingsTimeData(),
          {},
          composerImpl,
          29192,
          2,
        )
      },
      false,
    )
}

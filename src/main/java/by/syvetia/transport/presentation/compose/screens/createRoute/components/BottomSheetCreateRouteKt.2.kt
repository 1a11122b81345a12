package by.syvetia.transport.presentation.compose.screens.createRoute.components

import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.data.utils.TransportTypesForCreateRoute
import by.syvetia.transport.presentation.compose.screens.createRoute.state.CreateRouteState
import h1.d_2
import i0.f0_2
import app.state2.o_2
import app.state2.s_2

/**
 * Holds preview content blocks as single shared values, so each lambda is built once rather than
 * on every call.
 */
internal object `ComposableSingletons$BottomSheetCreateRouteKt` {

  /**
   * Takes four arguments and does nothing, so any caller that needs a slot filled can pass it
   * without emitting content.
   */
  internal val lambda_1: (f0_2, Int, o_2, Int) -> Unit =
    d_2(
      2115601551,
      { _: f0_2, _: Int, _: o_2, _: Int -> },
      false,
    )

  internal val lambda_2: (o_2, Int) -> Unit =
    d_2(
      -1140627226,
      { composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && (composer as s_2).B()) { // SKIPPED
          composer.Q()
          return@d_2
        }
        // The state has the sheet shown and no departure or arrival. The settings and temporary
        // settings differ, so both values can be told apart in the preview.
        BottomSheetCreateRoute(
          CreateRouteState(
            departure = null,
            arrival = null,
            settingsTime =
              SettingsTimeData.ZERO.copy(
                latitude = 1L,
                accuracyM = 1,
              ),
            temporarySettingsTime =
              SettingsTimeData(
                earlyDepartureMin = 1,
                earlyArrivalMin = 1,
                maxWaitTimeMin = 2,
                latitude = 2L,
                accuracyM = 2,
                longitude = 2L,
              ),
            isShowingBottomSheetCreateRoute = true,
            routesAtTheTimeOfDeparture = emptyList(),
            optimumRoutes = emptyList(),
            isRouteChecked = false,
            tempTransportTypeList =
              listOf(
                Pair(TransportTypesForCreateRoute.BUS, true),
                Pair(TransportTypesForCreateRoute.TROLLEYBUS, false),
                Pair(TransportTypesForCreateRoute.TRAM, false),
                Pair(TransportTypesForCreateRoute.ROUTE_TAXI, true),
                Pair(TransportTypesForCreateRoute.METRO, false),
                Pair(TransportTypesForCreateRoute.ALL_TRAINS, false),
              ),
            isCalendarDialogVisible = false,
            savedTransportTypes = emptyList(),
          ),
          { _, _ -> },
          { _, _, _, _ -> },
          {},
          composer,
          3504,
        )
      },
      false,
    )
}

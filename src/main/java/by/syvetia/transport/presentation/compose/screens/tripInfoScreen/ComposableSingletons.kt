/*
 * Holds one composable lambda that builds a fixed four-stop sample trip from Уручье to Малиновка
 * and draws TripInfoScreen with it, passing empty callbacks so the screen renders without live
 * data or reacting to input.
 */
package by.syvetia.transport.presentation.compose.screens.tripInfoScreen

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoDataState
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoState
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.viewEntities.TripInfoItemViewEntity

/**
 * The lambda is stored once on this object and reused, but its route list and states are rebuilt
 * on every call.
 */
public object ComposableSingletonsTripInfoScreenKt {
    // Renders the trip info screen with a fixed sample trip
    internal val lambda_1: @Composable () -> Unit = {
        val bus_route: List<TripInfoItemViewEntity> = listOf(
            TripInfoItemViewEntity("Уручье", 0L, 1, "12:03"),
            TripInfoItemViewEntity("Немига", 1L, 2, "13:01"),
            TripInfoItemViewEntity("Грушевская", 2L, 3, "14:24"),
            TripInfoItemViewEntity("Малиновка", 3L, 4, "15:36")
        )
        val success = TripInfoDataState.Success("Уручье", "Малиновка", 0, bus_route)
        TripInfoScreen(
            TripInfoState("101", 0, 1, 1L, false, 0, success, ""),
            true,
            {},
            {},
            {}
        )
    }
}

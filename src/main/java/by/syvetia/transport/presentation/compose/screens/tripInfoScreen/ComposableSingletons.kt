package by.syvetia.transport.presentation.compose.screens.tripInfoScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoDataState
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoState
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.viewEntities.TripInfoItemViewEntity

public object `ComposableSingletons$TripInfoScreenKt` {
    // Renders the trip info screen with a fixed sample trip
    internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(-367398690, false) { composer: Composer, i10: Int ->
        // Nothing to redraw when the composer is skipping this group
        if ((i10 and 11) == 2 && composer.skipping) {
            // Skipping happens only when the low flag bits of the changed mask equal 2, meaning no
            // parameter changed, and the composer allows skipping; the group must still be closed
            // with this call.
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // Stop numbers run from 1 to 4 in the same order as the listed times, so the sample route
        // reads from the first stop to the last.
        val bus_route: List<TripInfoItemViewEntity> = listOf(
            TripInfoItemViewEntity("Уручье", 0L, 1, "12:03"),
            TripInfoItemViewEntity("Немига", 1L, 2, "13:01"),
            TripInfoItemViewEntity("Грушевская", 2L, 3, "14:24"),
            TripInfoItemViewEntity("Малиновка", 3L, 4, "15:36")
        )
        // Origin and destination repeat the first and last stop names of the sample route.
        val success = TripInfoDataState.Success("Уручье", "Малиновка", 0, bus_route)
        // The trailing integer is the changed-flags mask passed down to the screen.
        TripInfoScreen(
            TripInfoState("101", 0, 1, 1L, false, 0, success, ""),
            true,
            {},
            {},
            {},
            composer,
            28080
        )
    }
}

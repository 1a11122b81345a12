/*
 * Stores one transport type's on/off choice in preferences. It then rebuilds the path screen state
 * from the current selections and mirrors the selected ids into the pending path data. The
 * preference write runs before the state is rebuilt.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.utils.TransportTypesForCreateRoute
import by.syvetia.transport.presentation.viewmodel.PathViewModel
import kotlinx.coroutines.CoroutineScope

class TransportSelectionLambda(
    private val viewModel: PathViewModel,
    private val transportType: TransportTypesForCreateRoute,
    private val selected: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = viewModel.pathPreferences.preferences
        // The key is chosen by enum position, so reordering the enum changes which key is written.
        // Positions above 5 write nothing but still refresh the state.
        when (transportType.ordinal) {
            0 -> preferences.putBoolean("BUS_SELECTED", selected)
            1 -> preferences.putBoolean("TROLL_SELECTED", selected)
            2 -> preferences.putBoolean("TRAM_SELECTED", selected)
            3 -> preferences.putBoolean("ROUTE_TAXI_SELECTED", selected)
            4 -> preferences.putBoolean("METRO_SELECTED", selected)
            5 -> preferences.putBoolean("ALL_TRAINS_SELECTED", selected)
            else -> {}
        }
        val selectedTransports = viewModel.getTransportSelections()
        viewModel._state.emit(
            viewModel._state.value.copy(
                selectedTransportItems = selectedTransports,
                selectedAllTransportItems = PathViewModel.allSelected(selectedTransports)
            )
        )
        // The ids are read back from the state value just emitted. If pathData is null, it stays
        // null.
        viewModel.pathData =
            viewModel.pathData?.copy(
                transportList = viewModel._state.value.selectedTransportItems.map { it.first.id }
            )
    }
}

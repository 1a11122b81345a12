/*
 * Collects the view model's selected destination flow into a StateCollector holding the
 * destination and fragment.
 */
package app.map.ui

import app.sync.StateCollector

class DestinationObserver(
    private val fragment: ActivityHost,
    private val destination: d5.b0_2,
) {
    suspend fun observe() = fragment.viewModel.selectedDestinationFlow.collect(StateCollector(9, destination, fragment))
}

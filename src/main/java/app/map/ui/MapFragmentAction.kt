/*
 * Turns the fragment's settings view model into a one-argument function, so a sheet row can hold
 * an action that passes the tapped BottomSheetElement to onBottomSheetElementToggled.
 */
package app.map.ui

import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetElement

/**
 * One-argument action of the map fragment; the layers sheet rows pass kind 4, the only kind named:
 * a tap toggles the tapped layer element through the fragment's settings view model.
 */
class MapFragmentAction(
    private val fragment: MapFragment,
    private val kind: Int,
) : (BottomSheetElement) -> Unit {
    override fun invoke(element: BottomSheetElement) {
        fragment.settingsViewModel.onBottomSheetElementToggled(element)
    }
}

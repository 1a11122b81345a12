package app.map.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import by.syvetia.transport.presentation.compose.components.MapTypes
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetState
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Composable body picked by kind: 0 sets the map type and draws the toggle content, 1 draws the
 * bottom sheet, any other kind wraps kind 1 in TransportTheme.
 */
class SettingsScreenContent(
    private val fragment: MapFragment,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(): Unit =
        when (kind) {
            0 -> {
                    // The value is built once and remembered, so later passes reuse the same
                    // instance.
                    val view = remember { mutableStateOf(true) }
                    // The remembered toggle state decides which map type is shown.
                    val mapMargins2 = view.value
                    // This runs on every pass, so the map type is set again to match the current
                    // toggle value each time.
                    if (mapMargins2) {
                        val mapView = this.fragment.map
                        mapView.googleMap.setMapType(1)
                    } else {
                        val map = this.fragment.map
                        map.googleMap.setMapType(2)
                    }
                    // Both actions share the toggle state view; they are remembered in separate
                    // slots so the same lambdas reach MapTypes on every pass.
                    val firstAction = remember { { view.value = true } }
                    val secondAction = remember { { view.value = false } }
                    TransportTheme {
                        MapTypes(view.value, firstAction, secondAction)
                    }
                Unit
            }
            1 -> {
                    val settingsViewModel = this.fragment.settingsViewModel
                    // collectAsState gives the current BottomSheetState, and only its uiState is
                    // handed to the sheet content.
                    val value = settingsViewModel.mutableBottomSheetState.collectAsState()
                        .value as BottomSheetState
                    val uIState = value.uiState
                    Column(Modifier) {
                        LazyColumn(content = BottomSheetListContent(uIState, fragment))
                    }
                Unit
            }
            else -> {
                    // Kind 1 is wrapped here so the bottom sheet is drawn inside the app theme.
                    TransportTheme {
                        SettingsScreenContent(fragment, 1)()
                    }
                Unit
            }
        }
}

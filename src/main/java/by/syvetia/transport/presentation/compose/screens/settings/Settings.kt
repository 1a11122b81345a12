/*
 * Renders the settings screen as a list of rows over a modal bottom sheet. The first `Settings`
 * overload collects the view model's setting and bottom-sheet flows and maps its callbacks onto
 * view model calls. It passes them to the stateless overload, which owns the sheet's show/hide
 * state. A row that opens the sheet first reports its `BottomSheetType` through
 * `changeBottomSheetType` and then shows the sheet. The sheet renders whatever
 * `bottomSheetState.uiState` currently holds and hides itself through its close callback.
 */
package by.syvetia.transport.presentation.compose.screens.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.types.TransportType
import by.syvetia.transport.presentation.compose.components.Divider
import by.syvetia.transport.presentation.compose.components.Toolbar
import by.syvetia.transport.presentation.compose.screens.settings.components.ContentView
import by.syvetia.transport.presentation.compose.screens.settings.components.SettingsBottomSheet
import by.syvetia.transport.presentation.compose.screens.settings.components.SettingsTitle
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetState
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState
import by.syvetia.transport.data.utils.theme.ThemeType
import by.syvetia.transport.presentation.compose.screens.settings.state.SettingState
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetElement
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetType
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsAction
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsElement
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.theme.bottomSheetShapes
import by.syvetia.transport.presentation.viewmodel.SettingsViewModel
import by.syvetia.transport.utils.ShowTransportOnMapsManager
import by.syvetia.transport.utils.extensions.getActivity
import app.presentation.coroutines.SettingsActionContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun Settings(
    modifier: Modifier = Modifier,
    viewModel: SettingsViewModel = viewModel(),
) {
    // `collectAsState` turns each flow into Compose state, so every new emission recomposes this
    // function and passes fresh values down.
    val settingState by viewModel.mutableSettingState.collectAsState()
    val bottomSheetState by viewModel.mutableBottomSheetState.collectAsState()

    // Splitting into a stateless overload lets the preview supply fixed state. Settings actions
    // run as coroutines in `viewModelScope`, built by `SettingsActionContinuation` from the action
    // and the view model. A map-transport change is followed by `refreshSettingsState` so the list
    // reflects it.
    Settings(
        modifier = modifier,
        settingState = settingState,
        bottomSheetState = bottomSheetState,
        updateFilterTypes = viewModel::onBottomSheetElementToggled,
        settingsAction = {
            viewModel.viewModelScope.launch(block = SettingsActionContinuation(it, viewModel, null) as suspend CoroutineScope.() -> Unit)
        },
        changeTransportOnMaps = {
            ShowTransportOnMapsManager.change(it)
            viewModel.refreshSettingsState()
        },
        changeBottomSheetType = {
           viewModel.showBottomSheet(it)
        },
    )
}

/**
 * Stateless layout that receives every value and callback from its caller, so it can be driven by
 * the view model or by fixed preview data.
 */
@Composable
fun Settings(
    settingState: SettingState,
    bottomSheetState: BottomSheetState,
    modifier: Modifier = Modifier,
    updateFilterTypes: (BottomSheetElement) -> Unit,
    settingsAction: (SettingsAction) -> Unit,
    changeTransportOnMaps: (TransportType) -> Unit,
    changeBottomSheetType: (BottomSheetType) -> Unit,
) {
    // `show()` and `hide()` on the sheet state are suspend functions, so they need a scope tied to
    // this composition rather than to the view model.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, and `remember` keeps its state across recompositions, so new
    // `bottomSheetState` values change the sheet's content but never its visibility.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden
    )

    // Theme and locale picks from the sheet are wrapped into `SettingsAction` values and go
    // through the same `settingsAction` path as actions from the list.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetContent ={
            SettingsBottomSheet(
                bottomSheetState = bottomSheetState.uiState,
                updateFilteredTypes = updateFilterTypes,
                onChangeTheme = { settingsAction.invoke(SettingsAction.ChangeTheme(it)) },
                onChangeLocale = { settingsAction.invoke(SettingsAction.ChangeLocale(it)) }
            ) {
                // This trailing lambda is the sheet's close callback; it only hides the sheet and
                // leaves `bottomSheetState` unchanged.
                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }
            }
        },
        sheetState = modalBottomSheetState,
        sheetShape = bottomSheetShapes,
        scrimColor = Color(
            red = 0.007f,
            green = 0.049f,
            blue = 0.112f,
            alpha = 0.64f
        ),
        content = {
            if (settingState is SettingState.CommonState) {
                // Only `CommonState` draws content; any other `SettingState` leaves the area
                // behind the sheet empty.
                CommonStateView(
                    list = settingState.settingsElement,
                    settingsAction = settingsAction,
                    changeTransportOnMaps = changeTransportOnMaps,
                    changeBottomSheetType = changeBottomSheetType
                ) {
                    coroutineScope.launch {
                        // Reached after `changeBottomSheetType` has already been called in
                        // `CommonStateView`, so the type is requested before the sheet opens.
                        modalBottomSheetState.show()
                    }
                }
            }
        }
    )
}

/**
 * Wraps the settings list in a `Scaffold` with a toolbar and pairs opening a sheet with choosing
 * its type.
 */
@Composable
fun CommonStateView(
    list: List<SettingsElement>,
    settingsAction: (SettingsAction) -> Unit,
    changeTransportOnMaps: (TransportType) -> Unit,
    changeBottomSheetType: (BottomSheetType) -> Unit,
    showBottomSheet: () -> Unit
) {
    // Read during composition because the back handler runs later outside it; if `getActivity`
    // returns null, pressing back does nothing.
    val context = LocalContext.current
    Scaffold(
        topBar = {
            Toolbar(title = R.string.settings, onBackPressed = {
                context.getActivity()?.finish()
            })
        },
    ) { padding ->
        ListSettingsElement(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = 16.dp)
                .padding(top = 6.dp),
            list = list,
            onOpenBottomSheet = {
                changeBottomSheetType(it)
                showBottomSheet()
            },
            settingsAction = settingsAction,
            changeTransportOnMaps = changeTransportOnMaps
        )
    }
}

/**
 * Draws each `SettingsElement` as a divider, a title or an interactive content row, in list order.
 */
@Composable
fun ListSettingsElement(
    modifier: Modifier = Modifier,
    list: List<SettingsElement>,
    onOpenBottomSheet: (BottomSheetType) -> Unit,
    settingsAction: (SettingsAction) -> Unit,
    changeTransportOnMaps: (TransportType) -> Unit,
) {
    // An empty list still yields one item, the bottom spacer.
    LazyColumn(modifier = modifier) {
        items(list) { item ->
            when (item) {
                // `Divider` is matched by equality and the others by type; the `when` covers
                // exactly these three cases.
                SettingsElement.Divider -> Divider()
                is SettingsElement.Title -> SettingsTitle(item.title)
                is SettingsElement.Content -> {
                    // Content rows get all three callbacks because a row may open a sheet, fire an
                    // action or toggle map transport.
                    ContentView(
                        content = item.settingsContent,
                        onOpenBottomSheet = onOpenBottomSheet,
                        settingsAction = settingsAction,
                        changeTransportOnMaps = changeTransportOnMaps
                    )
                }
            }
        }
        // The trailing 16 dp spacer keeps the last row off the bottom edge.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Preview with an empty list and a dark-theme sheet state; all callbacks are no-ops, and the sheet
 * stays hidden until it is shown.
 */
@Composable
@Preview
private fun PreviewSettings() {
    TransportTheme {
        Settings(
            settingState = SettingState.CommonState(emptyList()),
            bottomSheetState = BottomSheetState(BottomSheetUiState.DarkThemeState(ThemeType.SYSTEM, R.string.dark_theme)),
            updateFilterTypes = {},
            settingsAction = {},
            changeTransportOnMaps = {},
            changeBottomSheetType = {}
        )
    }
}

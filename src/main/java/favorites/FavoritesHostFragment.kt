/*
 * Builds a Compose screen with a tab row above one content area. The selected tab index lives in
 * remembered composition state, and each tab's click writes its screen index into it. Index 0
 * shows the favourite stops, bound to the activity-scoped view model's state and callbacks. Any
 * other index shows the routes screen, which takes no arguments here. Stop callbacks go either to
 * the view model or to bottom sheets shown on the parent fragment manager.
 */
package favorites

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.screens.favorites.FavoriteRoutes
import by.syvetia.transport.presentation.compose.screens.favorites.FavoriteStops
import by.syvetia.transport.presentation.compose.screens.favorites.FavoritesHostScreen
import by.syvetia.transport.presentation.compose.screens.favorites.dialogs.ShowFullTransportBottomSheetDialog
import app.viewmodel.ChangeFavoritesStopInfoBottomSheet
import by.syvetia.transport.presentation.compose.utils.BaseComposeFragment
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2

/**
 * MainActivity's favourites tab: the favourite stops (with their routes' live minutes) and the
 * favourite routes, one tab each.
 */
class FavoritesHostFragment : BaseComposeFragment() {

    /**
     * Set by MainActivity the first time the tab opens; while it is false the tabs are locked until
     * the screen has loaded.
     */
    var contentLoaded = false

    /** The same view model MainActivity holds, so its timer runs once. */
    private val favoriteStopsViewModel: FavoriteStopsViewModelV2 by activityViewModels()

    /**
     * The returned lambda is the fragment's whole UI. selected is only remembered, not saved, so
     * it starts again at the stops tab whenever the composition is recreated.
     */
    override fun getComposableFunction(): @Composable () -> Unit = {
        var selected by remember { mutableIntStateOf(0) }
        Column(modifier = Modifier.fillMaxSize()) {
            TabRow(selectedTabIndex = selected) {
                // Each tab's selected test and its click both use the screen's index, so the
                // indices must match the branches below: 0 for stops, anything else for routes.
                screens.forEach { screen ->
                    Tab(
                        selected = selected == screen.index,
                        onClick = { selected = screen.index },
                        text = { Text(text = stringResource(id = screen.title)) }
                    )
                }
            }
            when (selected) {
                0 -> {
                    // The state is collected only while the stops tab is composed, so switching
                    // tabs stops collection and each new state recomposes the list.
                    val state by favoriteStopsViewModel.state.collectAsState()
                    // The back arrow casts the host to MainActivity, so this fragment must live in
                    // that activity or the cast throws.
                    FavoriteStops(
                        favoriteStopsState = state,
                        favoriteRoutesState = favoriteStopsViewModel.routesByStop,
                        onArrowBackClick = { (requireActivity() as MainActivity).returnToMap() },
                        onDeleteStopClick = { stopId -> favoriteStopsViewModel.removeStop(stopId) },
                        onRouteNumberClick = { stopId ->
                            // The stop's routes in order, then the sheet with all its transport.
                            favoriteStopsViewModel.dropStopRoutes(stopId)
                            ShowFullTransportBottomSheetDialog.newInstance(stopId).show(parentFragmentManager, "FULL_TRANSPORT_DIALOG_TAG")
                        },
                        onLabelClick = { stopId, label ->
                            ChangeFavoritesStopInfoBottomSheet.newInstance(stopId, label).show(parentFragmentManager, "CHANGE_LABEL_DIALOG_TAG")
                        },
                        onChangeStopSequence = { stops -> favoriteStopsViewModel.changeStopSequence(stops) },
                    )
                }
                else -> FavoriteRoutes()
            }
        }
    }

    /**
     * Shared by all instances; each entry's index is both its tab position and the value the when
     * branch tests.
     */
    companion object {
        /** The two tabs: stops, then routes. */
        val screens = listOf(
            FavoritesHostScreen(0, R.string.stops),
            FavoritesHostScreen(1, R.string.routes),
        )
    }
}

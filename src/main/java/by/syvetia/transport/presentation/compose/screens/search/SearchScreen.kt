/*
 * Builds the search screen from the view model's flows. It collects the results, the search state
 * and the history, reads the query text, and on each recomposition picks a spinner, the
 * nothing-found prompt or a result list. The region row launches the city picker; an OK result
 * emits a state with all regions off and then fires SearchFlagEmitter. A picked item is saved
 * through SearchItemAction, then either handed to the caller as a route or shown on the map in
 * MainActivity after the back action.
 */
package by.syvetia.transport.presentation.compose.screens.search

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di2.R_strings
import app.presentation.coroutines.SearchFlagEmitter
import app.utils.localizedName
import app.presentation.coroutines.SearchItemAction
import by.syvetia.transport.R
import by.syvetia.transport.data.grpc.response.ShowAddressOnMap
import by.syvetia.transport.presentation.compose.components.LoadingScreen
import by.syvetia.transport.presentation.compose.components.SearchToolbar
import by.syvetia.transport.presentation.compose.screens.schedule.navigation.ScheduleDestinations
import by.syvetia.transport.presentation.compose.screens.search.components.NothingFound
import by.syvetia.transport.presentation.compose.screens.search.components.SearchElementsList
import by.syvetia.transport.presentation.compose.screens.search.components.SelectRegionPart
import by.syvetia.transport.presentation.compose.screens.search.state.AddressInfoItem
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.SearchItem
import by.syvetia.transport.presentation.compose.screens.search.state.SearchResultType
import by.syvetia.transport.presentation.compose.screens.search.state.StopInfoItem
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.ui.SelectCityActivity
import by.syvetia.transport.presentation.viewmodel.MapViewModel
import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import by.syvetia.transport.utils.extensions.getActivity
import by.syvetia.transport.utils.extensions.getViewModelStoreOwner
import kotlinx.coroutines.launch
import maps.GeoPoint

/**
 * Search screen of stops, routes and addresses: a search bar over the view model's text and the
 * results; a search that finds nothing offers the search in all regions.
 *
 * Every picked result is saved to the search history (SearchItemAction); a route card also goes
 * to [onClickRouteCard], a stop or an address closes the search ([onOsmReady]) and opens on the
 * map ([showOnMap]).
 * [onOsmReady] is the bar's back action (the schedule pops search with it, the fragment closes).
 * With [isEnablePadding] the bar grows by the status bar height. Under the bar the region searched
 * in (all regions after NothingFound's action); a tap opens the city picker, whose choice
 * (SelectCityFinisher: the search's place, the all-regions flag cleared) the search then follows.
 */
@Composable
fun SearchScreen(
    isEnablePadding: Boolean,
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current.getViewModelStoreOwner()
            ?: throw NullPointerException("ViewModelStoreOwner is null"),
    ),
    updateDestination: (String) -> Unit = {},
    onClickRouteCard: (RouteInfoItem) -> Unit = {},
    onOsmReady: () -> Unit = {},
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so on
    // return the screen first shows the last value.
    val searchResult by viewModel.searchResult.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Read as a plain string on each composition. The toolbar writes back through
    // setTextAndPlaceCursorAtEnd, so the cursor moves to the end on every change.
    val text = viewModel.searchTextState.text.toString()
    val searchState by viewModel.searchState.collectAsStateWithLifecycle()
    val history by viewModel.historyResult.collectAsStateWithLifecycle()
    // Registered during composition, as the Activity Result API requires. Only RESULT_OK reacts,
    // so backing out of the picker leaves the region as it was.
    val regionPicker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) scope.launch {
            // Both steps run in one coroutine, so the cleared flag is emitted before
            // SearchFlagEmitter runs.
            viewModel.mutableSearchState.emit(viewModel.searchState.value.copy(isAllRegionsEnabled = false))
            SearchFlagEmitter(viewModel, false).emit()
        }
    }

    // Reported once on entry, as the schedule table does for its own path.
    LaunchedEffect(Unit) {
        updateDestination(ScheduleDestinations.SEARCH_CONTAINER.path)
    }

    Column(modifier = modifier.fillMaxSize()) {
        SearchToolbar(
            isChangeSize = isEnablePadding,
            hint = R_strings.search_hint,
            text = text,
            onBackPressed = onOsmReady,
            onTextChanged = { viewModel.searchTextState.setTextAndPlaceCursorAtEnd(it) },
        )
        SelectRegionPart(
            currentRegion = if (searchState.isAllRegionsEnabled) {
                // In all-regions mode the label is the placeholder place's name in the current
                // language, chosen by localizedName from its local, national and English names.
                PlaceViewEntity.getAllRegionsDummy().run { localizedName(viewModel.localeManager.getLanguage(), name, nameNational, nameEn) }
            } else {
                searchState.selectedCity
            },
            onClick = { regionPicker.launch(Intent(context, SelectCityActivity::class.java)) },
        )
        // Order matters. Loading wins over everything, and the nothing-found prompt needs an empty
        // list and a non-blank query. Example: query "ab" with zero hits shows NothingFound, while
        // a blank query with zero hits shows the history.
        when {
            searchResult.type == SearchResultType.Loading -> LoadingScreen()
            searchResult.list.isEmpty() && text.isNotBlank() ->
                NothingFound(searchText = text) {
                    // Runs the current text through updateSearchQuery again, in this screen's
                    // scope, which is cancelled when the screen leaves composition.
                    scope.launch { viewModel.updateSearchQuery(text) }
                }
            // A cleared field shows the search history: the view model drops blank queries and keeps the last list.
            else -> SearchElementsList(
                searchItems = if (text.isBlank()) history else searchResult.list,
                onRemove = {},
                onClick = { item ->
                    // Every pick goes into the search history; a route also opens in the caller.
                    viewModel.scope.launch { SearchItemAction(item, viewModel).run() }
                    if (item is RouteInfoItem) {
                        // A route pick does not close the search here; the caller decides where
                        // the route card leads.
                        onClickRouteCard(item)
                    } else {
                        // The back action runs before the map switch. If the context's activity is
                        // not a MainActivity, the as? cast yields null and nothing is shown.
                        onOsmReady()
                        (context.getActivity() as? MainActivity)?.showOnMap(item)
                    }
                },
            )
        }
    }
}

/**
 * A picked stop or address on the map: the map tab is chosen (its button pops the tabs and screens
 * over the map), then the stops of that name open as the map opens stops ([MainActivity.openStopsByIds])
 * or the address as the map shows one (MapViewModel.showAddressOnMap: its point and the address
 * sheet, the street over the full name as the result row shows them).
 */
private fun MainActivity.showOnMap(item: SearchItem) {
    // The map tab is selected first, so the map is the visible screen when the stops or the
    // address open.
    mainBinding.content.bottomNavigation.selectedItemId = R.id.navigation_map
    // From the screen only stops and addresses arrive here, because route items went to
    // onClickRouteCard; any other SearchItem is ignored.
    when (item) {
        is StopInfoItem -> openStopsByIds(item.ids)
        is AddressInfoItem -> runWhenMapReady {
            // Deferred through runWhenMapReady until the map can take it. item.street is passed in
            // both the first and the third place of ShowAddressOnMap.
            MapViewModel.showAddressOnMap(
                supportFragmentManager,
                ShowAddressOnMap(item.street, item.name, item.street, item.lat, item.lon),
                GeoPoint(item.lat, item.lon),
            )
        }
        else -> {}
    }
}

package by.syvetia.transport.presentation.compose.screens.search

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
import app.presentation.coroutines.SearchItemAction
import by.syvetia.transport.presentation.compose.components.LoadingScreen
import by.syvetia.transport.presentation.compose.components.SearchToolbar
import by.syvetia.transport.presentation.compose.screens.schedule.navigation.ScheduleDestinations
import by.syvetia.transport.presentation.compose.screens.search.components.NothingFound
import by.syvetia.transport.presentation.compose.screens.search.components.SearchElementsList
import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.SearchResultType
import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import by.syvetia.transport.utils.extensions.getViewModelStoreOwner
import kotlinx.coroutines.launch

/**
 * Search screen of stops, routes and addresses: a search bar over the view model's text and the
 * results; a search that finds nothing offers the search in all regions.
 *
 * Every picked result is saved to the search history (SearchItemAction); a route card also goes
 * to [onClickRouteCard].
 * [onOsmReady] is the bar's back action (the schedule pops search with it, the fragment closes).
 * With [isEnablePadding] the bar grows by the status bar height.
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
    val searchResult by viewModel.searchResult.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val text = viewModel.searchTextState.text.toString()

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
        when {
            searchResult.type == SearchResultType.Loading -> LoadingScreen()
            searchResult.list.isEmpty() && text.isNotBlank() ->
                NothingFound(searchText = text) {
                    scope.launch { viewModel.updateSearchQuery(text) }
                }
            // A cleared field shows no results: the view model drops blank queries and keeps the last list.
            else -> SearchElementsList(
                searchItems = if (text.isBlank()) emptyList() else searchResult.list,
                onRemove = {},
                onClick = { item ->
                    // Every pick goes into the search history; a route also opens in the caller.
                    viewModel.scope.launch { SearchItemAction(item, viewModel).run() }
                    if (item is RouteInfoItem) onClickRouteCard(item)
                },
            )
        }
    }
}

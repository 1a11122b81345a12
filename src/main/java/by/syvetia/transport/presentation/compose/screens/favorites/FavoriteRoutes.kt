/*
 * Shows the favorite routes screen. The first overload collects the view model's route state and
 * turns each delete request into a coroutine on the model's scope. The second overload is
 * stateless and renders either an empty placeholder or a scrolling list. Every row receives the
 * same delete callback, so a route id travels from the row back up to the view model.
 */
package by.syvetia.transport.presentation.compose.screens.favorites

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.favorite.model.FavoriteRouteForFavoriteScreen
import by.syvetia.transport.presentation.compose.screens.favorites.components.FavoriteRouteItem
import by.syvetia.transport.presentation.compose.screens.favorites.components.NoRoutesFound
import by.syvetia.transport.presentation.compose.screens.favorites.state.FavoritesRouteState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.viewmodel.FavoriteRoutesViewModel
import by.syvetia.transport.utils.extensions.getViewModelStoreOwner
import kotlinx.coroutines.launch

/**
 * Resolves the view model through the store owner found from the current context, not the nearest
 * composition owner. If no owner is found this throws, so this overload must run under a context
 * that provides one.
 */
@Composable
fun FavoriteRoutes(
    model: FavoriteRoutesViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current.getViewModelStoreOwner()
            ?: throw NullPointerException("ViewModelStoreOwner is null")
    ),
) {
    // Recomposes whenever the state flow emits, so a deletion that updates the model's state
    // redraws the screen.
    val routeState by model.routeState.collectAsState()
    FavoriteRoutes(
        routeState = routeState,
        onDelete = { routeId ->
            model.scope.launch(model.exceptionHandler) { setIsFavoriteRoute(model, routeId) }
        }
    )
}

@Composable
fun FavoriteRoutes(
    routeState: FavoritesRouteState,
    onDelete: (Long) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(TransportTheme.colors.background),
    ) {
        // The target is a boolean, so the transition plays only when the list switches between
        // empty and non-empty, not when items change inside a non-empty list.
        AnimatedContent(
            targetState = routeState.listOfFavoriteRoutes.isEmpty(),
            label = "FavoriteRoutesAnimateContent"
        ) { noRoutesFound ->
            if (noRoutesFound) {
                NoRoutesFound()
            } else {
                ListItems(
                    listOfFavoriteRoutes = routeState.listOfFavoriteRoutes,
                    onDelete = onDelete,
                )
            }
        }
    }
}

@Composable
private fun ListItems(
    listOfFavoriteRoutes: List<FavoriteRouteForFavoriteScreen>,
    onDelete: (Long) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
            .background(TransportTheme.colors.createRouteBg),
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        // The index is unused, and a divider follows every row, including the last one.
        itemsIndexed(
            items = listOfFavoriteRoutes,
        ) { _, favoriteRoute ->
            FavoriteRouteItem(
                routeItem = favoriteRoute,
                onDelete = onDelete,
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = TransportTheme.colors.divider,
            )
        }
    }
}

@Composable
private fun PreviewFavoriteRoutes() {
    TransportTheme {
        // Uses the default view model owner rather than the context lookup.
        FavoriteRoutes(
            model = viewModel(),
        )
    }
}

package by.syvetia.transport.presentation.compose.screens.selectCity.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.compose.screens.selectCity.PlacesViewModel
import by.syvetia.transport.presentation.compose.screens.selectCity.SelectCityScreenState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.utils.localizedName
import by.syvetia.transport.utils.extensions.getActivity
import by.syvetia.transport.utils.extensions.hideKeyboard

/**
 * Row for the "all places" entry; unlike PlaceItem, its callback takes no argument, so the caller
 * decides what selecting all means.
 */
@Composable
fun AllPlacesItem(
    placeItem: PlaceViewEntity,
    modifier: Modifier = Modifier,
    onAllPlacesClick: () -> Unit = {},
) {
    // Read once per composition so the click lambda can hide the soft keyboard after a choice is
    // made.
    val activity = LocalContext.current.getActivity()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth(1f)
            .clickable {
                onAllPlacesClick()
                // The click handler runs before the keyboard is hidden; when the context has no
                // activity, getActivity yields null and hiding is skipped.
                activity?.hideKeyboard()
            },
    ) {
        Text(
            text = localizedName(placeItem.name, placeItem.nameNational, placeItem.nameEn),
            color = if (placeItem.isSelect) TransportTheme.colors.textListSelected else TransportTheme.colors.textListRest,
            style = TransportTheme.typography.regularP1,
        )

        // The check mark fades in and out with isSelect instead of appearing abruptly, and the
        // text colour switches in step with it.
        AnimatedVisibility(visible = placeItem.isSelect) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
            )
        }
    }
}

/**
 * Row for a single place; it passes the clicked PlaceViewEntity itself back to the caller.
 */
@Composable
fun PlaceItem(
    placeItem: PlaceViewEntity,
    modifier: Modifier = Modifier,
    onClick: (PlaceViewEntity) -> Unit = {},
) {
    // Null when the context does not resolve to an activity, in which case the keyboard stays as
    // it is.
    val activity = LocalContext.current.getActivity()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth(1f)
            .clickable {
                onClick(placeItem)
                activity?.hideKeyboard()
            },
    ) {
        Text(
            text = localizedName(placeItem.name, placeItem.nameNational, placeItem.nameEn),
            color = if (placeItem.isSelect) TransportTheme.colors.textListSelected else TransportTheme.colors.textListRest,
            style = TransportTheme.typography.regularP1,
        )
        AnimatedVisibility(visible = placeItem.isSelect) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
            )
        }
    }
}

@Composable
fun PreviewSelectCity() {
    TransportTheme {
        // Creates a new view model directly rather than through injection, so this preview shows
        // whatever initial lists that constructor provides.
        val viewModel = PlacesViewModel()
        val placesList by viewModel.placesList.collectAsStateWithLifecycle()
        val filteredPlacesList by viewModel.filteredPlacesList.collectAsStateWithLifecycle()
        val selectedPlace by viewModel.selectedPlace.collectAsStateWithLifecycle()
        val fullPlacesList by viewModel.fullPlacesList.collectAsStateWithLifecycle()
        // showAllPlaces is fixed to false and the query is empty, so the list renders without any
        // search filter applied.
        PlacesList(
            selectCityScreenState = SelectCityScreenState(
                placesList = placesList,
                filteredPlacesList = filteredPlacesList,
                selectedPlace = selectedPlace,
                showAllPlaces = false,
            ),
            query = "",
            fullPlacesList = fullPlacesList,
            onClick = {},
        )
    }
}

/*
 * Draws one 48 dp tall, full-width row of a place list: the place's name as chosen by
 * localizedName, coloured by selection and followed by an animated check mark when the entry is
 * selected. Tapping a row first runs the caller's callback, then hides the soft keyboard through
 * the activity found from the composition's context. AllPlacesItem and PlaceItem lay out the same
 * way and differ only in their callback: one takes no argument, the other receives the tapped
 * entity. The preview wraps a selected row in the app theme.
 */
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.utils.localizedName
import by.syvetia.transport.utils.extensions.getActivity
import by.syvetia.transport.utils.extensions.hideKeyboard

@Composable
fun AllPlacesItem(
    placeItem: PlaceViewEntity,
    modifier: Modifier = Modifier,
    onAllPlacesClick: () -> Unit = {},
) {
    // getActivity may return null, so hideKeyboard is called with a safe call and is then skipped,
    // while the callback still runs.
    val activity = LocalContext.current.getActivity()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth(1f)
            .clickable {
                // The callback runs before the keyboard is hidden, so the tap is reported even
                // when no activity is found.
                onAllPlacesClick()
                activity?.hideKeyboard()
            },
    ) {
        Text(
            text = localizedName(placeItem.name, placeItem.nameNational, placeItem.nameEn),
            color = if (placeItem.isSelect) TransportTheme.colors.textListSelected else TransportTheme.colors.textListRest,
            style = TransportTheme.typography.regularP1,
        )

        // When isSelect turns false the check mark animates out instead of vanishing, while the
        // text colour switches to textListRest at once.
        AnimatedVisibility(visible = placeItem.isSelect) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
            )
        }
    }
}

@Composable
fun PlaceItem(
    placeItem: PlaceViewEntity,
    modifier: Modifier = Modifier,
    onClick: (PlaceViewEntity) -> Unit = {},
) {
    val activity = LocalContext.current.getActivity()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth(1f)
            .clickable {
                // Hands back the same entity that was drawn, with its current isSelect, since this
                // row never changes the selection itself.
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
    // TransportTheme supplies the colours and typography the row reads, so the preview composes
    // the row inside it.
    TransportTheme {
        // The picker's lists come from the view model through SelectCityScheduleState; the preview
        // shows the "all regions" entry, selected, as the first row of that list.
        PlaceItem(placeItem = PlaceViewEntity.getAllRegionsDummy(isSelect = true))
    }
}

/*
 * Draws the elevated header of the route-creation screen as a stateless Compose tree that only
 * renders the strings and flag it receives and forwards every tap to the caller's lambdas.
 * HeaderCreateRouteScreen stacks a top part, with the from and to fields and the direction-switch
 * icon, above a bottom part, with the trip date text and a settings icon. HeaderButton draws each
 * field and shows a hint when its text is empty. All state lives in the caller, so a swap or a
 * clear only appears once the caller passes new strings back in.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.components.UtilDivider
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.RouteTypeButton
import app.di2.DrawableResources

@Composable
fun HeaderCreateRouteScreen(
    tripDateText: String,
    pointFrom: String,
    pointTo: String,
    selectedAllTransportItems: Boolean,
    onChangeDirection: () -> Unit,
    onFromClick: () -> Unit,
    onToClick: () -> Unit,
    onFromRemoveClick: () -> Unit,
    onToRemoveClick: () -> Unit,
    onOpenBottomSheet: () -> Unit,
) {
    // The 8dp elevation casts the shadow that separates the header from the content below, and
    // RectangleShape keeps the corners square.
    Surface(
        shape = RectangleShape,
        elevation = 8.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = TransportTheme.colors.background, shape = RectangleShape)
        ) {
            HeaderCreateRouteTopPart(
                pointFrom = pointFrom,
                pointTo = pointTo,
                onChangeDirection = onChangeDirection,
                onFromClick = onFromClick,
                onToClick = onToClick,
                onFromRemoveClick = onFromRemoveClick,
                onToRemoveClick = onToRemoveClick
            )

            HeaderCreateRouteBottomPart(
                tripDateText = tripDateText,
                selectedAllTransportItems = selectedAllTransportItems,
                openBottomSheet = onOpenBottomSheet
            )
        }
    }
}

@Composable
private fun HeaderCreateRouteTopPart(
    pointFrom: String,
    pointTo: String,
    onChangeDirection: () -> Unit,
    onFromClick: () -> Unit,
    onToClick: () -> Unit,
    onFromRemoveClick: () -> Unit,
    onToRemoveClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the field column take all the width the fixed 24dp switch icon leaves,
        // and the end padding keeps a 16dp gap before the icon.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f)
        ) {
            // The type only selects which hint string appears when the text is empty. The click
            // and remove taps are passed straight to the caller's callbacks.
            HeaderButton(
                type = RouteTypeButton.FROM,
                text = pointFrom,
                click = { onFromClick() },
                remove = { onFromRemoveClick() }
            )
            UtilDivider()
            HeaderButton(
                type = RouteTypeButton.TO,
                text = pointTo,
                click = { onToClick() },
                remove = { onToRemoveClick() }
            )
        }
        Column(
            verticalArrangement = Arrangement.Center
        ) {
            // This icon is the only control that swaps the two points, and its touch area is the
            // 24dp icon itself.
            Image(
                painter = painterResource(id = DrawableResources.ic_switch_direction_favorite),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onChangeDirection() }
            )
        }
    }
}

@Composable
private fun HeaderButton(
    type: RouteTypeButton,
    text: String,
    modifier: Modifier = Modifier,
    click: () -> Unit,
    remove: () -> Unit,
) {
    // Each field row has a fixed height of 40dp, so long text does not make the header grow
    // vertically.
    Row(
        modifier = modifier
            .height(40.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this text area responds to the field tap. The padding comes after clickable in the
        // chain, so the 16dp gap before the clear icon is also tappable.
        Row(
            modifier = Modifier
                .clickable { click() }
                .weight(1f)
                .padding(end = 16.dp)
        ) {
            when {
                // The check uses isEmpty, not isBlank. An empty pointFrom shows the FROM hint in
                // the description colour, "Точка A" shows as typed in the search colour, and a
                // single space shows as blank text rather than the hint.
                text.isEmpty() ->
                    Text(
                        text = stringResource(id = type.hintText),
                        color = TransportTheme.colors.textDescription,
                        fontSize = 16.sp
                    )
                else ->
                    Text(
                        text = text,
                        color = TransportTheme.colors.textSearch,
                        fontSize = 16.sp
                    )
            }
        }

        // The clear icon is drawn and clickable even when the field is empty, so remove is called
        // whether or not there is text to clear.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clickable { remove() }
        ) {
            Image(
                painter = painterResource(id = DrawableResources.clear_text),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun HeaderCreateRouteBottomPart(
    tripDateText: String,
    selectedAllTransportItems: Boolean,
    openBottomSheet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the date to the left edge and the settings icon to the right edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = tripDateText,
            color = TransportTheme.colors.textDescription,
            fontSize = 12.sp,
            style = TransportTheme.typography.mediumUpperP6
        )

        // The flag only changes the drawable: true shows ic_build_path_settings and false shows
        // settings_changing. Either way, a tap calls openBottomSheet, and no size is set, so the
        // image keeps its intrinsic size.
        Image(
            painter = painterResource(
                id = if (selectedAllTransportItems)
                    DrawableResources.ic_build_path_settings else DrawableResources.settings_changing
            ),
            contentDescription = null,
            modifier = Modifier
                .clickable { openBottomSheet() }
        )
    }
}

/**
 * The preview renders with fixed sample strings and no-op callbacks. Because
 * selectedAllTransportItems is false, it shows the settings_changing icon.
 */
@Preview
@Composable
private fun PreviewHeaderCreateRouteScreen() {
    TransportTheme {
        HeaderCreateRouteScreen(
            tripDateText = "Сейчас",
            pointFrom = "Точка A",
            pointTo = "Точка B",
            selectedAllTransportItems = false,
            onFromClick = {},
            onToClick = {},
            onFromRemoveClick = {},
            onToRemoveClick = {},
            onChangeDirection = {},
            onOpenBottomSheet = {}
        )
    }
}

/*
 * Draws the header of a stop-info panel: the stop title with a close button, a subtitle derived
 * from the stop type, and an optional favorite control. The stop name and type are read from the
 * composition locals LocalStopName and LocalStopType rather than passed as parameters, so a caller
 * must provide them above this composable, as the previews do for the name. The openFromMap flag
 * sets the background color and adds a drag-handle surface on top. The composable keeps no state
 * of its own: favorite and close actions are reported to the caller through callbacks.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.di2.DrawableResources
import app.di2.R_strings
import by.syvetia.transport.presentation.compose.components.FavoriteButton
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.LocalStopName
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.LocalStopType
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.utils.stationTitleByType

/**
 * favoriteClick receives the current isFavorite value, not the toggled one, so the caller decides
 * how to change it. openChangeFavorite receives the raw favoriteLabel, which can be empty even
 * while the default text is shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StopInfoHeader(
    modifier: Modifier = Modifier,
    openFromMap: Boolean,
    isFavorite: Boolean = false,
    favoriteLabel: String = "",
    showFavoriteBtn: Boolean = true,
    favoriteClick: (Boolean) -> Unit = {},
    openChangeFavorite: (label: String) -> Unit = {},
    onClose: () -> Unit,
) {
    val colors = TransportTheme.colors
    val typography = TransportTheme.typography

    // Clipping only the top corners gives the drag surface and the title row one shared rounded
    // top edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        // The drag handle appears only when the header is opened from the map; otherwise the title
        // row starts at the top.
        if (openFromMap) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                color = colors.background,
                elevation = 0.dp
            ) {
                SelectedStationDrag()
            }
        }

        // From the map the row uses colors.background, which matches the drag surface above it;
        // otherwise it uses colors.bgLayerPanel. animateContentSize animates height changes, for
        // example when the favorite row appears or disappears.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (openFromMap) colors.background else colors.bgLayerPanel
                )
                .wrapContentHeight()
                .animateContentSize()
                .padding(
                    start = 16.dp, end = 4.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = LocalStopName.current,
                        color = colors.textMain,
                        style = typography.boldH3,

                        )

                    // Drop the minimum touch target so the close button fits the title row
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        IconButton(
                            onClick = { onClose() }
                        ) {
                            ButtonLine()
                        }
                    }
                }

                // The subtitle is the result of stationTitleByType for the type held in
                // LocalStopType.
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = stationTitleByType(LocalStopType.current),
                    color = colors.textSearch,
                    style = typography.regularP5
                )

                Spacer(modifier = Modifier.height(8.dp))

                // An empty label, which is the default, falls back to the localized favorites
                // string. A non-empty label is shown unchanged, so "" shows the resource text and
                // "Home" shows "Home". The value is computed even when the button is hidden.
                val favoriteText =
                    if (favoriteLabel.isEmpty()) stringResource(R_strings.favorites) else favoriteLabel

                // When the button is hidden, its 16dp bottom padding is dropped as well, so the
                // header ends after the 8dp spacer.
                if (showFavoriteBtn) {

                    Row(
                        modifier = Modifier
                            .padding(bottom = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        FavoriteButton(
                            isFavorite = isFavorite,
                            text = favoriteText,
                            onClick = {
                                favoriteClick(isFavorite)
                            }
                        )

                        // The more icon, which opens label editing, is shown only for a stop that
                        // is already a favorite. It has no content description.
                        if (isFavorite) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Image(
                                painter = painterResource(DrawableResources.ic_more),
                                contentDescription = null,
                                modifier = Modifier.clickable {
                                    // This passes favoriteLabel rather than favoriteText, so an
                                    // unset label stays empty when it is handed to the editor.
                                    openChangeFavorite(favoriteLabel)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the panel variant with default parameters: not a favorite, the favorite button shown
 * with the default text, and no drag handle.
 */
@Preview
@Composable
private fun PreviewStopInfoHeader() {
    CompositionLocalProvider(LocalStopName provides "\u0413\u0440\u0443\u0448\u0435\u0432\u0441\u043a\u0430\u044f") {
        StopInfoHeader(
            openFromMap = false,
            onClose = {}
        )
    }
}

/**
 * Renders the same stop name in the map variant, which shows the drag surface and the map
 * background color.
 */
@Preview
@Composable
private fun PreviewStopInfoHeaderFromMap() {
    CompositionLocalProvider(LocalStopName provides "\u0413\u0440\u0443\u0448\u0435\u0432\u0441\u043a\u0430\u044f") {
        StopInfoHeader(
            openFromMap = true,
            onClose = {}
        )
    }
}

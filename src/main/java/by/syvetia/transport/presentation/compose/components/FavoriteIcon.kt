/*
 * Draws a non-clickable badge that reuses the favorite look of FavoriteButton: the favoriteBg
 * surface, the active icon and a caller-supplied label. Its colors and text style come from
 * TransportTheme, and its spacing differs slightly from the button's.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import resources.R

/**
 * The badge has no onClick and no state, so it always renders as favorited whatever the label is.
 */
@Composable
fun FavoriteIcon(label: String, modifier: Modifier = Modifier) =
    Surface(modifier = modifier, shape = RoundedCornerShape(6), color = TransportTheme.colors.favoriteBg) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The chained paddings add up, giving the icon 4dp at the start and 4dp above and
            // below. This sets the badge height when the label is shorter than the icon.
            Image(
                painter = painterResource(R.drawable.ic_favorite_active_small),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp).padding(vertical = 4.dp),
            )
            // The label takes its font from the theme's mediumP4 style instead of an explicit
            // font, unlike the button's text.
            Text(
                text = label,
                modifier = Modifier.padding(start = 4.dp, top = 2.dp, end = 6.dp, bottom = 4.dp),
                color = TransportTheme.colors.crlFavoriteStatus,
                style = TransportTheme.typography.mediumP4,
            )
        }
    }

/**
 * With an empty label the preview shows only the icon inside the badge.
 */
@Preview
@Composable
private fun PreviewFavoriteIcon() = TransportTheme { FavoriteIcon(label = "") }

/*
 * Draws a clickable rounded button whose look depends entirely on the caller's isFavorite flag.
 * When the flag is true, it uses a filled favorite background, the active icon and the caller's
 * text. When it is false, it shows a plain background, a faint border, the inactive icon and a
 * fixed "add to favorite" string resource. The button holds no state of its own, so the caller
 * must update isFavorite in onClick for the look to change. The two previews render each state
 * inside TransportTheme, which supplies the colors.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import resources.R

/**
 * A button to mark an item as a favorite or remove it from favorites.
 *
 * @param isFavorite Indicates whether the item is marked as a favorite and adjusts the displayed content accordingly
 * @param text Optional text shown when the item is favorite
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoriteButton(
    isFavorite: Boolean,
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit,
) =
    // The button is allowed to be smaller than the minimum touch target size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The Surface overload that takes onClick makes the whole rounded area the click target.
        // RoundedCornerShape(6) is a percentage of the shorter side, not dp, so a 24dp-tall button
        // gets corners of about 1.44dp.
        Surface(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(6),
            color = if (isFavorite) TransportTheme.colors.favoriteBg else TransportTheme.colors.background,
            border =
                if (isFavorite) {
                    // In the favorite state the filled favoriteBg color alone marks the button, so
                    // no outline is drawn.
                    null
                } else {
                    // Scaling the stroke color to 30% alpha keeps the outline faint against the
                    // plain background.
                    BorderStroke(width = 1.dp, color = TransportTheme.colors.buttonSecondaryStroke.copy(alpha = 0.3f))
                },
        ) {
            // The Row has no size of its own, so the icon and text size the button; Center
            // arrangement only has an effect when the caller's modifier makes the button wider.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative, which is why contentDescription is null; the
                // neighbouring Text carries the meaning.
                Image(
                    painter =
                        painterResource(
                            if (isFavorite) R.drawable.ic_favorite_active_small else R.drawable.ic_favorite_inactive_small
                        ),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp),
                )
                // With the default empty text, a favorite button shows only the icon plus 10dp of
                // horizontal padding. The explicit fontWeight takes precedence over the weight in
                // the TextStyle.
                Text(
                    text = if (isFavorite) text else stringResource(R.string.add_to_favorite),
                    modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 6.dp, bottom = 5.dp),
                    color = if (isFavorite) TransportTheme.colors.crlFavoriteStatus else TransportTheme.colors.buttonSecondaryLable,
                    fontSize = 12.sp,
                    fontWeight = if (isFavorite) FontWeight.SemiBold else FontWeight.Medium,
                    style = TextStyle(fontFamily = FontFamily(Font(R.font.sf_pro_medium))),
                )
            }
        }
    }

/**
 * This preview uses the default empty text, so it shows the favorite state with the icon alone.
 */
@Preview
@Composable
private fun PreviewFavoriteIcon() = TransportTheme { FavoriteButton(isFavorite = true) {} }

/**
 * This preview shows the unfavorited state with the bordered look and the string-resource label.
 */
@Preview
@Composable
private fun PreviewNotFavoriteIcon() = TransportTheme { FavoriteButton(isFavorite = false) {} }

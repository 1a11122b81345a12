/*
 * Shows the favourite star as an icon button, choosing the filled or outlined image from
 * isFavorite. The click is passed through untouched, so the star changes only when the caller
 * supplies a new isFavorite.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import resources.R

/**
 * The big favourite star of the timetable top bar: the filled star while the item is a favourite,
 * the outlined one otherwise; toggling is left to the caller through onClick.
 */
@Composable
fun FavoriteSimpleBigButton(
    isFavorite: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Image(
            painter = painterResource(if (isFavorite) R.drawable.ic_favorite_active else R.drawable.ic_favorite_rest),
            contentDescription = null,
        )
    }
}

/*
 * Holds one shared composable lambda that draws the ic_more drawable as an Image with no content
 * description.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.R

internal object ComposableSingletonsFavoriteStopItemKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_more),
            contentDescription = null,
        )
    }
}

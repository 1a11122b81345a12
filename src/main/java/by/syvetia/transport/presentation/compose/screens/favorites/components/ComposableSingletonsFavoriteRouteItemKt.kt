/*
 * Keeps four shared composable lambdas. The first draws the dark delete-forever icon. The other
 * three render FavoriteRouteItem with fixed sample routes and empty callbacks. Each lambda is
 * built once as an object field, so every caller reuses the same instance.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.R
import app.favorite.model.FavoriteRouteForFavoriteScreen

internal object ComposableSingletonsFavoriteRouteItemKt {
    /**
     * With a null contentDescription, accessibility services treat the icon as decorative and do
     * not announce it.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_delete_forever_dark),
            contentDescription = null,
        )
    }

    /**
     * Wraps the item in a Column and gives it a long destination name, which shows how the item
     * lays out text that may not fit.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Column {
            // The route fields are passed by position. The blank strings leave several text fields
            // empty, and the empty trailing lambda means taps do nothing.
            FavoriteRouteItem(
                FavoriteRouteForFavoriteScreen(
                    0L,
                    "11",
                    "",
                    "ДС Гомалельский автопарк",
                    "Очень длинная станция которая не влазит",
                    "",
                    "",
                    "",
                    1,
                    1,
                    0,
                ),
            ) {}
        }
    }

    /**
     * Shows a short pair of names with no Column wrapper around the item.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        FavoriteRouteItem(
            FavoriteRouteForFavoriteScreen(
                0L,
                "11",
                "",
                "Уручье",
                "Малиновка",
                "",
                "",
                "",
                1,
                1,
                0,
            ),
        ) {}
    }

    /**
     * Has the same content as lambda-3, but it is still a separate field and a separate lambda
     * instance.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        FavoriteRouteItem(
            FavoriteRouteForFavoriteScreen(
                0L,
                "11",
                "",
                "Уручье",
                "Малиновка",
                "",
                "",
                "",
                1,
                1,
                0,
            ),
        ) {}
    }
}

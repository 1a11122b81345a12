/*
 * Pairs a tab index with the string resource id of its title.
 */
package by.syvetia.transport.presentation.compose.screens.favorites

import androidx.annotation.StringRes

data class FavoritesHostScreen(
    val index: Int,
    @StringRes val title: Int,
)

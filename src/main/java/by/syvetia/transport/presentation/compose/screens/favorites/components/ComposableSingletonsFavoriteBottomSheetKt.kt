/*
 * Holds one shared composable lambda that shows FavoriteBottomSheet with FavoriteBottomSheetT.TAG
 * and an empty callback.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFavoriteBottomSheetKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        FavoriteBottomSheet(FavoriteBottomSheetT.TAG) {}
    }
}

package by.syvetia.transport.presentation.compose.screens.favorites.components

/**
 * What a favourite stop's bottom sheet offers: the actions for a stop with a tag
 * (FavoriteBottomSheetActionWithTag) or without one (FavoriteBottomSheetActionWithoutTag).
 */
sealed interface FavoriteBottomSheetType

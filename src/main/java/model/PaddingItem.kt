package model

import androidx.compose.foundation.layout.PaddingValues

/**
 * One cell of a filter grid: the item, whether it is selected, and the padding its place in the
 * grid gives it (as the railway filter lays its train types out two to a row).
 */
data class PaddingItem<T>(
    val item: T,
    val isSelected: Boolean,
    val padding: PaddingValues,
)

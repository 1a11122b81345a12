/*
 * Declares the single registration call a grid content block uses to add cells.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable

/**
 * What the content block of LazySafetyGrid can call: each item is one cell of the grid.
 */
interface LazySafetyGridScope {
    fun item(content: @Composable () -> Unit)
}

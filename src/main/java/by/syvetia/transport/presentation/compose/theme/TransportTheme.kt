/*
 * Gives composables one entry point for the theme's colours and typography, both read from the
 * composition locals.
 */
package by.syvetia.transport.presentation.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object TransportTheme {

    /**
     * Reads the current value of the composition local, so nested providers can override colours
     * for a subtree.
     */
    val colors: TransportColors
        @Composable
        @ReadOnlyComposable
        get() = LocalTransportColors.current

    /**
     * A ReadOnlyComposable getter adds no group of its own; it only reads the local.
     */
    val typography: TransportTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTransportTypography.current
}

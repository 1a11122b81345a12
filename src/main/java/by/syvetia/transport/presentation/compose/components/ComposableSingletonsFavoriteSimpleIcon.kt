/*
 * Keeps a single reusable composable lambda that renders FavoriteSimpleIcon unselected, with a
 * click handler that does nothing when tapped.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$FavoriteSimpleIconKt` {
	internal var `lambda-1`: Function2<Composer, Int, Any?> =
		composableLambdaInstance(336270972, false, @Composable {
			FavoriteSimpleIcon(isFavorite = false, onClick = {})
		})
}

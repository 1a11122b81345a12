/*
 * Stores one reusable composable lambda that renders FavoriteIcon with a fixed English content
 * description and no other arguments.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$FavoriteIconKt` {
	internal var `lambda-1`: Function2<Composer, Int, Any?> =
		composableLambdaInstance(-544470898, false, @Composable {
			FavoriteIcon(
				contentDescription = "Favorite"
			)
		})
}

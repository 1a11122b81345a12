/*
 * Two reusable composable lambdas show FavoriteButton unselected with an empty description and
 * selected with a text description, and both pass a click handler that does nothing.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$FavoriteButtonKt` {
	internal var `lambda-1`: Function2<Composer, Int, Any?> =
		composableLambdaInstance(-516613992, false, @Composable {
			FavoriteButton(
				isFavorite = false,
				contentDescription = "",
				onClick = {}
			)
		})

	internal var `lambda-2`: Function2<Composer, Int, Any?> =
		composableLambdaInstance(-2098015435, false, @Composable {
			FavoriteButton(
				isFavorite = true,
				contentDescription = "Избранное",
				onClick = {}
			)
		})
}

/*
 * One reusable composable lambda renders FavoriteButton in its selected state with a no-op click
 * and leaves every other parameter at its default.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$FavoriteSimpleButtonKt` {
	internal var `lambda-1`: Function2<Composer, Int, Any?> =
		composableLambdaInstance(1417178030, false, @Composable {
			FavoriteButton(isFavorite = true, onClick = {})
		})
}

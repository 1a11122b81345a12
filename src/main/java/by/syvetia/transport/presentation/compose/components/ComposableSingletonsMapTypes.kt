/*
 * Creates one reusable composable lambda that centers the img_map drawable inside a Box, which has
 * no size or padding of its own and so wraps the image.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.R

public object `ComposableSingletons$MapTypesKt` {
	internal var `lambda-1`: Function2<Composer, Int, Any?> =
		composableLambdaInstance(-1918840544, false, @Composable {
			Box(
				modifier = Modifier,
				contentAlignment = Alignment.Center
			) {
				Image(
					painter = painterResource(R.drawable.img_map),
					contentDescription = null
				)
			}
		})
}

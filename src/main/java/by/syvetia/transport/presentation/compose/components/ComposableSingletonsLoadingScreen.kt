/*
 * Holds one reusable composable lambda that renders LoadingScreen and leaves all of its parameters
 * at their defaults.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$LoadingScreenKt` {
	internal var `lambda-1`: Function2<Composer, Int, Any?> =
		composableLambdaInstance(-1918840544, false, @Composable {
			LoadingScreen()
		})
}

/*
 * Keeps a single reusable composable lambda that renders ErrorScreen with a sample title and
 * subtitle saying no schedule was found for the chosen route.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$ErrorScreenKt` {
	internal var `lambda-1`: Function2<Composer, Int, Any?> =
		composableLambdaInstance(-691915064, false, @Composable {
			ErrorScreen(
				0,
				title = "Расписание не найдено",
				subTitle = "К сожалению мы не смогли найти расписание по выбранному маршруту"
			)
		})
}

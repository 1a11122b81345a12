/*
 * Builds one reusable composable lambda that draws a 200 dp wide, full-height white column of
 * sample EndPoints pairs, placing both kinds of separator between them.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

public object `ComposableSingletons$EndPointsKt` {
	internal var `lambda-1`: Function2<Composer, Int, Any?> =
		composableLambdaInstance(-375547168, false, @Composable {
			// Children are centered within the fixed 200 dp width, and the rectangular white
			// background stretches over the column's full height.
			Column(
				modifier = Modifier.width(200.dp)
					.fillMaxHeight(1f)
					.background(Color.White, RectangleShape),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				EndPoints(startStopName = "БелГуд", endStopName = "Жесть и прокат")
				// A 4 dp gap follows the first pair and a divider follows the second, so both
				// spacings appear in one view.
				Spacer(modifier = Modifier.height(4.dp))
				EndPoints(startStopName = "Грушевская", endStopName = "Петровщина")
				UtilDivider()
				EndPoints(startStopName = "БелГуд", endStopName = "Жесть и прокат")
			}
		})
}

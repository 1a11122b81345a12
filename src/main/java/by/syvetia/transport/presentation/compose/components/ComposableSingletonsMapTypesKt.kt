/*
 * Holds two composable lambdas in one object so each is created once and reused across
 * compositions.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.R

internal object ComposableSingletonsMapTypesKt {

    /**
     * Content comes from MapTypesLambda1, not an inline block.
     */
    internal val lambda_1 = composableLambdaInstance(
        key = -1282577074,
        tracked = false,
        block = MapTypesLambda1,
    )

    internal val lambda_2 = composableLambdaInstance(
        key = -673613819,
        tracked = false,
        block = @Composable {
            // BottomEnd places the satellite image at the Box's lower-right corner whenever the
            // Box is larger than the image.
            Box(contentAlignment = Alignment.BottomEnd) {
                Image(
                    painter = painterResource(R.drawable.img_satellite),
                    contentDescription = null,
                )
            }
        },
    )
}

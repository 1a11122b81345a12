/*
 * Holds two shared composable lambdas: one draws the small active favorite icon as a plain image,
 * the other calls RouteFavoriteIcon without arguments.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.R

internal object ComposableSingletonsRouteFavoriteIconKt {

    internal val lambda_1 = composableLambdaInstance(
        key = -1863685394,
        tracked = false,
        block = @Composable {
            // A null contentDescription leaves this image unlabelled for accessibility services.
            Image(
                painter = painterResource(R.drawable.ic_favorite_active_small),
                contentDescription = null,
            )
        },
    )

    internal val lambda_2 = composableLambdaInstance(
        key = -2078216716,
        tracked = false,
        block = @Composable {
            // Passing no arguments means RouteFavoriteIcon uses whatever defaults it declares.
            RouteFavoriteIcon()
        },
    )
}

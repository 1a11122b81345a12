/*
 * Holds one reusable composable lambda that draws the delete icon tinted with a theme color.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

internal object ComposableSingletonsSimpleDeleteButtonKt {

    internal val lambda_1 = composableLambdaInstance(
        key = 130211886,
        tracked = false,
        block = @Composable {
            // The tint is read from TransportTheme.colors each time this runs, so the icon follows
            // whichever theme is active.
            Icon(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = null,
                tint = TransportTheme.colors.iconNavigationRest,
            )
        },
    )
}

/*
 * Draws the route-info panel, chosen by kind. Kind 0 shows RouteInfoNavHost. It is full-screen on
 * the theme background when payment is enabled, and otherwise content-height on a transparent
 * background. Its close click returns to the map through FragmentAccessor kind 0, and height
 * reports go to NoOpIntAction. Any other kind starts the fragment's event collector, then renders
 * kind 0 inside TransportTheme.
 */
package app.stopinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.compose.rememberNavController
import by.syvetia.transport.presentation.compose.screens.routeInfo.navigation.RouteInfoNavHost
import by.syvetia.transport.presentation.compose.theme.TransportTheme

class RouteInfoContent(
    private val kind: Int,
    private val fragment: RouteInfoFragment,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // A new nav controller is remembered for this composition, so each time the panel
                // enters the composition it starts from the start destination.
                RouteInfoNavHost(
                    modifier =
                        if (fragment.isPaymentEnabled.value) {
                            Modifier
                                .fillMaxSize()
                                .background(TransportTheme.colors.background, RectangleShape)
                                .navigationBarsPadding()
                        } else {
                            Modifier
                                .wrapContentHeight()
                                .fillMaxWidth(1f)
                                .background(Color.Transparent, RectangleShape)
                                .navigationBarsPadding()
                        },
                    navController = rememberNavController(),
                    transportState = fragment.transportState,
                    onCloseClick = { FragmentAccessor(0, fragment).invoke() },
                    height = NoOpIntAction,
                )
            }

            else -> {
                // One collector runs while this content stays in the composition; it ends when
                // the composition leaves.
                LaunchedEffect(fragment) {
                    RouteInfoCollector(fragment).collect()
                }

                TransportTheme {
                    // Recursing with kind 0 draws the nav host inside the theme. The collector
                    // keeps running because the effect is keyed on the fragment, not restarted by
                    // recomposition.
                    RouteInfoContent(0, fragment)()
                }
            }
        }
    }
}

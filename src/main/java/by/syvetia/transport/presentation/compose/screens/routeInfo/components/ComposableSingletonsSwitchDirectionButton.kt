/*
 * Keeps two composable lambdas for the switch-direction button. One picks the icon for a
 * Direction. The other renders SwitchDirectionButton set to Forward with an empty click handler.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import by.syvetia.transport.data.grpc.response.Direction
import resources.R
import s1.v_2

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsSwitchDirectionButtonKt {
    /**
     * The AnimatedContentScope receiver lets this lambda be used as animated content keyed by
     * Direction. Forward and Backward each draw a 24 dp icon, and any other value draws nothing.
     */
    internal var lambda_1: @Composable AnimatedContentScope.(Direction) -> Unit = {
        when (it) {
            Direction.Forward -> Icon(
                painterResource(R.drawable.ic_switch_diraction_forward),
                null,
                Modifier.size(24.dp),
                v_2.i,
            )
            Direction.Backward -> Icon(
                painterResource(R.drawable.ic_switch_diraction_backward),
                null,
                Modifier.size(24.dp),
                v_2.i,
            )
            else -> {}
        }
    }

    internal var lambda_2: @Composable () -> Unit = {
        SwitchDirectionButton(Direction.Forward) {}
    }
}

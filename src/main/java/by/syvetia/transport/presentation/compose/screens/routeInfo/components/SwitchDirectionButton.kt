/*
 * Draws a tappable icon showing a route's current travel direction, and animates the switch
 * between an up icon and a down icon when the direction changes. The caller owns the direction. A
 * tap only calls onClick, so the icon changes only after the caller passes a new currentDirection.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.grpc.response.Direction.Backward
import by.syvetia.transport.data.grpc.response.Direction.Forward
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
@Preview
private fun PreviewSwitchDirectionButton() {
    TransportTheme {
        Column {
            SwitchDirectionButton(
                currentDirection = Forward,
                onClick = {},
            )
        }
    }
}

@Composable
fun SwitchDirectionButton(
    currentDirection: Direction,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier =
            modifier
                .clickable(
                    onClick = onClick,
                ),
        contentAlignment = Alignment.Center,
    ) {
        // A transition runs only when currentDirection differs from the previous value. While it
        // runs, the lambda is called for both the old and the new direction, so both icons are
        // drawn at once.
        AnimatedContent(
            targetState = currentDirection,
            label = "Direction button animations",
        ) { direction ->
            Icon(
                modifier = Modifier.padding(4.dp),
                painter =
                    when (direction) {
                        // The when has no else branch, so adding a Direction value breaks
                        // compilation here until that value gets its own icon.
                        Forward -> painterResource(id = R.drawable.ic_switch_up)
                        Backward -> painterResource(id = R.drawable.ic_switch_down)
                    },
                contentDescription = "Switch direction",
                tint = TransportTheme.colors.switchBackground,
            )
        }
    }
}

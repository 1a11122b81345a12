/*
 * Draws a 40dp-high confirm-style button with a fixed label, the switch-indicator color and 12dp
 * padding on every side.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.components.SuccessButton
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun CreateRouteBtn(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    SuccessButton(
        modifier = modifier.height(40.dp),
        content = { _, _ -> ButtonText(text = "Создать маршрут") },
        backgroundColor = TransportTheme.colors.indicatorSwitchColor,
        contentPadding = PaddingValues(12.dp),
        onClick = { onClick() }
    )
}

@UiModePreviews.Inherited
@Composable
private fun PreviewCreateRouteBtn() {
    TransportTheme {
        // The click handler is empty because the preview only renders the button.
        CreateRouteBtn {
        }
    }
}

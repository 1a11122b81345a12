/*
 * Renders a full-width tappable row, at least 90dp tall, with a fixed label, the current layout
 * title and a dropdown triangle, and calls onAction when any part of the row is tapped. The title
 * arrives as a parameter and is only shown, never changed here, so the caller owns the selected
 * layout and decides what the tap opens. The preview wraps it in TransportTheme because the row
 * reads that theme's typography and colours.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.theme.TransportTypography

@Composable
fun ElementLayoutSwitch(
    currentLayoutTitle: String,
    onAction: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 90.dp)
            .clickable(
                interactionSource = remember {
                    // The interaction source is remembered so the same instance survives
                    // recomposition, and with indication set to null a tap shows no ripple or
                    // highlight.
                    MutableInteractionSource()
                },
                indication = null,
                onClick = { onAction() }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The context is read here to resolve the label from string resources on each composition.
        val context = LocalContext.current
        Text(
            text = context.getString(R.string.schedule_layout_label),
            style = TransportTheme.typography.regularP4,
            color = TransportTheme.colors.textDescription
        )
        Spacer(modifier = Modifier.size(4.dp))
        // The title is lowercased before display, so "Grid" shows as "grid", and it is underlined
        // in the selected-list colour to set it apart from the label.
        Text(
            modifier = Modifier
                .padding(top = 1.dp),
            text = currentLayoutTitle.lowercase(),
            style = TransportTheme.typography.regularP4,
            color = TransportTheme.colors.textListSelected,
            textDecoration = TextDecoration.Underline
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Color.Unspecified keeps the drawable's own colours, and a null content description makes
        // accessibility services skip the icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_triangle_bottom),
            tint = Color.Unspecified,
            contentDescription = null
        )
    }
}

@Preview
@Composable
fun ElementLayoutSwitchPreview() {
    TransportTheme {
        ElementLayoutSwitch(currentLayoutTitle = "ведомость", onAction = {})
    }
}

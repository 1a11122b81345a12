/*
 * Renders a clear-icon IconButton tinted with the theme's primaryIcon color; tapping it only
 * invokes the caller's onClick.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
internal fun SimpleDeleteButton(onClick: () -> Unit) {
    // Because padding comes first in the modifier chain, the 4dp start and 8dp end gaps lie
    // outside the clickable area.
    IconButton(
        onClick = { onClick() },
        modifier = Modifier.padding(start = 4.dp, end = 8.dp),
        content = {
            Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = "Simple Clear Button",
                tint = TransportTheme.colors.primaryIcon,
            )
        },
    )
}

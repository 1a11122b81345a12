/*
 * A tappable filter entry: a full-width row with a fixed 56 dp height that shows a single text
 * label in the theme's main text colour and calls onClick when tapped.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun FilterButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first in the chain, so whatever it adds is applied before the
    // full width, the fixed height and the click handling.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The colour is read from TransportTheme, so this button must be composed inside that
        // theme.
        Text(
            text = text,
            color = TransportTheme.colors.textMain,
            fontSize = 16.sp
        )
    }
}

@Preview
@Composable
private fun PreviewFilterButton() {
    TransportTheme {
        // The preview wraps the button in TransportTheme so that the theme colours it reads are
        // available.
        FilterButton(
            text = "Фильтр",
            onClick = {}
        )
    }
}

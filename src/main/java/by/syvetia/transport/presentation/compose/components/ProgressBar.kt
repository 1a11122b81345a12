/*
 * Shows a loading state: a 48 dp circular spinner followed by a text label taken from string
 * resources, laid out side by side in one row. The preview renders it inside TransportTheme, which
 * supplies the background, spinner and text colours.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import resources.R

@Preview
@Composable
fun PreviewProgressBar() {
    TransportTheme {
        ProgressBar()
    }
}

@Composable
fun ProgressBar() {
    // Padding is applied before background, so the 32 and 33 dp vertical margins stay outside the
    // filled area and show the parent's colour.
    Row(
        modifier = Modifier
            .padding(top = 32.dp, bottom = 33.dp)
            .background(color = TransportTheme.colors.background, shape = RectangleShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .width(48.dp)
                .height(48.dp),
            color = TransportTheme.colors.segmentControlSwitcherOn
        )
        // The label is read through LocalContext during composition, so it follows the current
        // locale's resources. The font size is fixed at 15 sp rather than taken from a theme
        // typography style.
        Text(
            text = LocalContext.current.getString(R.string.progress_bar_label),
            modifier = Modifier.padding(start = 8.dp),
            style = TextStyle(
                color = TransportTheme.colors.textHeader,
                fontSize = 15.sp
            )
        )
    }
}

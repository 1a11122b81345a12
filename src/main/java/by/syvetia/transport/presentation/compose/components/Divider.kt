/*
 * Draws a full-width horizontal rule: a Canvas takes its height from LocalDividerHeight and paints
 * one line across its vertical middle. The line uses the theme's divider color unless a color is
 * passed in.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * A static composition local, so any subtree can supply another height through a provider; when no
 * value is provided, the height falls back to 17.dp.
 */
val LocalDividerHeight = staticCompositionLocalOf { 17.dp }

@Composable
fun Divider(color: Color = TransportTheme.colors.divider){
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalDividerHeight.current)
    ) {
        // The line runs at half the canvas's pixel height, so a canvas 34 pixels tall puts it at y
        // = 17; strokeWidth 1f is one pixel, not one dp.
        drawLine(
            start = Offset(0f, (size.height).toFloat() / 2),
            end = Offset((size.width).toFloat(), (size.height).toFloat() / 2),
            color = color,
            strokeWidth = 1f
        )
    }
}

@Preview
@Composable
fun PreviewDivider(){
    Divider()
}

/*
 * Draws a small star badge for a favourite route: a 16 dp rounded square filled with the star's
 * colour at 12 percent opacity, with the star in full colour on top.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import resources.R

@Preview
@Composable
private fun PreviewRouteFavoriteIcon() {
    TransportTheme {
        RouteFavoriteIcon()
    }
}

@Composable
fun RouteFavoriteIcon(modifier: Modifier = Modifier) {
    // The caller's modifier comes before size(16.dp), so any padding or offset it carries sits
    // outside the 16 dp badge box.
    Surface(
        modifier = modifier
            .size(16.dp),
        shape = RoundedCornerShape(4.dp),
        color = Color(0xFFFFB119).copy(alpha = .12f)
    ) {
        // The icon has the same 16 dp size as the Surface, so the star fills the badge edge to
        // edge within its 4 dp rounded corners.
        Icon(
            modifier = Modifier
                .size(16.dp),
            painter = painterResource(id = R.drawable.ic_star),
            tint = Color(0xFFFFB119),
            contentDescription = null
        )
    }
}

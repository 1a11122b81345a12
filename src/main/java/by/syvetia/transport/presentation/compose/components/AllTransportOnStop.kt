/*
 * Draws a clickable strip: a hint-colored label followed by a dropdown arrow on a gray band,
 * framed by dividers above and below. Taps anywhere on the band go to onClick, and the composable
 * keeps no state of its own.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import design.R

@Composable
fun AllTransportOnStop(onClick: () -> Unit) {
    Column {
        Divider(
            color = TransportTheme.colors.divider
        )
        // Modifier order matters here: the background and click area span the full width before
        // the padding is applied, so taps in the 16dp side margins still count. The height then
        // fixes the row at 36dp.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .background(TransportTheme.colors.grayBackgroundV2)
                .clickable {
                    onClick()
                }
                .padding(horizontal = 16.dp)
                .height(36.dp)
        ) {
            // The inner row keeps the label and arrow together at the start instead of spreading
            // them across the width.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.all_routes_on_stop_in_favorites_sub),
                    color = TransportTheme.colors.textHintDark,
                    fontSize = 12.sp,
                    style = TransportTheme.typography.regularP5
                )
                // contentDescription is null, so accessibility services treat the arrow as
                // decoration.
                Image(
                    painter = painterResource(R.drawable.dropdown_arrow),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
        }
        Divider(
            color = TransportTheme.colors.divider
        )
    }
}

/*
 * Draws a settings row for one transport type, with an optional icon and the type's localized name
 * on the left and a switch on the right. The caller owns the checked state: the row shows whatever
 * isChecked it is given and only reports, through onSwitch, which type was toggled.
 */
package by.syvetia.transport.presentation.compose.screens.settings.components

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.data.utils.types.TransportType
import by.syvetia.transport.presentation.compose.components.UtilSpacer
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Preview
@Composable
fun PreviewTransportOnMaps() {
    TransportOnMaps(transportType = TransportType.BUS, isChecked = true)
}

@Composable
internal fun TransportOnMaps(
    modifier: Modifier = Modifier,
    transportType: TransportType,
    isChecked: Boolean,
    onSwitch: (TransportType) -> Unit = {}
) {
    Row(
        modifier = modifier
            .padding(top = 14.dp, bottom = 11.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.padding(end = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Types whose drawableRes equals Resources.ID_NULL get neither the icon nor the 8 dp
            // spacer, so their name starts at the left edge.
            if (transportType.drawableRes != Resources.ID_NULL) {
                Image(
                    painter = painterResource(transportType.drawableRes),
                    contentDescription = transportType.name,
                    modifier = Modifier.size(24.dp)
                )
                UtilSpacer(width = 8.dp)
            }
            // Height is fixed at 23 dp and overflow is Visible, so text taller than that box is
            // drawn past it rather than clipped.
            Text(
                modifier = Modifier
                    .height(23.dp),
                text = LocalContext.current.getString(transportType.nameRes),
                color = TransportTheme.colors.textMain,
                overflow = TextOverflow.Visible,
                style = TransportTheme.typography.regularP1,
            )
        }
        Row {
            // The switch's new checked value is dropped and only the type is passed on. The switch
            // stays unchanged until the caller updates its state and passes a new isChecked.
            SettingsSwitch(
                checked = isChecked,
                onCheckedChange = { onSwitch(transportType) }
            )
        }
    }
}

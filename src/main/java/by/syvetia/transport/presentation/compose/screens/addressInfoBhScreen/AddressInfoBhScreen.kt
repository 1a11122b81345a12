/*
 * Draws the bottom-sheet panel for a chosen address: a drag handle at the top, a header row with a
 * building icon, the address and sub-address lines and a close icon, and below it the shared
 * create-path button. The composable keeps no state of its own. The caller supplies the texts and
 * both actions: onClose runs when the close icon is tapped, and createPath is passed on to
 * BottomSheetPartCreatePathBtn. A preview shows it inside TransportTheme with sample data.
 */
package by.syvetia.transport.presentation.compose.screens.addressInfoBhScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.BottomSheetPartCreatePathBtn
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import resources.MAPDR

@Composable
fun AddressInfoBottomSheetScreen(
    address: String,
    subAddress: String,
    onClose: () -> Unit,
    createPath: () -> Unit
) {
    // The two-argument RoundedCornerShape sets only topStart and topEnd, so the top corners get a
    // 12 dp radius and the bottom corners stay square, which suits a sheet that rises from the
    // screen edge.
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        color = TransportTheme.colors.bgLayerPanel,
        shape = RoundedCornerShape(12.dp, 12.dp)
    ) {
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Drag handle drawn with a null content description, so accessibility services treat
            // it as decoration.
            Image(
                painterResource(MAPDR.swipe_icon),
                null, Modifier.padding(top = 4.dp)
            )
            Column(
                Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            )
            {
                // The chained paddings add up to 8 dp top, 24 dp bottom and 16 dp on each side.
                // Arrangement.Center with no weights packs the text block and the close icon
                // together as one centred group, so they are not pushed to opposite edges.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 24.dp)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    // Top alignment keeps the building icon level with the first line of the
                    // address instead of centring it across both lines.
                    Row(
                        Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = androidx.compose.ui.Alignment.Top
                    ){
                        Column(
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Image(
                                painterResource(MAPDR.ic_building_list), null
                            )
                        }
                        Column(
                            Modifier.padding(start = 8.dp),
                        ) {
                            Text(
                                address,
                                color = TransportTheme.colors.textMain,
                                style = TransportTheme.typography.boldP3_5,
                            )
                            Text(
                                subAddress,
                                color = TransportTheme.colors.textDescription,
                                style = TransportTheme.typography.regularP5,
                            )
                        }
                    }
                    // Only the icon's own bounds take the tap, and nothing is added around it to
                    // enlarge the target.
                    Image(
                        painterResource(MAPDR.ic_close_bottom),
                        null,
                        Modifier.clickable {  onClose()
                        }
                    )
                }
                // createPath is passed through unchanged; this screen never calls it directly.
                BottomSheetPartCreatePathBtn(createPath)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewAddressInfoBottomSheetScreen() {
    TransportTheme {
        // The preview uses the same string for both lines and no-op callbacks.
        AddressInfoBottomSheetScreen(
            "ул. Грушевская",
            "ул. Грушевская",
            {}, {})
    }
}

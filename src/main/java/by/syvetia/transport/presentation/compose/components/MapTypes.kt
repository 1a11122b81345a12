/*
 * Draws a two-option picker for choosing between a map view and a satellite view, with a caption
 * under each option. The component keeps no state of its own. It reads the single
 * `mapTypeSelected` flag that the caller owns and reports taps through the two callbacks. The
 * highlight only moves when the caller flips the flag in response to a tap. The preview at the end
 * shows this wiring with a remembered boolean.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import by.syvetia.transport.presentation.compose.theme.TransportTheme

import app.di2.R

/**
 * The opt-in is needed because the clickable `Card` overload that takes `onClick` is marked
 * experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MapTypes(
    mapTypeSelected: Boolean,
    onClickMapType: () -> Unit,
    onClickSatelliteType: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp)
    ) {
        Column(horizontalAlignment = CenterHorizontally) {
            // Only the selected option gets a 1dp blue border. Passing null draws the card with no
            // border.
            val borderStroke = if (mapTypeSelected) {
                BorderStroke(1.dp, TransportTheme.colors.mainBlue)
            } else {
                null
            }
            // The card body is empty, so the 72dp tile shows only its rounded shape and border. A
            // tap just forwards to `onClickMapType` and changes nothing here.
            Card(
                onClick = { onClickMapType() },
                modifier = Modifier
                    .size(72.dp),
                shape = RoundedCornerShape(8.dp),
                border = borderStroke
            ) {

            }
            // The caption uses the main text colour when this option is selected and the
            // description colour when it is not.
            Text(
                text = stringResource(id = R.string.map),
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 12.sp,
                color = if (mapTypeSelected) TransportTheme.colors.textMain else TransportTheme.colors.textDescription
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(horizontalAlignment = CenterHorizontally) {
            // The condition is inverted here, so satellite is highlighted whenever
            // `mapTypeSelected` is false. This means exactly one of the two borders is drawn at
            // any time.
            val borderStroke = if (mapTypeSelected.not()) {
                BorderStroke(1.dp, TransportTheme.colors.mainBlue)
            } else {
                null
            }

            Card(
                onClick = { onClickSatelliteType() },
                modifier = Modifier.size(72.dp),
                shape = RoundedCornerShape(8.dp),
                border = borderStroke
            ) {

            }
            // The colour branches are swapped compared with the map caption, which keeps each
            // caption in step with its own border.
            Text(
                text = stringResource(id = R.string.satellite),
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 12.sp,
                color = if (mapTypeSelected) TransportTheme.colors.textDescription else TransportTheme.colors.textMain
            )
        }
    }
}

@Preview(widthDp = 500)
@Composable
private fun PreviewMapTypes() {
    // `remember` keeps the flag across recompositions, so taps in the interactive preview move the
    // highlight between the two cards.
    var isMapTypeSelected by remember { mutableStateOf(true) }
    TransportTheme {
        MapTypes(
            mapTypeSelected = isMapTypeSelected,
            onClickMapType = { isMapTypeSelected = true },
            onClickSatelliteType = { isMapTypeSelected = false }
        )
    }
}

/*
 * Shows a route's accessibility equipment as a vertical stack of text lines. There is one line for
 * each flag in RouteInfoState that is true, checked in a fixed order: low floor, kneeling,
 * wheelchair place, ramp. The preview feeds it fakeRouteInfoState.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.fakeRouteInfoState
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.RouteInfoState
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Reads only the four boolean flags of routeInfoState. Each label's text comes from a string
 * resource resolved through the current context, and every label uses the theme's main text color.
 */
@Composable
fun EquipmentLabels(
    routeInfoState: RouteInfoState
) {
    // With every flag false, the column has no children but still takes up its 16 dp start and 4
    // dp bottom padding.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, bottom = 4.dp)
    ) {
        // The flags are independent, so anywhere from zero to four labels can appear, and the
        // order of these blocks sets their on-screen order.
        if (routeInfoState.isLowFloor) {
            Text(
                text = LocalContext.current.getString(R.string.equipment_low_floor),
                style = TextStyle(color = TransportTheme.colors.textMain),
            )
        }
        if (routeInfoState.isKneeling) {
            Text(
                text = LocalContext.current.getString(R.string.equipment_kniling),
                style = TextStyle(color = TransportTheme.colors.textMain),
            )
        }
        if (routeInfoState.isWheelchairsPlace) {
            Text(
                text = LocalContext.current.getString(R.string.equipment_wheelchairs_place),
                style = TextStyle(color = TransportTheme.colors.textMain),
            )
        }
        if (routeInfoState.isRamp) {
            Text(
                text = LocalContext.current.getString(R.string.equipment_ramp),
                style = TextStyle(color = TransportTheme.colors.textMain),
            )

        }
    }
}

@Composable
@Preview
fun EquipmentLabelsPreview() {
    // The preview shows only the labels whose flags fakeRouteInfoState sets to true.
    EquipmentLabels(fakeRouteInfoState)
}

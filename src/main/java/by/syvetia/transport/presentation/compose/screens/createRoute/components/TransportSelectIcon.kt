/*
 * Renders a tappable transport-type toggle whose image switches between a colored and a grey
 * drawable. The two lists pair each type with its icon, getImage looks up the pair for the current
 * checked state, and TransportSelectIcon reports taps upward without holding any state of its own.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import by.syvetia.transport.data.utils.TransportTypesForCreateRoute
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import app.di2.DrawableResources

/**
 * Grey icons for unchecked types; getImage searches this list with first, so an unchecked type
 * missing here throws NoSuchElementException.
 */
val disableIcons = listOf(
    TransportTypesForCreateRoute.BUS to DrawableResources.btn_bus_grey,
    TransportTypesForCreateRoute.TROLLEYBUS to DrawableResources.btn_trolley_grey,
    TransportTypesForCreateRoute.TRAM to DrawableResources.btn_tram_grey,
    TransportTypesForCreateRoute.ROUTE_TAXI to DrawableResources.btn_shuttle_grey,
    TransportTypesForCreateRoute.METRO to DrawableResources.btn_metro_grey,
    TransportTypesForCreateRoute.ALL_TRAINS to DrawableResources.btn_rw_grey
)

/**
 * Colored icons for checked types, listing the same six types as disableIcons.
 */
val enableIcons = listOf(
    TransportTypesForCreateRoute.BUS to DrawableResources.btn_bus_green,
    TransportTypesForCreateRoute.TROLLEYBUS to DrawableResources.btn_trolley_blue,
    TransportTypesForCreateRoute.TRAM to DrawableResources.btn_tram_blue,
    TransportTypesForCreateRoute.ROUTE_TAXI to DrawableResources.btn_shuttle_yellow,
    TransportTypesForCreateRoute.METRO to DrawableResources.btn_metro_red,
    TransportTypesForCreateRoute.ALL_TRAINS to DrawableResources.btn_rw_blue
)

@Composable
private fun getImage(
    route: TransportTypesForCreateRoute,
    isChecked: Boolean
): Int {
    return if (isChecked) {
        enableIcons.first { it.first == route }.second
    } else {
        disableIcons.first { it.first == route }.second
    }
}

@Composable
fun TransportSelectIcon(
    type: TransportTypesForCreateRoute,
    isChecked: Boolean,
    onClick: (TransportTypesForCreateRoute, Boolean) -> Unit
) {
    // indication = null removes the ripple, and the interaction source is remembered so the same
    // instance is kept across recompositions.
    Image(
        painter = painterResource(getImage(type, isChecked)),
        contentDescription = null,
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            // Sends the requested new state, not the current one: tapping an unchecked BUS calls
            // onClick(BUS, true). The image only changes once the caller passes the new isChecked
            // back in.
            onClick(type, !isChecked)
        }
    )
}

@Preview(showSystemUi = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun TransportSelectIconPreview() {
    TransportTheme {
        TransportSelectIcon(TransportTypesForCreateRoute.BUS, false) { _, _ -> }
    }
}

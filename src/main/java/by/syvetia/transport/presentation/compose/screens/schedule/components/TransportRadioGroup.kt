/*
 * Draws a row of four round icon toggle buttons, one per transport type, with a caption below
 * describing the selected type. The selected element and the caption are kept in two remembered
 * states; a tap updates both and then passes the element's type to the caller. The checkedType
 * argument seeds both states, so it must be between 0 and 3.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import resources.Drawables
import resources.Strings

import by.syvetia.transport.presentation.compose.screens.schedule.tools.TransportRadioElement
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.theme.TransportTypography

/**
 * Any checkedType outside 0..3 makes the initial list lookups throw IndexOutOfBoundsException.
 */
@Composable
fun TransportRadioGroup(
    radioChangedAction: (Int) -> Unit,
    checkedType: Int,
) {
    // Each element's type equals its position in this list and in the description list below, so
    // either list can be indexed by a type.
    val items = listOf(
        TransportRadioElement(
            0,
            "bus",
            true,
            Drawables.btn_bus_green,
            Drawables.btn_bus_grey,
        ),
        TransportRadioElement(
            1,
            "trolleybus",
            false,
            Drawables.btn_trolley_blue,
            Drawables.btn_trolley_grey,
        ),
        TransportRadioElement(
            2,
            "tram",
            false,
            Drawables.btn_tram_blue,
            Drawables.btn_tram_grey,
        ),
        TransportRadioElement(
            3,
            "shuttle",
            false,
            Drawables.btn_shuttle_yellow,
            Drawables.btn_shuttle_grey,
        ),
    )

    // Indexed by the element's type
    val transportDescriptionElementList = listOf(
        LocalContext.current.getString(Strings.radio_bus_selected),
        LocalContext.current.getString(Strings.radio_trolleybus_selected),
        LocalContext.current.getString(Strings.radio_tram_selected),
        LocalContext.current.getString(Strings.radio_route_taxi_selected),
    )

    // The remember call has no keys, so checkedType is read only on first composition; a later
    // argument change does not reset the caption or the selection.
    val (selectedStringModel, onTitleChanged) = remember {
        mutableStateOf(transportDescriptionElementList[checkedType])
    }

    // Holds the whole element, but the buttons decide selection by comparing titles, not types.
    val (selectedOption, onOptionSelected) = remember {
        mutableStateOf(items[checkedType])
    }

    Column(
        modifier = Modifier
            .background(TransportTheme.colors.background)
            .wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Marks the row as one selectable group for accessibility services.
        Row(modifier = Modifier.selectableGroup()) {
            items.forEachIndexed { index, item ->
                if (index != 0) {
                    // Puts an 8dp gap only between buttons, never before the first one.
                    Spacer(modifier = Modifier.padding(start = 8.dp))
                }
                // The selected button is raised to 4dp elevation; the others stay flat.
                Surface(
                    modifier = Modifier.wrapContentSize(),
                    shape = CircleShape,
                    elevation = if (selectedOption.title == item.title) {
                        4.dp
                    } else {
                        0.dp
                    },
                ) {
                    // The new checked value is ignored, so tapping the already-selected button
                    // keeps it selected and still calls radioChangedAction with the same type.
                    IconToggleButton(
                        checked = selectedOption.title == item.title,
                        onCheckedChange = {
                            onOptionSelected(item)
                            onTitleChanged(transportDescriptionElementList[item.type])
                            radioChangedAction(item.type)
                        },
                    ) {
                        // The icon swaps between its checked and unchecked drawable, and
                        // Color.Unspecified keeps that drawable's own colours instead of tinting
                        // it.
                        Icon(
                            painter = painterResource(
                                if (selectedOption.title == item.title) {
                                    item.checkedResId
                                } else {
                                    item.uncheckedResId
                                },
                            ),
                            contentDescription = item.title,
                            modifier = Modifier.background(TransportTheme.colors.background),
                            tint = Color.Unspecified,
                        )
                    }
                }
            }
        }
        // Sets a fixed 21dp gap between the button row and the caption.
        Spacer(modifier = Modifier.height(21.dp))
        // Kotlin's uppercase() uses an invariant locale, so the caption's case mapping does not
        // depend on the device language.
        Text(
            text = selectedStringModel.uppercase(),
            color = TransportTheme.colors.textDescription,
            style = TransportTheme.typography.mediumP4,
        )
    }
}

@Preview
@Composable
private fun PreviewTransportRadioGroup() {
    // Previews the group with type 0 selected and a callback that does nothing.
    TransportTheme {
        TransportRadioGroup(
            radioChangedAction = {},
            checkedType = 0,
        )
    }
}

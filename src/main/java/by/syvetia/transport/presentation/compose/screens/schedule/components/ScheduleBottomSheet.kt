/*
 * Renders a filter bottom sheet from a BottomSheetUiState: a header with the state's title and a
 * close icon, a scrolling list of checkable elements, and a full-width done button. The caller
 * owns all state. Taps on a row are handed back through updateFilteredTypes, so a checkmark only
 * changes when the caller supplies a new state. The close icon and the done button both call the
 * same closeBottomSheet callback, and onShow fires when the sheet first enters composition.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.SuccessButton
import by.syvetia.transport.presentation.compose.components.UtilSpacer
import by.syvetia.transport.presentation.compose.screens.schedule.state.BottomSheetUiState
import by.syvetia.transport.presentation.compose.screens.settings.tools.ScheduleBottomSheetElement
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Stateless: it reads only from bottomSheetState and reports events through the three callbacks,
 * so the sheet redraws only when the caller passes a new state.
 */
@Composable
fun ScheduleBottomSheet(
    bottomSheetState: BottomSheetUiState,
    updateFilteredTypes: (ScheduleBottomSheetElement) -> Unit,
    onShow: () -> Unit,
    closeBottomSheet: () -> Unit
) {

    // Keying on Unit runs onShow once per entry into composition, not on every recomposition. It
    // runs again only if the sheet leaves composition and comes back.
    LaunchedEffect(Unit) {
        onShow()
    }

    Column(
        modifier = Modifier
            .background(TransportTheme.colors.bgLayerPanel),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // title holds a string resource id, resolved here through the current context.
                Text(
                    text = LocalContext.current.getString(bottomSheetState.title),
                    color = TransportTheme.colors.textHeader,
                    style = TransportTheme.typography.boldH3
                )
                // The icon has no content description, so accessibility services give it no label.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_bottom),
                    contentDescription = null,
                    modifier = Modifier.clickable { closeBottomSheet() }
                )
            }

            LazyColumn {
                // The index is needed only to find the last row for the divider check below.
                itemsIndexed(bottomSheetState.elements) { index, item ->
                    BottomSheetElement(
                        element = item,
                        onClick = { updateFilteredTypes(it) }
                    )
                    // Divider between items, none after the last one
                    if (index != bottomSheetState.elements.lastIndex) {
                        Divider(color = TransportTheme.colors.divider)
                    }
                }
            }

            UtilSpacer(height = 8.dp)

        }
        // Sits outside the padded inner Column, so it spans the sheet's full width. The content
        // lambda ignores both parameters that SuccessButton passes in.
        SuccessButton(
            Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            { _, _ ->
                Text(text = stringResource(id = R.string.done))
            },
            onClick = closeBottomSheet
        )
    }
}

/**
 * One list row. It sends its own element back on tap and shows whether it is checked through the
 * text colour and the checkmark.
 */
@Composable
fun BottomSheetElement(
    element: ScheduleBottomSheetElement,
    onClick: (ScheduleBottomSheetElement) -> Unit,
) {
    // clickable comes before the vertical padding, so the padding is part of the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(element) }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = LocalContext.current.getString(element.title),
            color = if (element.isChecked) TransportTheme.colors.textListSelected else TransportTheme.colors.textMain,
            style = TransportTheme.typography.regularP1
        )
        // Alpha 0 hides the checkmark but keeps its space. Rows therefore keep the same layout
        // whether checked or not.
        Image(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = "",
            modifier = Modifier.alpha(if (element.isChecked) 1f else 0f)
        )
    }
}

@Composable
@Preview
fun PreviewSettingsBottomSheet() {

    // Renders the sheet with the empty None state.
    TransportTheme {
        ScheduleBottomSheet(
            bottomSheetState = BottomSheetUiState.None,
            updateFilteredTypes = {},
            onShow = {},
            closeBottomSheet = {}
        )
    }
}

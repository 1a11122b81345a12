/*
 * Supplies two small pieces of the stop sheet's header: a full-width 16dp row that centres the
 * shared drag handle, and the close icon image.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.components.BottomSheetDragItem
import resources.R

/** The drag handle of the stop sheet over the map: the sheets' handle centred in a 16dp strip. */
@Composable
fun SelectedStationDrag() {
    // fillMaxWidth lets Arrangement.Center place the handle in the middle of the sheet rather than
    // at its start.
    Row(
        modifier = Modifier.height(16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BottomSheetDragItem()
    }
}

/** The face of the stop header's close button: the bottom sheets' close cross. */
@Composable
fun ButtonLine() {
    // contentDescription is null, so accessibility services announce nothing for the icon itself;
    // any label must come from the button around it.
    Image(painter = painterResource(R.drawable.ic_bottom_sheet_close), contentDescription = null)
}

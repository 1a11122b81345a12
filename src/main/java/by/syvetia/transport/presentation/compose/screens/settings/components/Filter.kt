/*
 * Draws one tappable settings row with a label, a hint-coloured count right after it and a
 * right-pointing arrow at the far end. A tap anywhere on the row passes the row's own
 * BottomSheetType back through onAction, so the caller decides which sheet to open.
 */
package by.syvetia.transport.presentation.compose.screens.settings.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetType
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import resources.R as DR

@Composable
internal fun Filter(
    text: String,
    count: String,
    filterTypes: BottomSheetType,
    onAction: (BottomSheetType) -> Unit,
) {
    // clickable comes before padding in the chain, so the 2dp top padding lies inside the tap area
    // and the whole 48dp row responds.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable { onAction(filterTypes) }
            .padding(top = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label and count share an inner Row, so SpaceBetween places them as one block at the
        // start and pushes only the arrow to the end.
        Row {
            Text(
                text = text,
                color = TransportTheme.colors.textMain,
                fontSize = 16.sp,
                style = TransportTheme.typography.regularP1,
            )
            // The count string is shown exactly as given, for example "(3/5)" in the preview, with
            // a 5dp gap after the label.
            Text(
                text = count,
                modifier = Modifier.padding(start = 5.dp),
                color = TransportTheme.colors.textHint,
                style = TransportTheme.typography.regularP1,
            )
        }
        Column {
            // With a null description, screen readers skip the arrow and rely on the row's text.
            Image(
                painter = painterResource(DR.drawable.ic_arrow_right),
                contentDescription = null,
            )
        }
    }
}

@Preview
@Composable
fun PreviewFilter() {
    Filter(
        text = "Minsk",
        count = "(3/5)",
        filterTypes = BottomSheetType.ROUTE,
        onAction = {},
    )
}

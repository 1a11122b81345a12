/*
 * Draws the header of a favorite stop card: the stop name beside a small button, with an optional
 * label row underneath. Tapping anywhere on the card calls openStopById with the stop's id. The
 * button calls openBottomSheetForRemake with the stop's current label. Whether stopLabel is empty
 * decides both the row's bottom padding and whether the label row is drawn.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.FavoriteIcon
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.theme.TransportTheme.colors
import by.syvetia.transport.presentation.compose.theme.TransportTheme.typography

/**
 * Shows one label in a full-width row, inset 16dp on each side.
 */
@Composable
fun FavoriteItemHeaderIcon(
    label:String
){
    // Wraps its own content in TransportTheme, while FavoriteStopItemHeader reads colors and
    // typography from whatever theme surrounds it.
    TransportTheme {
        Row (
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp,top=4.dp,end=16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ){
            FavoriteIcon(label = label)
        }
    }
}

@Composable
fun FavoriteStopItemHeader(
    stopName: String,
    stopLabel: String,
    stopId: Long,
    openStopById: (id: Long) -> Unit,
    openBottomSheetForRemake: (stopName:String) -> Unit
) {
    // The click handler sits on the whole column, so the label row also opens the stop.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colors.stopInfoElementBg)
            .clickable { openStopById(stopId) }

    ) {
        var rowModifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 4.dp, bottom = 4.dp)
        // Padding modifiers stack, so with no label the bottom inset becomes 4dp + 16dp = 20dp.
        // This makes up for the missing label row below.
        if (stopLabel.isEmpty()) {
            rowModifier = rowModifier.padding(bottom = 16.dp)
        }
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Takes 80% of the row so a long name cannot push the 24dp button out. SpaceBetween
            // keeps the button at the end.
            Text(
                modifier = Modifier.fillMaxWidth(0.8f),
                style = typography.boldH3,
                lineHeight = 19.sp,
                color = colors.textMain,
                text = stopName,
            )
            // Passes the current label, which is empty when the stop has none, not the stop name.
            IconButton(
                modifier = Modifier.size(24.dp),
                onClick = { openBottomSheetForRemake(stopLabel) }
            ) {
                // Moves the drawable 3dp right and 3dp down inside its 24dp button.
                Icon(
                    painter = painterResource(R.drawable.oval_vector),
                    "add new label",
                    tint = colors.mainRed,
                    modifier = Modifier.offset(3.dp,3.dp)
                )
            }
        }
        // Uses the same emptiness check as the padding above, so the extra bottom padding and the
        // label row never both appear.
        if (stopLabel.isNotEmpty()) {
            FavoriteItemHeaderIcon(label = stopLabel)
        }
    }
}

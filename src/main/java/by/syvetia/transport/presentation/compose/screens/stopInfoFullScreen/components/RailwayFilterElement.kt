/*
 * Draws one tappable train-type filter chip whose background, border, icon and text colours all
 * follow the item's isSelected flag. The chip holds no state of its own: a tap only passes the
 * wrapped TrainTypes to onClick, so the highlight changes only when the caller recomposes it with
 * an updated PaddingItem. A non-zero desc resource switches the label from a single title to a
 * title with a smaller second line.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.types.TrainTypes
import model.PaddingItem

/**
 * The opt-in is required because the Surface overload that takes onClick is marked experimental in
 * this Material version.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RailwayFilterElement(
    trainElement: PaddingItem<TrainTypes>,
    modifier: Modifier = Modifier,
    onClick: (TrainTypes) -> Unit
) {
    // Both label layouts share this style, and unselected chips use one fixed colour whatever the
    // train type.
    val titleTextStyle = TextStyle(
        color = if (trainElement.isSelected) trainElement.item.selectedTextColor else Color(0xFFB9BCC1),
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal
    )
    // The border appears only when the chip is selected, because a null border draws nothing; with
    // zero elevation, unselected chips differ only by background colour.
    Surface(
        onClick = {
            onClick(trainElement.item)
        },
        modifier = modifier.height(40.dp),
        shape = RoundedCornerShape(6.dp),
        color = if (trainElement.isSelected) TransportTheme.colors.filterButtonEnable else TransportTheme.colors.filterButtonDisable,
        border = if (trainElement.isSelected) BorderStroke(1.dp, TransportTheme.colors.filterButtonEnableStroke) else null,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(start = 8.dp).padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon resource is picked per state, and a null contentDescription leaves the
            // title text to describe the chip.
            Image(
                painter = painterResource(
                    id = if (trainElement.isSelected) trainElement.item.selectedId else trainElement.item.notSelectedId
                ),
                contentDescription = null
            )
            // A desc of 0 is treated as having no description resource, so only the title is
            // shown.
            if (trainElement.item.desc == 0) {
                Text(
                    text = stringResource(id = trainElement.item.title),
                    modifier = Modifier.padding(start = 8.dp),
                    style = titleTextStyle
                )
            } else {
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    // The title is cut to one ellipsized line so the description always fits below
                    // it in the 40dp height.
                    Text(
                        text = stringResource(id = trainElement.item.title),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = titleTextStyle
                    )
                    // copy sets alpha to 0.8 outright rather than scaling it, so a selected colour
                    // with alpha 0.5 still becomes 0.8 here.
                    Text(
                        text = stringResource(id = trainElement.item.desc),
                        color = if (trainElement.isSelected) trainElement.item.selectedTextColor.copy(alpha = 0.8f) else Color(0xFFB9BCC1),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        maxLines = 1
                    )
                }
            }
        }
    }

}

@Preview
@Composable
private fun PreviewRailwayFilterElement() {
    TransportTheme {
    }
}

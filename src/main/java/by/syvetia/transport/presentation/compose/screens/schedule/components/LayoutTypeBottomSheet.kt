/*
 * Draws a bottom-sheet panel that lets the user choose between the list and grid schedule layouts,
 * or close the panel. It keeps no state of its own. Each tap goes straight to one of the three
 * callbacks the caller passes in, so the caller decides whether to apply the layout and hide the
 * sheet. The preview below wraps it in TransportTheme, which supplies its colors.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@[Suppress("LongMethod")]
@Composable
fun LayoutTypeBottomSheet(
    modifier: Modifier = Modifier,
    onSelectList: () -> Unit,
    onSelectGrid: () -> Unit,
    onClose: () -> Unit,
) {
    // Only the top corners are rounded, so the panel looks attached to the bottom edge. The
    // caller's modifier comes first in the chain, and fillMaxWidth is added after it.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        color = TransportTheme.colors.bgLayerPanel,
    ) {
        Column(
            Modifier.fillMaxWidth(),
        ) {
            // SpaceBetween pushes the title to the start and the close button to the end. The
            // row's height is the taller of the two children.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The title is padded only at the start and top, which lines it up with the 16dp
                // inset of the body below.
                Text(
                    text = stringResource(R.string.type_layout),
                    modifier =
                        Modifier.padding(start = 16.dp, top = 16.dp),
                    color = TransportTheme.colors.textHeader,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W600,
                )
                // Tapping only reports through onClose. The sheet does not hide itself.
                IconButton(
                    onClick = { onClose() },
                ) {
                    // The icon is drawn at 16dp inside the IconButton's larger Material touch
                    // target, so it stays easy to tap.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        tint = TransportTheme.colors.textHeader,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
            ) {
                Text(
                    text = stringResource(R.string.type_layout_description),
                    color = TransportTheme.colors.textSearch,
                    fontSize = 12.sp,
                )
                Spacer(Modifier.height(8.dp))
                // Each option is a fixed 48dp row that is clickable across its full width. No
                // option is marked as the current one, so the caller gets a plain choice each
                // time.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .clickable { onSelectList() },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.schedule_list_layout_title),
                        color = TransportTheme.colors.textMain,
                        fontSize = 16.sp,
                    )
                }
                // The divider sits between the two options only, not above the first or below the
                // last.
                Divider(color = TransportTheme.colors.divider)
                // This row mirrors the list row above but calls onSelectGrid instead.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .clickable { onSelectGrid() },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.schedule_grid_layout_title),
                        color = TransportTheme.colors.textMain,
                        fontSize = 16.sp,
                    )
                }
                // The bottom gap keeps the last option clear of the screen edge.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Renders the sheet with no-op callbacks inside TransportTheme.
 */
@Composable
private fun PreviewListTypeBottomSheet() {
    TransportTheme {
        LayoutTypeBottomSheet(
            onSelectList = {},
            onSelectGrid = {},
            onClose = {},
        )
    }
}

/*
 * Draws one settings row: a title, then a second label in hint color in parentheses, then a right
 * arrow at the end. Tapping anywhere on the row calls onAction. The preview draws the row with
 * sample string resources and a no-op action.
 */
package by.syvetia.transport.presentation.compose.screens.settings.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.di2.DrawableResources
import app.di2.R_strings
import uiresources.CommonStrings

import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun ContentWithoutSwitchWithArrow(
    @StringRes title: Int,
    @StringRes additionalInfo: Int,
    onAction: () -> Unit
) {
    // The height is fixed at 48dp and the whole row is clickable, so a tap on the text, the arrow
    // or the gap between them calls onAction. SpaceBetween puts the text group at the start and
    // the arrow at the end.
    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .clickable { onAction() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {
            Text(
                text = stringResource(title),
                color = TransportTheme.colors.textMain,
                style = TransportTheme.typography.regularP1
            )
            // The label becomes a space, an opening parenthesis, the resolved string and a closing
            // parenthesis. A resource that resolves to "X" shows as " (X)" after the title.
            Text(
                text = " (${stringResource(additionalInfo)})",
                color = TransportTheme.colors.textHint,
                style = TransportTheme.typography.regularP1
            )
        }
        // The arrow's contentDescription is null, so accessibility services treat it as
        // decorative.
        Image(
            painter = painterResource(id = DrawableResources.ic_arrow_right),
            contentDescription = null
        )
    }
}

@Preview
@Composable
private fun PreviewContentWithoutSwitch() {
    ContentWithoutSwitchWithArrow(
        title = CommonStrings.express_bus_title,
        additionalInfo = R_strings.empty_bus_label,
        onAction = {}
    )
}

/*
 * Lays out one settings row: a title that takes the remaining width, 13dp of space, then a switch
 * at the end, all in a 48dp-high clickable row. Both the row and the switch send the same
 * SettingsAction and ignore the switch's new value. The caller must therefore flip its state and
 * pass the new isChecked back.
 */
package by.syvetia.transport.presentation.compose.screens.settings.components

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsAction
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * The composable of SettingsContent.ContentWithSwitch: a titled row with a switch. A tap on the
 * row or the switch reports the row's action; the checked state comes back from the caller.
 */
@Composable
internal fun ContentWithSwitch(
    @StringRes title: Int,
    isChecked: Boolean,
    action: SettingsAction,
    onSettingsAction: (SettingsAction) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable { onSettingsAction(action) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f).padding(end = 13.dp),
            text = stringResource(title),
            color = TransportTheme.colors.textMain,
            style = TransportTheme.typography.regularP1,
        )
        SettingsSwitch(
            checked = isChecked,
            onCheckedChange = { onSettingsAction(action) }
        )
    }
}

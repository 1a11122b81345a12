/*
 * Wraps the Material Switch in the theme's colours. The checked thumb and track share the
 * indicator colour, and the unchecked thumb takes the panel colour over the switch-background
 * track. It keeps no state of its own, so it only moves when the caller changes checked.
 */
package by.syvetia.transport.presentation.compose.screens.settings.components

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/** The settings rows' switch in the theme's switch colours; the caller keeps the checked state. */
@Composable
internal fun SettingsSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = SwitchDefaults.colors(
            checkedThumbColor = TransportTheme.colors.indicatorSwitchColor,
            checkedTrackColor = TransportTheme.colors.indicatorSwitchColor,
            uncheckedThumbColor = TransportTheme.colors.bgLayerPanel,
            uncheckedTrackColor = TransportTheme.colors.switchBackground,
        )
    )
}

/*
 * Draws one settings option as a full-width 48 dp row holding a radio button and a label, and
 * hands the row's action to the caller when tapped. The selected state comes only from isEnabled,
 * so the caller must change that value after onClick to move the selection.
 */
package by.syvetia.transport.presentation.compose.screens.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.di2.R_strings
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsAction
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * title is a string resource id resolved by stringResource; when no settingsAction is given,
 * onClick receives SettingsAction.Empty.
 */
@Composable
internal fun ContentWithRadioButton(
    title: Int,
    isEnabled: Boolean,
    settingsAction: SettingsAction = SettingsAction.Empty,
    onClick: (SettingsAction) -> Unit,
) {
    // Because the whole row is clickable, tapping the label has the same effect as tapping the
    // button.
    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .background(TransportTheme.colors.bgLayerPanel)
            .clickable { onClick(settingsAction) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button and the row both pass the same settingsAction to onClick, so either tap
        // reports one identical action.
        RadioButton(
            selected = isEnabled,
            onClick = { onClick(settingsAction) },
            modifier = Modifier.size(24.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = TransportTheme.colors.mainBlue,
                unselectedColor = TransportTheme.colors.textHint
            )
        )

        Spacer(modifier = Modifier.width(12.dp))

        // TextOverflow.Visible means a label too long for the fixed 48 dp row is drawn past its
        // bounds rather than clipped.
        Text(
            text = stringResource(id = title),
            color = TransportTheme.colors.textMain,
            style = TransportTheme.typography.regularP1,
            lineHeight = 23.sp,
            overflow = TextOverflow.Visible
        )

    }
}

@Preview
@Composable
private fun PreviewContentWithRadioButton() {
    // The preview starts with the option unselected.
    var remember = remember {
        false
    }
    TransportTheme {
        ContentWithRadioButton(
            title = R_strings.dark_theme_night,
            isEnabled = remember,
            onClick = { remember = !remember }
        )
    }
}

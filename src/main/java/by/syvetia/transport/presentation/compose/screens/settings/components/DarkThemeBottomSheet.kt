/*
 * Shows a theme picker with three choices: follow the system, dark and light. The caller passes
 * currentThemeType and decides which row is marked. A tap on a row only reports that ThemeType
 * through onChangeTheme. The mark moves only when the caller recomposes the sheet with a new
 * currentThemeType. The close icon in the header and the OK button at the bottom both call
 * onClose.
 */
package by.syvetia.transport.presentation.compose.screens.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.di2.R_strings

import by.syvetia.transport.data.utils.theme.ThemeType
import by.syvetia.transport.presentation.compose.components.SuccessButton
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun DarkThemeBottomSheet(
    currentThemeType: ThemeType,
    onChangeTheme: (ThemeType) -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier.background(TransportTheme.colors.bgLayerPanel, RectangleShape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 4.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header title is read directly from the current Context, while the OK label uses
            // stringResource.
            Text(
                text = LocalContext.current.getString(R_strings.dark_theme),
                color = TransportTheme.colors.textHeader,
                style = TransportTheme.typography.boldH3
            )
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
        // The inner column adds 16dp side padding to the options only. Its transparent background
        // lets the panel color of the outer column show through.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(Color.Transparent, RectangleShape)
        ) {
            // Each row is marked only when currentThemeType equals its own constant. At most one
            // of the three rows is marked, and none is marked if the value is not SYSTEM, DARK or
            // LIGHT. A tap on the marked row calls onChangeTheme again with the same value.
            ContentWithRadioButton(
                title = R_strings.dark_theme_system,
                isEnabled = currentThemeType == ThemeType.SYSTEM,
                onClick = {
                    onChangeTheme(ThemeType.SYSTEM)
                }
            )
            // Dividers go only between options, so three rows get two dividers and none after the
            // last row.
            Divider(color = TransportTheme.colors.divider)
            ContentWithRadioButton(
                title = R_strings.dark_theme_night,
                isEnabled = currentThemeType == ThemeType.DARK,
                onClick = {
                    onChangeTheme(ThemeType.DARK)
                }
            )
            Divider(color = TransportTheme.colors.divider)
            ContentWithRadioButton(
                title = R_strings.dark_theme_light,
                isEnabled = currentThemeType == ThemeType.LIGHT,
                onClick = {
                    onChangeTheme(ThemeType.LIGHT)
                }
            )
        }
        // Both this button and the close icon call the same onClose, so neither confirms
        // anything beyond what onChangeTheme already reported.
        SuccessButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            content = { _, _ -> Text(text = stringResource(android.R.string.ok)) },
            onClick = onClose
        )
    }
}

@Preview
@Composable
private fun PreviewDarkThemeBottomSheet() {
    // The preview passes LIGHT, so the third row is drawn as the marked one, and its callbacks do
    // nothing.
    TransportTheme {
        DarkThemeBottomSheet(
            currentThemeType = ThemeType.LIGHT,
            onChangeTheme = {},
            onClose = {}
        )
    }
}

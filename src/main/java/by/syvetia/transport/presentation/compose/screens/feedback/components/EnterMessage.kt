/*
 * Renders a full-width outlined text field for a feedback message and keeps no text state of its
 * own. The caller passes the current text, receives every edit through onTextChanged, and must
 * feed the new value back as text. The placeholder is given as a string resource id, and -1 leaves
 * it empty. The two border colors default to theme values and are only used to build the default
 * colors, so passing colors directly makes both border arguments have no effect.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material.TextFieldColors
import app.di2.ColorResources
import app.di2.R_strings
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun EnterMessage(
    modifier: Modifier = Modifier,
    text: String = "",
    // -1 means no placeholder text is shown
    placeholderText: Int = -1,
    placeholderTextColor: Color = TransportTheme.colors.textHint,
    placeholderTextStyle: TextStyle = TransportTheme.typography.regularP1,
    focusedBorderColor: Color = TransportTheme.colors.buttonTertiaryStroke,
    unfocusedBorderColor: Color = TransportTheme.colors.buttonTertiaryStroke,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
    ),
    onTextChanged: (String) -> Unit,
) {
    // The field shows only what text holds, so a typed character appears only after the caller
    // updates text; a caller that ignores onTextChanged leaves the field unchanged.
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth(),
        value = text,
        onValueChange = { onTextChanged(it) },
        placeholder = {
            if (placeholderText != -1) {
                // Any value other than -1 is looked up as a string resource id, so it must be a
                // real resource.
                Text(
                    text = stringResource(placeholderText),
                    color = placeholderTextColor,
                    style = placeholderTextStyle
                )
            }
        },
        colors = colors
    )
}

/**
 * The empty trailing lambda drops every edit, so the preview always shows the placeholder.
 */
@Preview
@Composable
fun PreviewEnterMessage() {
    EnterMessage(
        modifier = Modifier.padding(117.dp),
        placeholderText = R_strings.hint_invalid_stop_name,
        placeholderTextColor = colorResource(id = ColorResources.text_color_setting_header),
        placeholderTextStyle = TransportTheme.typography.regularP1,
    ) {}
}

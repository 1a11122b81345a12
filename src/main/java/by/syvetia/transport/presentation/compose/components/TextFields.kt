/*
 * Draws a themed text input with a trailing clear icon, plus a preview that shows it with all
 * defaults. The caller owns the text: each edit goes out through onValueChanged, and only the text
 * passed back in is shown, so typing appears only if the caller updates its state. The clear icon
 * only calls endIconOnClickListener, so the field empties only when the caller resets text.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import resources.R

@Composable
fun EnterTextWithClearButtonOutline(
    modifier: Modifier = Modifier,
    text: String = "sample@mail.example",
    textColor: Color = TransportTheme.colors.textMain,
    placeholderText: String = "Введите свой email",
    placeholderTextColor: Color = TransportTheme.colors.textHint,
    backgroundColor: Color = TransportTheme.colors.background,
    cornerRadius: Dp = 4.dp,
    removeIcon: Painter = painterResource(R.drawable.clear_text),
    focusedIndicatorColor: Color = TransportTheme.colors.buttonTertiaryStroke,
    singleLine: Boolean = true,
    isDisabledChanged: Boolean = false,
    endIconOnClickListener: () -> Unit = {},
    onValueChanged: (String) -> Unit = {}
) {

    // When isDisabledChanged is true, the field is disabled, so it takes no input.
    TextField(
        value = text,
        onValueChange = { onValueChanged(it) },
        modifier = modifier,
        enabled = !isDisabledChanged,
        placeholder = {
            Text(
                text = placeholderText,
                color = placeholderTextColor,
            )
        },
        trailingIcon = {
            // The clear button is shown only while the field holds non-blank text
            if (text.isNotBlank()) {
                // The IconButton keeps its own default enabled state, so this check is what makes
                // taps ignored while the field is disabled.
                IconButton(onClick = { if (!isDisabledChanged) endIconOnClickListener() }) {
                    // A null contentDescription gives accessibility services no label for the
                    // button.
                    Icon(painter = removeIcon, contentDescription = null)
                }
            }
        },
        singleLine = singleLine,
        shape = RoundedCornerShape(cornerRadius),
        colors = TextFieldDefaults.textFieldColors(
            textColor = textColor,
            backgroundColor = backgroundColor,
            focusedIndicatorColor = focusedIndicatorColor,
        )
    )
}

/**
 * The default sample text is non-blank, so the clear icon shows, and edits go to an empty lambda,
 * so the shown text never changes.
 */
@Composable
fun PreviewEnterTextWithClearButton() {
    EnterTextWithClearButtonOutline()
}

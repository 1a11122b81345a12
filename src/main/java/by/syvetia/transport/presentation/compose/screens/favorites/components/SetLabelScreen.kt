/*
 * Shows a bottom panel where the user names a favourite: a row of preset label chips, a text field
 * capped at 40 characters, a confirm button and a skip button. Picking a chip fills the field with
 * that chip's title string, and typing edits the same label state. Confirm passes the current
 * label to onClose, and skip passes an empty string. TextFieldWithoutDefaultPadding gives the
 * field an outlined look with tighter padding, and LabelHint provides its placeholder.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.components.OutlineButton
import by.syvetia.transport.presentation.compose.components.SuccessButtonWithLoading
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import dispatchers.AppDispatchers
import kotlinx.coroutines.launch
import resources.R

/**
 * Holds the label text and the selected chip as local state. The caller only learns the result
 * through onClose, either the non-empty label from the confirm button or "" from skip.
 */
@Composable
fun SetLabelScreen(
    inputLabel: String = "",
    isFirstSetDialog: Boolean = true,
    onClose: (String) -> Unit,
) {
    // remember has no key, so inputLabel only sets the starting text; if the caller later passes a
    // different inputLabel, this state keeps its old value.
    var label by remember { mutableStateOf(inputLabel) }
    // Starts at EMPTY and changes only when a chip is tapped. Typing in the field never resets it,
    // so a chip can stay highlighted after the text no longer matches its title.
    val currentType = remember { mutableStateOf(LabelDefaultType.EMPTY) }
    // The chip click handler is not composable and cannot call stringResource, so it resolves the
    // title through this context's resources.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TransportTheme.colors.bgLayerPanel)
            .wrapContentHeight()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .padding(top = 32.dp)
                .padding(horizontal = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.transport_on_stop_tag_title),
                color = colorResource(R.color.text_set_label),
                style = TransportTheme.typography.regularP1,
                lineHeight = 22.sp,
                textAlign = TextAlign.Center,
            )
            Row(
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .padding(top = 18.dp)
                    .wrapContentSize(),
            ) {
                // Chips appear in list order with an 8.dp spacer between neighbours. No spacer
                // follows the last one, so a list of three chips gets two spacers.
                LabelDefaultType.list.forEachIndexed { index, type ->
                    LabelDefaultButton(
                        type = type,
                        currentType = currentType.value
                    ) {
                        currentType.value = type
                        // Replaces whatever the user typed with the chip's localized title.
                        label = context.resources.getString(type.title)
                    }
                    if (index != LabelDefaultType.list.lastIndex) {
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
            // An edit that would make the text longer than 40 characters is dropped as a whole,
            // not cut down. Pasting 50 characters into an empty field leaves it empty, and with 40
            // characters already in the field a 41st keystroke does nothing.
            val maxLength = 40
            TextFieldWithoutDefaultPadding(
                value = label,
                onValueChange = {
                    if (it.length <= maxLength) {
                        label = it
                    }
                },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                placeholder = { LabelHint() },
                colors = TextFieldDefaults.textFieldColors(
                    focusedIndicatorColor = TransportTheme.colors.buttonSecondaryLable,
                    unfocusedIndicatorColor = TransportTheme.colors.buttonTertiaryStroke,
                    cursorColor = TransportTheme.colors.buttonSecondaryLable,
                    textColor = colorResource(R.color.text_color_title),
                ),
            )

            // Disabled while the label is empty, so this path never hands "" to onClose; an empty
            // result therefore comes only from the skip button.
            SuccessButtonWithLoading(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
                    .padding(horizontal = 10.dp),
                text = stringResource(R.string.transport_on_stop_tag_btn_ready),
                loadingText = "",
                cornerRadius = 8.dp,
                enabled = label.isNotEmpty(),
                onClick = {
                    coroutineScope.launch(AppDispatchers.io) {
                        // Both coroutines are launched on every click, but only one of them calls
                        // onClose. When isFirstSetDialog is false, the callback runs on
                        // AppDispatchers.io.
                        if (!isFirstSetDialog) {
                            onClose(label)
                        }
                    }
                    if (isFirstSetDialog) {
                        // When isFirstSetDialog is true, the callback runs on AppDispatchers.main
                        // instead, so the caller's callback runs on a different dispatcher
                        // depending on this flag.
                        coroutineScope.launch(AppDispatchers.main) {
                            onClose(label)
                        }
                    }
                }
            )

            // Skip calls onClose("") right away, on the calling thread and with no coroutine,
            // whatever the field holds.
            OutlineButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .padding(horizontal = 10.dp),
                text = stringResource(R.string.transport_on_stop_tag_btn_skip),
                cornerRadius = 8.dp,
                borderWidth = 2.dp,
                onClick = {
                    onClose("")
                }
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Draws one clickable chip that reports its own type when tapped. The two branches differ only in
 * colours: the chip equal to currentType gets the success colour with white text, and the others
 * get the filter background with the label text colour.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LabelDefaultButton(
    type: LabelDefaultType,
    currentType: LabelDefaultType,
    onClick: (LabelDefaultType) -> Unit,
) {
    if (type == currentType) {
        Surface(
            onClick = {
                onClick(type)
            },
            modifier = Modifier.wrapContentSize(),
            color = colorResource(R.color.successButtonColor),
        ) {
            Text(
                text = stringResource(type.title),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                color = Color.White,
                style = TransportTheme.typography.mediumP2
            )
        }
    } else {
        Surface(
            onClick = {
                onClick(type)
            },
            modifier = Modifier.wrapContentSize(),
            color = TransportTheme.colors.bgFilterItem,
        ) {
            Text(
                text = stringResource(type.title),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                color = colorResource(R.color.text_set_label),
                style = TransportTheme.typography.mediumP2
            )
        }
    }
}

// Outlined text field with a fixed 13.dp content padding instead of the material default.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextFieldWithoutDefaultPadding(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
) {
    // An explicit colour in textStyle wins. Only an unspecified colour falls back to the colours
    // object, which depends on enabled.
    val textColor = textStyle.color.takeOrElse {
        colors.textColor(enabled).value
    }
    // Merging keeps the other properties of textStyle and only overrides the colour.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // A BasicTextField wrapped in the outlined decoration box, so the field shows a border instead
    // of an underline. With a label, descendants are merged into one semantics node. The caller in
    // SetLabelScreen fixes the height at 48.dp before defaultMinSize; because the incoming minimum
    // height is already non-zero, the 56.dp MinHeight does not apply. That leaves 48 − 2×13 =
    // 22.dp of height for the text.
    BasicTextField(
        value = value,
        modifier = (if (label != null) modifier.semantics(mergeDescendants = true) {} else modifier)
            .background(colors.backgroundColor(enabled).value, shape)
            .defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = TextFieldDefaults.MinHeight
            ),
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = PaddingValues(13.dp),
                border = {
                    TextFieldDefaults.BorderBox(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = shape
                    )
                }
            )
        }
    )
}

/**
 * Previews a single unselected chip (HOME with WORK current) and the hint stacked in one Box, not
 * the whole screen.
 */
@Preview
@Composable
private fun PreviewSetLabelScreen() {
    TransportTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            LabelDefaultButton(
                type = LabelDefaultType.HOME,
                currentType = LabelDefaultType.WORK
            ) {}

            LabelHint()
        }
    }
}

/**
 * Placeholder for the label field, drawn in the theme's hint colour and visible only while the
 * field is empty.
 */
@Composable
private fun LabelHint() {
    Text(
        text = stringResource(R.string.transport_on_stop_tag_edit_text_hint),
        color = TransportTheme.colors.textHint
    )
}

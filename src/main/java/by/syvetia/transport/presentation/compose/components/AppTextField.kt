/*
 * A rounded, search-style text input built on BasicTextField, with an optional leading icon, a
 * hint and a clear button. The text lives in the supplied TextFieldState, which the decorator
 * reads to choose between hint and input and to show or hide the clear button, and which that
 * button empties. Focus is kept in local state, fed by onFocusChanged, and drives both the border
 * and the hint. Keyboard callbacks given in the older KeyboardActions form are routed through the
 * newer onKeyboardAction by the field's IME action.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.R

/**
 * When no state is passed, the remembered default lives only inside this call, so the caller
 * cannot read or clear the text.
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState = rememberTextFieldState(),
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    lineLimits: TextFieldLineLimits = TextFieldLineLimits.Default,
    leadingIcon: @Composable (() -> Unit)? = null,
) {
    // Starts false and is set only by the onFocusChanged callback below; the border and the hint
    // condition both read it.
    var isFocused by remember { mutableStateOf(false) }
    val isDark = isSystemInDarkTheme()
    BasicTextField(
        state = state,
        modifier = modifier
            .focusRequester(FocusRequester.Default)
            .onFocusChanged { isFocused = it.isFocused },
        keyboardOptions = keyboardOptions,
        // The caller's action for the field's IME action runs in place of the default one.
        onKeyboardAction = { performDefaultAction ->
            val action = when (keyboardOptions.imeAction) {
                // The callback is chosen by keyboardOptions.imeAction alone, e.g. ImeAction.Search
                // picks onSearch; any action not listed here gives null, and so does a listed one
                // whose callback is unset, and either way the default action runs through the
                // elvis below. A non-null callback returns Unit, so the elvis never also runs the
                // default after it.
                ImeAction.Done -> keyboardActions.onDone
                ImeAction.Go -> keyboardActions.onGo
                ImeAction.Next -> keyboardActions.onNext
                ImeAction.Previous -> keyboardActions.onPrevious
                ImeAction.Search -> keyboardActions.onSearch
                ImeAction.Send -> keyboardActions.onSend
                else -> null
            }
            action?.invoke(object : KeyboardActionScope {
                // The imeAction argument is ignored: a caller's callback that asks for the default
                // always gets the default for this field's own action.
                override fun defaultKeyboardAction(imeAction: ImeAction) = performDefaultAction()
            }) ?: performDefaultAction()
        },
        lineLimits = lineLimits,
        cursorBrush = SolidColor(Color(0xFF0091FA)),
        decorator = { innerTextField ->
            Surface(
                shape = RoundedCornerShape(12.dp),
                // The border is only drawn while the field has focus
                border = if (isFocused) BorderStroke(1.dp, Color(0xFF0091FA)) else null,
            ) {
                // The 44dp minimum keeps the surface the same height when empty or showing the
                // shorter hint text.
                Box(
                    modifier = Modifier.heightIn(min = 44.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The icon box carries its own 12dp start padding, which is why the text
                        // row below drops to 8dp when an icon is present: 12dp, then the icon,
                        // then 8dp before the text.
                        if (leadingIcon != null) {
                            Box(
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .padding(vertical = 10.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                leadingIcon()
                            }
                        }
                        // weight(1f) gives the text all width left over, pushing the clear button
                        // to the end of the row.
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = if (leadingIcon == null) 12.dp else 8.dp, end = 12.dp)
                                .padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The hint replaces the inner text field only while the text is empty,
                            // a hint is given and the field has no focus, so a focused field shows
                            // its cursor. With an empty hint the input is always shown, so an empty
                            // field never animates to a blank label.
                            AnimatedContent(
                                targetState = state.text.isEmpty() && hint.isNotEmpty() && !isFocused,
                                label = "AppTextField Animated Content"
                            ) { showHint ->
                                if (showHint) {
                                    // Hint text uses a fixed grey and size rather than the input's
                                    // text style.
                                    Text(
                                        text = hint,
                                        color = Color(0xFF696969),
                                        fontSize = 15.sp
                                    )
                                } else {
                                    // The editable text and cursor are drawn only when this call
                                    // is composed, which is why the hint must step aside on focus.
                                    innerTextField()
                                }
                            }
                        }
                        // Visibility depends on the text only, not on focus, so the button also
                        // shows on an unfocused field holding text.
                        AnimatedVisibility(
                            visible = state.text.isNotEmpty(),
                            label = "AppTextField Animated Trailing Icon"
                        ) {
                            // The icon follows the system dark setting read above, not an
                            // app-level theme; a tap empties the state, which hides this button
                            // and, if the field is unfocused, brings back the hint.
                            Image(
                                painter = painterResource(
                                    if (isDark) R.drawable.ic_delete else R.drawable.ic_clear_text
                                ),
                                contentDescription = null,
                                modifier = Modifier.clickable { state.clearText() }
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Preview with the default remembered state, full width with padding and a search icon, so it
 * shows the hint until focused.
 */
@Preview
@Composable
private fun PreviewAppTextField() {
    AppTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        hint = "Поиск номера маршрута",
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null
            )
        }
    )
}

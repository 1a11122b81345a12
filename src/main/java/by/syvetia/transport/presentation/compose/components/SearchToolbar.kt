/*
 * Draws a search bar: a themed TopAppBar containing a Row with a leading icon that calls
 * onBackPressed and a TextField whose value is hoisted to the caller. The bar is 56dp tall by
 * default; when isChangeSize is set, it grows by a height read from ScreenUtils and pads its
 * content down by the same amount. Typed text flows out through onTextChanged and must come back
 * in as text for the field to change. Pressing the keyboard's Done action clears focus and then
 * calls actionDone. PreviewSearchToolbar renders the bar inside TransportTheme for the IDE
 * preview.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.ScreenUtils

/**
 * The preview turns isChangeSize on and passes empty text, so both the extra top height and the
 * placeholder from the hint resource are visible.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSearchToolbar() {
    TransportTheme {
        SearchToolbar(
            isChangeSize = true,
            modifier = Modifier,
            hint = R.string.search_goods_hint,
            text = "",
            onBackPressed = {},
            actionDone = {},
        )
    }
}

/**
 * The modifier parameter is applied to the TextField, not to the bar. A hint of 0 and a drawable
 * of -1 are sentinels meaning no placeholder text and the default arrow icon.
 */
@Composable
fun SearchToolbar(
    modifier: Modifier = Modifier,
    isChangeSize: Boolean = false,
    @StringRes hint: Int = 0,
    @DrawableRes drawable: Int = -1,
    text: String,
    onBackPressed: () -> Unit = {},
    actionDone: () -> Unit = {},
    onTextChanged: (String) -> Unit = {},
) {
    // The focus manager is captured here because the onDone lambda runs outside composition, where
    // CompositionLocals cannot be read.
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // This value is recomputed on every recomposition, and the result of pxToDp is later passed to
    // .dp as a plain number, so it is treated as a dp count.
    val heightPx = ScreenUtils.getStatusBarHeight(context)
    val heightDp = ScreenUtils.pxToDp(heightPx)
    // For example, with a heightDp of 24 the bar is 80dp tall and padded 24dp at the top, which
    // leaves the standard 56dp for content below that inset.
    val modifierTopBar = if (isChangeSize) {
        Modifier
            .height((56 + heightDp).dp)
            .padding(top = heightDp.dp)
    } else {
        Modifier.height(56.dp)
    }

    TopAppBar(
        modifier = modifierTopBar,
        backgroundColor = TransportTheme.colors.background,
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .width(68.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UtilSpacer(width = 16.dp)
            // -1 means no custom icon: fall back to the default back arrow
            if (drawable == -1) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.clickable { onBackPressed() },
                )
            } else {
                // Any drawable value other than -1 takes this branch, so painterResource needs it
                // to be a valid drawable id.
                Icon(
                    painter = painterResource(drawable),
                    contentDescription = null,
                    modifier = Modifier.clickable { onBackPressed() },
                )
            }
            // The field is controlled: onValueChange only forwards to onTextChanged, so if the
            // caller does not update text, typed characters are dropped on the next recomposition.
            TextField(
                value = text,
                onValueChange = { onTextChanged(it) },
                modifier = modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = TransportTheme.colors.textHeader,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                ),
                placeholder = {
                    Text(
                        text = if (hint != 0) stringResource(hint) else "",
                        color = TransportTheme.colors.textHint,
                    )
                },
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        actionDone()
                    },
                ),
                shape = MaterialTheme.shapes.large,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = TransportTheme.colors.textHeader,
                    backgroundColor = TransportTheme.colors.background,
                    cursorColor = TransportTheme.colors.textMain,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                ),
            )
        }
    }
}

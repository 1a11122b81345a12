/*
 * Keeps four composable lambdas of the developers message screen, each created once when this
 * object is first used and then reused. One draws the clear-button label with its font size taken
 * from the float argument. Two can only run as items inside a lazy list, because they are
 * extensions of LazyItemScope: a header and a body paragraph, with colors and typography from
 * TransportTheme. The fourth renders DevelopersMessageScreen with fixed arguments.
 */
package by.syvetia.transport.presentation.compose.screens.developersMessage

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/** Shared composable lambdas of the developers message screen. */
internal object `ComposableSingletons$DevelopersMessageKt` {
    // Label of the clear button, drawn with the given style; the float is used as font size.
    internal val `lambda-1`: @Composable (TextStyle, Float) -> Unit = { textStyle, topPadding ->
        Text(
            text = stringResource(R.string.clear_btn),
            fontSize = topPadding.sp,
            style = textStyle
        )
    }

    /**
     * A lineHeight passed directly to Text takes precedence over one in boldH3, so the header
     * always uses 21.48 sp. TextAlign.Start puts the text on the left in left-to-right layouts and
     * on the right in right-to-left ones. The 17 dp top padding spaces the header from whatever
     * sits above it in the list.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.dear_users),
            modifier = Modifier.padding(top = 17.dp),
            color = TransportTheme.colors.textHeader,
            textAlign = TextAlign.Start,
            lineHeight = 21.48.sp,
            style = TransportTheme.typography.boldH3
        )
    }

    /**
     * No textAlign is given here, so the alignment comes from regularP3 or the Text default. The
     * explicit 20 sp line height overrides any line height in the style.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.developers_appeal_message),
            modifier = Modifier.padding(top = 6.dp),
            color = TransportTheme.colors.textDescription,
            lineHeight = 20.sp,
            style = TransportTheme.typography.regularP3
        )
    }

    /**
     * `{ -> }` is a lambda that takes no arguments and does nothing, so the callback of the screen
     * has no effect here.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        DevelopersMessageScreen(true, { -> })
    }
}

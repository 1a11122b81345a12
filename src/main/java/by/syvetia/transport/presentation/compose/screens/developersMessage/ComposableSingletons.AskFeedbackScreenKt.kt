/*
 * Keeps three composable lambdas of the feedback request screen, each created once when this
 * object is first used and then reused. One draws a decorative image, one draws the
 * positive-answer label with its font size taken from the float argument, and one renders
 * AskFeedbackScreen with an empty trailing lambda.
 */
package by.syvetia.transport.presentation.compose.screens.developersMessage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.R

/** Shared composable lambdas of the feedback request screen. */
internal object `ComposableSingletons$AskFeedbackScreenKt` {
    /**
     * The null contentDescription makes accessibility services skip the image. Height 46 dp is the
     * outer size and the 10 dp padding is applied inside it, so the drawable gets 46 − 2×10 = 26
     * dp of height.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_hope),
            contentDescription = null,
            modifier = Modifier.height(46.dp).padding(10.dp)
        )
    }

    // Label of the positive answer, drawn with the given style; the float is used as font size.
    internal val `lambda-2`: @Composable (TextStyle, Float) -> Unit = { textStyle, topPadding ->
        Text(
            text = stringResource(R.string.feedback_positive),
            fontSize = topPadding.sp,
            style = textStyle
        )
    }

    /**
     * The empty trailing lambda means the action passed to the screen has no effect here.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        AskFeedbackScreen {}
    }
}

package by.syvetia.transport.presentation.compose.screens.developersMessage

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import by.syvetia.transport.R

/** Shared composable lambdas of the Google feedback screen. */
internal object `ComposableSingletons$GoogleFeedbackScreenKt` {
    // Success label, drawn with the given style; the float is used as font size.
    internal val `lambda-1`: @Composable (TextStyle, Float) -> Unit = { textStyle, topPadding ->
        Text(
            text = stringResource(R.string.google_feedback_success),
            fontSize = topPadding.sp,
            style = textStyle
        )
    }

    /**
     * Renders the Google feedback screen with an empty callback, so nothing happens when the
     * callback fires.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        GoogleFeedbackScreen {}
    }
}

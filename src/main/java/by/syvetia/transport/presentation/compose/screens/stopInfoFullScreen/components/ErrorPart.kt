/*
 * Shows the shared error screen for transport type 5, with its picture chosen by the type and its
 * text from StyleConstants' empty-transport string for that type.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import by.syvetia.transport.presentation.compose.components.ErrorScreen
import by.syvetia.transport.utils.ui.StyleConstants

/** Transport type 5, the train, in the resource tables (StyleConstants, ResTypeMethodsKt). */
private const val TRAIN_TYPE = 5

/**
 * What a railway stop's direction shows when no train stops there: the train's empty-schedule
 * picture and text.
 */
@Composable
fun ErrorPart() {
    // The image type and the text id both come from the one constant, so they always match.
    ErrorScreen(
        type = TRAIN_TYPE,
        mainText = stringResource(StyleConstants.getEmptyTransportTextIdByType(TRAIN_TYPE)),
    )
}

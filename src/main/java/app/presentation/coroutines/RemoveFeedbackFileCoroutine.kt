/*
 * Replaces the feedback state with a copy whose files list lacks the entry at index.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackState
import by.syvetia.transport.utils.extensions.removeFromListAtIndex

fun removeFeedbackFile(viewModel: FeedbackViewModel, index: Int) {
    viewModel.state.value = viewModel.state.value.copy(
        filesList = viewModel.state.value.filesList.removeFromListAtIndex(index)
    )
}

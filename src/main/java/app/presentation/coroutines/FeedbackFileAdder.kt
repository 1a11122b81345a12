/*
 * Appends a picked file Uri to the feedback state's filesList by setting the state to a copy of
 * itself. A null Uri leaves the state unchanged.
 */
package app.presentation.coroutines

import android.net.Uri
import by.syvetia.transport.utils.extensions.addToList

class FeedbackFileAdder(
    private val uri: Uri?,
    private val viewModel: FeedbackViewModel,
) {
    fun add() {
        if (uri != null) {
            viewModel.state.value = viewModel.state.value.copy(
                filesList = viewModel.state.value.filesList.addToList(uri)
            )
        }
    }
}

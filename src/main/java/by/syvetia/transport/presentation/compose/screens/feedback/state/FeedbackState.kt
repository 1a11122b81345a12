/*
 * Holds the feedback form's inputs: the chosen problem and operator, the message, attached file
 * URIs and the sheet state, plus the lists to choose from.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.state

import android.net.Uri
import by.syvetia.transport.utils.model.Operators
import problem.FeedbackProblem

/**
 * The secondary constructor fills the operator list with one blank Operators entry rather than an
 * empty list. It starts the sheet at RequestEmail with an empty email marked as not correct.
 */
data class FeedbackState(
    var allProblems: List<FeedbackProblem>,
    var allOperators: List<Operators>,
    var currentProblem: FeedbackProblem,
    var currentOperator: Operators,
    var message: String,
    var dataIsCorrect: Boolean,
    var filesList: List<Uri>,
    var bottomSheetState: FeedbackBottomSheetState
) {
    /** The empty form the previews show: no problem chosen, no message, no files. */
    constructor(dataIsCorrect: Boolean = false) : this(
        FeedbackProblem.entries, listOf(Operators(name = "", region = "", email = "")), FeedbackProblem.NOT_CHOSEN,
        Operators(name = "", region = "", email = ""), "", dataIsCorrect, emptyList(), FeedbackBottomSheetState.RequestEmail("", false),
    )
}

/*
 * Lists the three answers to the rating request as objects, so handlers can match them with an
 * exhaustive when.
 */
package by.syvetia.transport.presentation.compose.screens.developersMessage

/**
 * What the user chose on GoogleFeedbackScreen: rate now, ask later or never ask again
 * (GoogleFeedbackActionHandler acts on each). Data-free singletons, like LikeBottomSheetAction.
 */
sealed class GoogleFeedbackAction {

    object Success : GoogleFeedbackAction()

    object AskLater : GoogleFeedbackAction()

    object Never : GoogleFeedbackAction()
}

/*
 * Names each feedback screen with the string path used to navigate to it.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.navigation

/** The feedback form and the preview of an attached image in FeedbackNavHost. */
enum class FeedbackDestinations(val path: String) {
    FEEDBACK("feedback"),
    PREVIEW("preview")
}

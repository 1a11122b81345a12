/*
 * Records the chosen problem and refreshes the feedback state with it and the form's validity.
 */
package app.presentation.coroutines

import problem.FeedbackProblem

internal suspend fun FeedbackViewModel.updateFeedbackSource(problem: FeedbackProblem) {
    // This is set before isFormValid() is called.
    selectedProblem.value = problem
    state.value = state.value.copy(
        currentProblem = problem,
        dataIsCorrect = isFormValid(),
    )
}

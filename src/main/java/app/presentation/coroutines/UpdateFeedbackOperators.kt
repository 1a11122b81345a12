/*
 * Records the chosen operator and refreshes the feedback state with it and the form's validity.
 */
package app.presentation.coroutines

import by.syvetia.transport.utils.model.Operators

internal suspend fun FeedbackViewModel.updateFeedbackOperators(optr: Operators) {
    // This is set before isFormValid() is called.
    selectedOperator.value = optr

    state.value = state.value.copy(
        currentOperator = optr,
        dataIsCorrect = isFormValid(),
    )
}

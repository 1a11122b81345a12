/*
 * Keeps two separate prompt tracks in a PreferenceStore, one for an in-app message and one for
 * Google feedback, each with a running counter and boolean flags under fixed string keys. Callers
 * increment a counter and compare the returned total themselves, and clearing resets only that
 * track's counter. Each setter writes the opposite of its flag's default, and no method here
 * writes the default back.
 */
package by.syvetia.transport.data.utils

import app.preferences.flow.PreferenceStore

class TimeInAppManager(val preferencesManager: PreferenceStore) {

    companion object {
        private const val COUNT_SECONDS_IN_APP_KEY = "COUNT_MINUTES_IN_APP_KEY"
        /** The Google feedback counter, kept apart from the in-app counter of COUNT_SECONDS_IN_APP_KEY. */
        private const val COUNT_SECONDS_IN_APP_KEY_GOOGLE_FEEDBACK = "COUNT_MINUTES_IN_APP_KEY_GOOGLE_FEEDBACK"
        private const val SIXTY_SECONDS = 60
        private const val IS_SHOW_FIRST_TIME_KEY = "IS_SHOW_FIRST_TIME_KEY"
        private const val IS_SHOW_FIRST_TIME_KEY_GOOGLE_FEEDBACK = "IS_SHOW_FIRST_TIME_KEY_GOOGLE_FEEDBACK"
        private const val NEVER_ASK_AGAIN_KEY = "NEVER_ASK_AGAIN_KEY"
        private const val NEVER_ASK_AGAIN_KEY_GOOGLE_FEEDBACK = "NEVER_ASK_AGAIN_KEY_GOOGLE_FEEDBACK"
        private const val ASK_AGAIN_GOOGLE_FEEDBACK = "ASK_AGAIN_GOOGLE_FEEDBACK"
        private const val THIRTY_SECONDS = 30
    }

    /**
     * A single callback that a caller implements to show the bottom sheet.
     */
    interface ShowDevMessageDialog {
        fun showBottomSheetWithDevAppearenceWithFirstLaunch()
    }

    /**
     * Adds 60 per call to the Google feedback counter and writes it back under the same key.
     */
    fun incrementCountSecondInAppGoogleFeedback(): Long {
        val countSecondsInApp = preferencesManager.getLong(COUNT_SECONDS_IN_APP_KEY_GOOGLE_FEEDBACK) + SIXTY_SECONDS
        preferencesManager.putLong(countSecondsInApp, COUNT_SECONDS_IN_APP_KEY_GOOGLE_FEEDBACK)
        return countSecondsInApp
    }

    fun incrementCountSecondsInApp(): Long {
        // Adds 30 per call and returns the new total: starting from 0, three calls return 30, 60
        // and 90.
        val countSecondsInApp = preferencesManager.getLong(COUNT_SECONDS_IN_APP_KEY) + THIRTY_SECONDS
        preferencesManager.putLong(countSecondsInApp, COUNT_SECONDS_IN_APP_KEY)
        return countSecondsInApp
    }

    /**
     * Stays true until setMessageShown stores false, so a store without the key allows the first
     * showing.
     */
    fun canShowMessageInTheFirstTime() = preferencesManager.getBoolean(IS_SHOW_FIRST_TIME_KEY, true)

    /**
     * The stored value is inverted against the key name: setNeverAskAgain writes false, which
     * makes this return false.
     */
    fun canAskAgain() = preferencesManager.getBoolean(NEVER_ASK_AGAIN_KEY, true)

    fun setMessageShown() {
        preferencesManager.putBoolean(IS_SHOW_FIRST_TIME_KEY, false)
    }

    fun setNeverAskAgain() {
        preferencesManager.putBoolean(NEVER_ASK_AGAIN_KEY, false)
    }

    fun canShowGoogleFeedbackMessageInTheFirstTime() = preferencesManager.getBoolean(IS_SHOW_FIRST_TIME_KEY_GOOGLE_FEEDBACK, true)

    fun setAskAgainGoogleFeedback() {
        preferencesManager.putBoolean(ASK_AGAIN_GOOGLE_FEEDBACK, true)
    }

    /**
     * Defaults to false, unlike the other flags; only setAskAgainGoogleFeedback changes it.
     */
    fun getAskAgainGoogleFeedback() = preferencesManager.getBoolean(ASK_AGAIN_GOOGLE_FEEDBACK, false)

    fun setMessageShownGoogleFeedback() {
        preferencesManager.putBoolean(IS_SHOW_FIRST_TIME_KEY_GOOGLE_FEEDBACK, false)
    }

    /**
     * Resets the in-app counter; the Google feedback counter keeps its total.
     */
    fun clearCountSecondsInApp() {
        // putLong takes the value first and the key second. After this call, the next
        // incrementCountSecondsInApp returns 30.
        preferencesManager.putLong(0, COUNT_SECONDS_IN_APP_KEY)
    }

    fun canAskAgainGoogleFeedback() = preferencesManager.getBoolean(NEVER_ASK_AGAIN_KEY_GOOGLE_FEEDBACK, true)

    fun setNeverAskAgainGoogleFeedback() {
        preferencesManager.putBoolean(NEVER_ASK_AGAIN_KEY_GOOGLE_FEEDBACK, false)
    }

    fun clearCountSecondsInAppGoogleFeedback() {
        // After this call, the next incrementCountSecondInAppGoogleFeedback returns 60; the in-app
        // counter keeps its value.
        preferencesManager.putLong(0, COUNT_SECONDS_IN_APP_KEY_GOOGLE_FEEDBACK)
    }
}

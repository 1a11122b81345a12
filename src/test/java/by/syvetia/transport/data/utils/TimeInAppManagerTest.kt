/*
 * Drives TimeInAppManager over a PreferenceStore and checks the running totals that each increment
 * returns. The in-app counter goes 30 then 60, and the feedback counter goes 60 then 120. After
 * clearCountSecondsInApp, the in-app counter restarts at 30 while the feedback counter continues
 * from 120 to 180.
 */
package by.syvetia.transport.data.utils

import androidx.test.core.app.ApplicationProvider
import app.preferences.flow.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The in-app counter (30 a tick, for the rate-us sheet) and the Google feedback counter (60 a
 * tick) are two stored values: each is read back under the key it was written under, and clearing
 * one leaves the other.
 */
@RunWith(RobolectricTestRunner::class)
class TimeInAppManagerTest {
    @Test
    fun countersAreStoredApartAndClearedApart() {
        // A new store over the application context starts both counters at zero, so every total is
        // a multiple of its step.
        val manager = TimeInAppManager(PreferenceStore(ApplicationProvider.getApplicationContext()))
        manager.incrementCountSecondsInApp()
        assertEquals(60L, manager.incrementCountSecondsInApp())
        assertEquals(60L, manager.incrementCountSecondInAppGoogleFeedback())
        assertEquals(120L, manager.incrementCountSecondInAppGoogleFeedback())

        manager.clearCountSecondsInApp()
        assertEquals(30L, manager.incrementCountSecondsInApp())
        assertEquals(180L, manager.incrementCountSecondInAppGoogleFeedback())
    }
}

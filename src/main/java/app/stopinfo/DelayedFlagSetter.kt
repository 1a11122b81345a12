package app.stopinfo

import kotlinx.coroutines.delay

/** Waits briefly, then allows opening the timetable. */
class DelayedFlagSetter(private val host: StopInfoFragment) {

    suspend fun run() {
        // The flag stays false for the first 500 ms. If the coroutine is cancelled first, it is
        // never set.
        delay(500)
        host.isClickEnabled = true
    }

}

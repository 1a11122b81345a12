package app.state2

import kotlinx.coroutines.delay

class FrameTimeEmitter<R>(private val callback: (Long) -> R) {
    suspend fun emit(): R {
        // Wait roughly one frame at 60 Hz before reporting the frame time
        delay(16)
        // The callback receives System.nanoTime() read after the delay, so its value is on the
        // same monotonic scale as a frame clock.
        return callback(System.nanoTime())
    }
}

package app.stopinfo

import u0.s4_2

class SuspendCallRunner(
    private val useCase: s4_2
) {
    /**
     * Suspends until the use case call finishes.
     */
    suspend fun run() {
        useCase.c()
    }
}

package sync.semaphore

import dispatch.Dispatcher

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

/**
 * Охрана, выполняющая работу [target] под разрешением семафора [block].
 * Разрешение берётся до запуска работы и освобождается после её завершения,
 * в том числе при ошибке; сама работа выполняется прерываемо ([runInterruptible]).
 */
class SemaphoreGuard(
    target: SemaphoreOwner,
    lock: Dispatcher,
    block: Semaphore,
    count: Int
): PermitGuard {

    val target: SemaphoreOwner = target
    val lock: Dispatcher = lock
    val block: Semaphore = block
    val count: Int = count

    override suspend fun acquireAndRun(): GuardResult {
        // Suspends until a permit is free; with a single permit runs are serialized.
        this.block.acquire()
        try {
            // Blocking work in target can be interrupted when the calling coroutine is cancelled.
            return runInterruptible {
                return@runInterruptible this@SemaphoreGuard.target.run()
            }
        }
        finally {
            // Released even when run throws or is cancelled, so permits are never leaked.
            this.block.release()
        }
    }
}

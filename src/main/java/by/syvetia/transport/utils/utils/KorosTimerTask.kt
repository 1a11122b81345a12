/*
 * Runs a suspend action in a coroutine after an initial delay, either once or repeatedly with a
 * pause between runs. The companion factories build a task, and the start variants also launch it.
 * An atomic flag gates each run. shutdown clears the flag, so a repeating loop stops once its
 * current action and pause finish. cancel also cancels the launched job at once. start sets the
 * flag again and launches a new job, replacing the stored reference.
 */
package by.syvetia.transport.utils.utils

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KorosTimerTask(
    @Suppress("unused") name: String,
    private val delay: Duration = Duration.ZERO,
    private val repeat: Duration? = null,
    private val coroutineScope: CoroutineScope = GlobalScope,
    private val action: suspend () -> Unit
) {

    companion object {
        fun getInstance(
            name: String,
            delay: Duration = Duration.ZERO,
            repeat: Duration? = null,
            coroutineScope: CoroutineScope = GlobalScope,
            action: suspend () -> Unit
        ) = KorosTimerTask(
            name = name,
            delay = delay,
            repeat = repeat,
            coroutineScope = coroutineScope,
            action = action
        )

        /** The form the view models use: once started, [task] runs at once and then every [period] on [scope]. */
        fun getInstance(
            name: String,
            period: Duration,
            scope: CoroutineScope,
            task: suspend () -> Unit
        ) = KorosTimerTask(
            name = name,
            repeat = period,
            coroutineScope = scope,
            action = task
        )

        fun start(
            name: String,
            delay: Duration = Duration.ZERO,
            repeat: Duration? = null,
            coroutineScope: CoroutineScope = GlobalScope,
            action: suspend () -> Unit
        ) = KorosTimerTask(
            name = name,
            delay = delay,
            repeat = repeat,
            coroutineScope = coroutineScope,
            action = action
        ).also { it.start() }

        /** getInstance(name, period, scope, task), started at once. */
        fun start(
            name: String,
            period: Duration,
            scope: CoroutineScope,
            task: suspend () -> Unit
        ) = getInstance(name, period, scope, task).also { it.start() }
    }

    private val keepRunning = AtomicBoolean(true)
    /**
     * Holds only the job from the latest start call, and cancel reaches only that job.
     */
    private var job: Job? = null

    fun cancel() {
        shutdown()
        job?.cancel(CancellationException("cancel() called", null))
    }

    fun shutdown() {
        keepRunning.set(false)
    }

    fun start() {
        keepRunning.set(true)
        job = coroutineScope.launch {
            // The flag is not checked during this wait. It is read right after, so a one-shot task
            // shut down meanwhile skips its action, and a repeating one never enters the loop.
            delay(delay)
            if (repeat === null) {
                if (keepRunning.get())
                    action()

            } else {
                // The pause excludes the action's own time. Example: with repeat of 5 s and an
                // action taking 1 s, runs begin at 0 s, 6 s, 12 s, and so on.
                while (keepRunning.get()) {
                    action()
                    delay(repeat)
                }
            }
        }
    }
}

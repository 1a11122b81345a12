package app.coroutine.jobs

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.e0_2

/**
 * Продолжение приостанавливаемого вызова `awaitDelay`.
 *
 * Сохраняет результат возобновления и повторно входит в `awaitDelay`.
 *
 * @property ref Ссылка, сохраняемая между приостановками
 * @property result Результат, с которым возобновлена корутина
 * @property flags Метка состояния; старший бит отмечает возобновление
 */
class DelayedResumeContinuation(
    continuation: Continuation<Any?>?
) : ContinuationBase(continuation) {

    var ref: e0_2? = null
    var result: Any? = null
    var flags: Int = 0

    // Основной метод продолжения корутины
    override fun invokeSuspend(result: Any?): Any? {
        // The stored result is read when awaitDelay re-enters with this continuation.
        this.result = result // Сохраняем результат
        // Setting the top bit marks the call as a resumption, so awaitDelay continues from its
        // saved state.
        flags = flags or Int.MIN_VALUE // Устанавливаем внутренний флаг
        return awaitDelay(
            0L,
            null,
            this
        )
    }
}

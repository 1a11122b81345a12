package app.filter

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Extension для [CoroutineScope], выполняющий [action] эксклюзивно относительно [slot].
 *
 * Создаёт новую сессию из [Job] текущего скоупа и значения, полученного от [runBlock],
 * и кладёт её в [slot]. Если там уже лежала предыдущая сессия, её [Job] отменяется
 * и ожидается её завершение ([Job.cancelAndJoin]).
 * Затем выполняется [action] со значением новой сессии.
 *
 * После выполнения [action] ссылка очищается, если в ней всё ещё лежит эта сессия.
 */
suspend fun <R> CoroutineScope.exclusiveRun(
    slot: AtomicReference<ProfileBuilder?>,
    runBlock: CoroutineScope.() -> Any?,
    action: suspend (Any?) -> R
): R {
    val newFetchId: ProfileBuilder =
        ProfileBuilder(
            job = coroutineContext.job,
            value = runBlock()
        )
    // Swapping atomically means two concurrent callers never both miss each other's session.
    val prevFetchId: ProfileBuilder? = slot.getAndSet(newFetchId)
    if (prevFetchId != null) {
        // The previous job must finish before action runs, so two actions never overlap on the
        // same slot.
        prevFetchId.job.cancelAndJoin()
    }
    try {
        return action(newFetchId.value)
    } finally {
        // Clears the slot only if it still holds this session; a newer session installed meanwhile
        // is left untouched.
        do {
        } while (!slot.compareAndSet(newFetchId, null) && slot.get() === newFetchId)
    }
}

package by.syvetia.transport.data.utils.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach

fun <T> Flow<T>.logData(tag: String): Flow<T> {
    // Items pass through unchanged; the tag is currently not used.
    return onEach {
    }
}


/**
 * Reads value and emits the transformed copy in two steps, so concurrent reducers can overwrite
 * each other's updates.
 */
suspend fun <T> MutableStateFlow<T>.reduce(c: T.() -> T) {
    this.emit(this.value.c())
}

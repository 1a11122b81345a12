/*
 * Generic over T, the implementing state, so that copy returns the concrete state type rather than
 * this interface.
 */
package by.syvetia.transport.presentation.compose.utils

/**
 * A screen state that carries a recomposition counter: copy(recomposeCount) gives the same state
 * with a new counter, so emitting it makes an unchanged state recompose again.
 */
interface CopyableWithRecomposeCount<T> {
    var recomposeCount: Int

    fun copy(recomposeCount: Int): T
}

package app.presentation.coroutines

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class FlowEmitterAdapter(
    private val receiver: Any,
    private val kind: Int,
) : suspend (Any) -> Unit {
    // kind selects how the receiver is used: 1 is a shared flow, every other kind a state flow
    override suspend fun invoke(value: Any) {
        // Kinds 0, 2 and any other value all take the state flow cast; a receiver of the wrong
        // type fails with a cast exception.
        when (kind) {
            0 -> (receiver as MutableStateFlow<Any>).emit(value)
            1 -> (receiver as MutableSharedFlow<Any>).emit(value)
            2 -> (receiver as MutableStateFlow<Any>).emit(value)
            else -> (receiver as MutableStateFlow<Any>).emit(value)
        }
    }
}

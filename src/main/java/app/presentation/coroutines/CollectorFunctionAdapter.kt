/*
 * Equality is built on a Kotlin function reference picked by the same kind switch: the target is
 * the bound receiver, described by its class, method name and JVM signature. Two adapters over the
 * same target and method therefore compare equal and hash alike.
 */
package app.presentation.coroutines

import coil.compose.AsyncImagePainter
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector

// Kinds 0 and 1 forward values into a flow, any other kind updates an image painter's state
class CollectorFunctionAdapter(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0, 1 -> FunctionReferenceImpl(
                2, target as za.z0_2<*>, za.z0_2::class.java, "emit",
                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
            )
            else -> AdaptedFunctionReference(
                2, target as AsyncImagePainter, AsyncImagePainter::class.java, "updateState",
                "updateState(Lcoil/compose/AsyncImagePainter\$State;)V", 4
            )
        }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // A target or value of the wrong type fails here with ClassCastException, on the first
            // emit and not at construction.
            0, 1 -> (target as za.z0_2<Any?>).emit(value)
            else -> (target as AsyncImagePainter).updateState(value as AsyncImagePainter.State)
        }
    }

    /**
     * A match must be both a FlowCollector and a FunctionAdapter, and its delegate is compared.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

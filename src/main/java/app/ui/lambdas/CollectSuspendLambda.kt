/*
 * Given an InputScope, builds a handler from viewModel and passes it with a new FetchSuspendLambda
 * to Shared.forEachGesture, then finishes when that call returns. invoke makes a copy bound to the
 * scope through create and starts it at state 0. If the gesture call suspends, the later resume
 * lands in state 1, which only rethrows any failure before returning Unit.
 */
package app.ui.lambdas

import common.Shared
import input.InputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class CollectSuspendLambda(
    val viewModel: MenuState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0
    var item: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        // Each run gets its own instance, so state and item are never shared between runs and the
        // lambda can be invoked again.
        val lambda = CollectSuspendLambda(viewModel, completion as Continuation<Any?>)
        lambda.item = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(p1 as InputScope, p2 as Continuation<*>) as CollectSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                result.getOrThrow()
                val scope = item as InputScope
                val handler = androidx.collection.h0_2(viewModel, 7)
                // state is set before the call so that a resume after suspension goes to branch 1
                // and does not restart the gesture loop.
                state = 1
                val outcome = Shared.forEachGesture(scope, FetchSuspendLambda(handler, null), this)
                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> result.getOrThrow()
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}

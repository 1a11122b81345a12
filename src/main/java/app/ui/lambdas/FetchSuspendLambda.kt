/*
 * Inside an EventScope, waits for a pointer down, consumes it, reports its position to callback,
 * then waits for the up on the Main pass and consumes that too. invoke binds a new copy to the
 * scope through create and runs it from state 0. State 0 suspends in awaitDown, state 1 resumes
 * with the down change, and state 2 resumes with the up change, which may be null. Any other state
 * throws.
 */
package app.ui.lambdas

import geometry.Point
import gestures.DownGestures
import input.EventPass
import input.EventScope
import input.PointerChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import textgestures.UpGestures

class FetchSuspendLambda(
    val callback: Function1<in Point, Any?>,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0
    var item: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val lambda = FetchSuspendLambda(callback, completion as Continuation<Any?>)
        lambda.item = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as EventScope, p2 as Continuation<*>) as FetchSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: EventScope
        var outcome: Any?
        when (state) {
            0 -> {
                result.getOrThrow()
                scope = item as EventScope
                // The scope is written back to item so that state 1 can recover it after awaitDown
                // suspends.
                item = scope
                state = 1
                outcome = DownGestures.awaitDown(scope, this)
                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> {
                // Resumed after awaitDown. The result is the down change, and this path falls
                // through to the shared code below, as state 0 does when it did not suspend.
                scope = item as EventScope
                outcome = result.getOrThrow()
            }

            2 -> {
                // awaitUp can return null, so the up change is consumed only when present.
                val up = result.getOrThrow() as PointerChange?
                up?.consume()
                return Unit
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        val down = outcome as PointerChange
        down.consume()
        val position = Point(down.position)
        callback.invoke(position)
        // item is cleared before the second wait because state 2 does not read it, and awaitUp
        // receives the scope directly.
        item = null
        state = 2
        outcome = UpGestures.awaitUp(scope, EventPass.Main, this)
        if (outcome === suspended) {
            return suspended
        }
        val up = outcome as PointerChange?
        up?.consume()
        return Unit
    }
}

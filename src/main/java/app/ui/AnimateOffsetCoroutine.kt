/*
 * A suspendable body tracked by label. On its first run it passes animatable.a,
 * d3.k_2(targetValue) and key.A to w.e_2.c with itself as continuation, and returns
 * COROUTINE_SUSPENDED whenever that call does. When the w.m_2 result has b equal to 2, key.C, if
 * set, receives d3.k_2(animatable.b) and the result's a.d.value.
 */
package app.ui

import kotlin.coroutines.Continuation

class AnimateOffsetCoroutine(
    val animatable: v.m1_2,
    val targetValue: Long,
    val key: v.p1_2,
    continuation: Continuation<*>?
) : fa.i_2(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return AnimateOffsetCoroutine(animatable, targetValue, key, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as wa.z_2, p2 as Continuation<*>) as AnimateOffsetCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ea.a_2.COROUTINE_SUSPENDED
        var outcome = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            j9.b_2.r0(outcome)
        } else {
            j9.b_2.r0(outcome)
            val sizeAnimatable = animatable.a
            val target = d3.k_2(targetValue)
            val animationSpec = key.A
            // label is set to 1 before the call so that, after a suspension, the next
            // invokeSuspend takes the resumed path and treats its argument as the w.m_2 result;
            // any other label throws.
            label = 1
            outcome = w.e_2.c(sizeAnimatable, target, animationSpec, null, this, 12)
            if (outcome === suspended) {
                return suspended
            }
        }
        val endState = outcome as w.m_2
        // Notify the listener once the animation has run to its end
        if (endState.b == 2) {
            val listener = key.C
            if (listener != null) {
                val startSize = animatable.b
                listener.invoke(d3.k_2(startSize), endState.a.d.value)
            }
        }
        return Unit
    }
}

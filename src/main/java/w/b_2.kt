/*
 * Runs one animation pass as a suspend block. It stores the start vector and the target, sets g.d
 * to true, and drives f_2.d with a selector-0 a_2 callback. It then returns an m_2 holding the
 * final state and an end reason.
 */
package w

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class b_2(
    @JvmField val g: e_2,
    @JvmField val i: Any?,
    @JvmField val j: k_2,
    @JvmField val o: Long,
    @JvmField val p: ((Any?) -> Any?)?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        try {
            g.c.f = g.a.a.invoke(i) as u_2
            val target = j.g()
            g.e.value = target
            g.d.value = true
            val current = g.c
            val value = current.d.value
            val velocity = f_2.l(current.f)
            val state = p_2(current.c, value, velocity, current.g, Long.MIN_VALUE, current.j)
            val clampingNeeded = Ref.BooleanRef()
            f_2.d(state, j, o, a_2(g, state, p, clampingNeeded, 0))
            // The reason is 1 when the callback clamped a value and 2 otherwise. e_2.b(g) runs
            // both on normal return and on cancellation.
            val endReason = if (!clampingNeeded.element) 2 else 1
            e_2.b(g)
            return m_2(state, endReason)
        } catch (e: CancellationException) {
            e_2.b(g)
            throw e
        }
    }
}

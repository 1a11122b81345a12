/*
 * Models a decay run over a vector value, one component at a time. The constructor derives the
 * start vector, a target value, a duration and an end vector from the initial velocity. For a time
 * l, d and f compute a live result from the spline until e(l) holds, then return those precomputed
 * results. The decay object a keeps lazily allocated vectors in its c and b fields, which later
 * calls reuse.
 */
package w

/**
 * Precomputes the duration and the clamped end velocity from the initial velocity.
 */
class a0_2(b0: b0_2, @JvmField val b: e2_2, c1: Any?, initialVelocity: u_2) : k_2 {
    @JvmField val a: k2
    @JvmField val c: Any?
    @JvmField val d: u_2
    @JvmField val e: u_2
    @JvmField val g: Any?
    @JvmField val h: Long
    @JvmField val f: u_2

    init {
        val spec = b0 as c0_2
        a = k2(spec.a)
        c = c1
        d = b.a.invoke(c1) as u_2
        e = f_2.l(initialVelocity)
        val targetVector = a.a(d, initialVelocity)
        g = b.b.invoke(targetVector)
        // The velocity vector is allocated once from the start vector; here it only supplies the
        // component count.
        if (a.c == null) {
            a.c = d.c()
        }
        val velocityVector = a.c
        val size = velocityVector.b()
        var duration = 0L
        for (index in 0 until size) {
            d.a(index)
            val velocity = initialVelocity.a(index)
            // Each component's duration is exp of the spline value divided by (v.i1_2.a - 1),
            // times 1000 and then 1,000,000, which matches f dividing l by 1,000,000. For example,
            // 0.3 gives 300,000,000, and the largest component wins.
            duration = Math.max(
                duration,
                (Math.exp((a.a as v.s1_2).a.b(velocity) / (v.i1_2.a - 1.0)) * 1000.0).toLong() * 1000000L,
            )
        }
        h = duration
        f = f_2.l(a.b(h, d, initialVelocity))
        val count = f.b()
        for (index in 0 until count) {
            val value = f.a(index)
            f.e(value.coerceIn(-0.0f, 0.0f), index)
        }
    }

    override fun a(): Boolean = false

    override fun b(): Long = h

    override fun c(): e2_2 = b

    override fun d(l: Long): u_2 {
        // Until e(l) holds, the vector comes from a.b at time l; after that the precomputed f is
        // returned.
        if (!e(l)) {
            val start = d
            val velocity = e
            return a.b(l, start, velocity)
        }
        return f
    }

    override fun f(l: Long): Any? {
        if (!e(l)) {
            val convert = b.b
            val decay = a
            val valueVector = decay.b
            val start = d
            if (valueVector == null) {
                // decay.b is created on first use and then rewritten in place on every call, so
                // each call builds its converted result from the same buffer.
                decay.b = start.c()
            }
            val vector = decay.b
            val size = vector.b()
            for (index in 0 until size) {
                val target = decay.b
                val initialValue = start.a(index)
                val velocity = e.a(index)
                val spline = decay.a as v.s1_2
                val playTimeMillis = l / 1000000L
                val flingInfo = spline.a.a(velocity)
                val flingDuration = flingInfo.c
                // A zero fling duration yields fraction 1 and avoids a division by zero. For
                // example, 150 ms into a 300 ms fling gives 0.5.
                val fraction = if (flingDuration > 0L) playTimeMillis.toFloat() / flingDuration else 1.0f
                target.e(Math.signum(flingInfo.a) * flingInfo.b * v.b_2.a(fraction).a + initialValue, index)
            }
            return convert.invoke(decay.b)
        }
        return g
    }

    override fun g(): Any? = g
}

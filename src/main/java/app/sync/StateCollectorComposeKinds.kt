/*
 * Extension steps for StateCollector, chosen by its kind. handleEvent routes events one way for
 * kind 2 and another way for every other kind. applyTimestamp stores newMillis either directly or
 * through a launched coroutine, for kinds 0 and 1. Both take their state from the collector's
 * owner and use its sink as the coroutine scope, so owner and sink must match the kind or the
 * casts fail.
 */
package app.sync

import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * StateCollector's kinds 0-3, moved out of it: R8 merged Compose library internals into the app's
 * collector (material-ripple's RippleContainer/RippleHostView press handling and a timestamp
 * state under obfuscated names). No app code creates these kinds; the file stays out of the build
 * as a decompiled copy of library code (build-excluded.txt).
 */
object StateCollectorComposeKinds {
    /**
     * For kind 2, one event class records a ripple host view and starts it, two others act on the
     * view recorded, and the rest go to another owner's handler. Every other kind goes through the
     * owner's own cached dispatcher.
     */
    fun StateCollector.handleEvent(event: d0.k_2) {
        when (kind) {
            2 -> {
                if (event is d0.p_2) {
                    val state = owner as y0.a_2
                    var container: RippleContainer? = state.p
                    // The container is created lazily on the first event of this type and cached
                    // in state.p, so later presses reuse it.
                    if (container == null) {
                        container = y0.a0_2.a(state.o)
                        state.p = container
                    }
                    val view = container!!.a(state)
                    // The arguments are read from the state on each event of this class, so any
                    // change to them applies to the next one.
                    view.b(
                        event,
                        state.f,
                        state.x,
                        state.y,
                        (state.i.value as s1.v_2).a,
                        (state.j.value as y0.i_2).d,
                        state.z
                    )
                    // Stores the view so that the release and cancel events below can find it; if
                    // they arrive before any press, the value is null and nothing happens.
                    state.q.value = view
                } else if (event is d0.q_2) {
                    // These two event classes take exactly the same path: the recorded view, if
                    // there is one, gets the same call.
                    val rippleView = (owner as y0.a_2).q.value as RippleHostView?
                    rippleView?.d()
                } else if (event is d0.o_2) {
                    val rippleView = (owner as y0.a_2).q.value as RippleHostView?
                    rippleView?.d()
                } else {
                    (owner as y0.t_2).d.g(event, sink as CoroutineScope)
                }
            }
            else -> {
                // Any kind other than 2 reaches this branch and casts owner the same way, so kinds
                // 0, 1 and 3 all need this state type here.
                val state = owner as y0.w_2
                if (event is d0.r_2) {
                    // When state.I is set, the event goes to R0; otherwise it is handed to
                    // state.J.
                    if (state.I) {
                        state.R0(event)
                    } else {
                        state.J.a(event)
                    }
                } else {
                    // The dispatcher is created on first use and cached in state.F; i2.g_2.n runs
                    // only on that first creation.
                    var dispatcher = state.F
                    if (dispatcher == null) {
                        dispatcher = y0.d0_2(state.B, state.E)
                        // This runs while state.F is still null; the cache is set only after it
                        // returns.
                        i2.g_2.n(state)
                        state.F = dispatcher
                    }
                    dispatcher.g(event, sink as CoroutineScope)
                }
            }
        }
    }

    suspend fun StateCollector.applyTimestamp(newMillis: Long) {
        // Kinds 0 and 1 share this path and differ only in where the state is taken from and which
        // block is launched.
        val state: w.e_2 = if (kind == 0) {
            (owner as q0.j_2).H
        } else {
            // Any kind other than 0 casts owner itself, so kind 1 needs the owner to be this state
            // type.
            owner as w.e_2
        }
        // Reads the current value again before comparing, so both the old and the new value pass
        // through r1.c_2.f.
        val old = (state.d() as r1.c_2).a
        // b1 is checked on the first read, but f is applied to a second read of state.d(), so the
        // two reads differ if the state changes between them. On the launch path, applyTimestamp
        // returns without waiting, and nothing is stored until the launched block runs.
        if (wb.z2_2.b1(old) && wb.z2_2.b1(newMillis) &&
            r1.c_2.f((state.d() as r1.c_2).a) != r1.c_2.f(newMillis)) {
            // Both values set and differing: the update runs in a coroutine launched on the captured scope
            if (kind == 0) {
                (sink as CoroutineScope).launch(
                    block = q0.g_2(owner as q0.j_2, newMillis, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                (sink as CoroutineScope).launch(
                    block = t0.m0_2(state, newMillis, null) as suspend CoroutineScope.() -> Unit
                )
            }
        } else {
            // Runs when either value fails wb.z2_2.b1 or both map to the same r1.c_2.f result; the
            // new value is stored directly with no coroutine.
            state.e(r1.c_2(newMillis))
        }
    }
}

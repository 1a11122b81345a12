/*
 * Packs several unrelated callbacks into one class. Its four untyped fields are cast to different
 * types depending on selector c, so each branch's casts must match whoever constructs that
 * selector. The Any? entry point handles animation clamping, frame updates, navigation and a map
 * state switch, and it forwards selectors 2 to 4 to a DisposableEffectScope overload. b_2 builds
 * selector 0 with a BooleanRef that it reads after the run, and the secondary constructor builds
 * selector 5.
 */
package w

import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentManager
import app.locale.LocaleUtils
import app.map.RouteMapFragment
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute
import by.syvetia.transport.utils.state.StateMachine
import by.syvetia.transport.utils.state.type.PathGroupState
import d.c_2
import d.g_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Shared one-argument callback; [c] selects which of the bundled behaviours runs.
 */
class a_2(
    @JvmField val d: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val i: Any?,
    @JvmField val c: Int,
) : (Any?) -> Any? {

    /**
     * Reorders its arguments so that the controller lands in d, the destination in f, the args in
     * g and the flag in i, as selector 5 casts them.
     */
    constructor(navigated: Ref.BooleanRef, controller: d5.p_2, destination: d5.w_2, args: Bundle?) :
        this(controller, destination, args, navigated, 5)

    /**
     * Only selectors 2 and 3 have their own branches here; selector 4, and any other value passed
     * in, falls through to the popup branch.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (c) {
            2 -> {
                val textState = d as h0.a1_2
                // Replaces textState.d with a new object built from the other three fields before
                // returning the c_2 result.
                textState.d = h0.o1_2(f as h0.m0_2, g as g2.m1_2, i as h0.q1_2)
                return c_2(textState, 3)
            }
            3 -> {
                val manager = d as m0.z1_2
                // When manager.b() is false, no session is started and only m0.n0_2() is returned.
                if (manager.b()) {
                    val service = f as x2.f0_2
                    val value = g as x2.e0_2
                    val imeOptions = i as x2.n_2
                    // The callback captures the ref before the session exists, and the ref is
                    // filled once the session is built, so the callback can reach the session
                    // created by this same call.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val callback = g_2(manager.d, 10, manager.t, sessionRef)
                    val platformService = service.a
                    platformService.h(value, imeOptions, callback, manager.u)
                    val session = x2.l0_2(service, platformService)
                    // The new session is kept both in service.b and in manager.e.
                    service.b.set(session)
                    sessionRef.element = session
                    manager.e = session
                }
                return m0.n0_2()
            }
            else -> {
                val popup = d as x0.k_2
                val params = popup.y
                // The popup is added to popup.x with its y parameters before h is called with the
                // lambda in f and the value in i.
                popup.x.addView(popup, params)
                popup.h(f as () -> Unit, i as d3.l_2)
                return c_2(popup, 8)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        when (c) {
            0 -> {
                val scope = o as n_2
                val animatable = d as e_2
                f_2.u(scope, animatable.c)
                val valueState = scope.e
                // When e_2.a changes the value, the clamped value is written to both the
                // animatable and the state in f, the block runs, scope.a() is called and the flag
                // in i is set, which b_2 turns into end reason 1. Otherwise only the block runs.
                val clamped = e_2.a(animatable, valueState.value)
                if (clamped != valueState.value) {
                    animatable.c.d.value = clamped
                    (f as p_2).d.value = clamped
                    val block = g as ((Any?) -> Any?)?
                    if (block != null) {
                        block.invoke(animatable)
                    }
                    scope.a()
                    (i as Ref.BooleanRef).element = true
                } else {
                    val block = g as ((Any?) -> Any?)?
                    if (block != null) {
                        block.invoke(animatable)
                    }
                }
                return Unit
            }
            1 -> {
                // The frame time in o is what resets the start, but when the State in d holds a
                // value, that value is used for play time instead.
                val frameTimeNanos = (o as Number).toLong()
                val override = (d as z0.n1_2).value as State<*>?
                val frameTime = if (override != null) (override.value as Number).toLong() else frameTimeNanos
                val transition = f as r0_2
                val startTime = transition.c
                val animations = transition.a
                val durationScale = g as Ref.FloatRef
                val coroutineScope = i as CoroutineScope
                var index = 0
                // A first frame, marked by Long.MIN_VALUE, or a changed duration scale restarts
                // the transition at this frame and flags every animation to re-base its own start.
                if (startTime == Long.MIN_VALUE ||
                    durationScale.element != f_2.o(coroutineScope.coroutineContext)
                ) {
                    transition.c = frameTimeNanos
                    val size = animations.f
                    if (size > 0) {
                        val content = animations.c
                        var j = 0
                        do {
                            (content[j] as m0_2).o = true
                        } while (++j < size)
                    }
                    durationScale.element = f_2.o(coroutineScope.coroutineContext)
                }
                val scale = durationScale.element
                // A zero scale snaps every animation to its target without evaluating it, and it
                // leaves transition.d unchanged.
                if (scale == 0.0f) {
                    val size = animations.f
                    if (size > 0) {
                        val content = animations.c
                        do {
                            val animation = content[index] as m0_2
                            val target = animation.i.c
                            animation.g.value = target
                            animation.o = true
                        } while (++index < size)
                    }
                } else {
                    // Play time is divided by the duration scale; for example, 48 ms since the
                    // start at scale 2 gives 24 ms.
                    val playTimeNanos = ((frameTime - transition.c) / scale).toLong()
                    val size = animations.f
                    val allFinished: Boolean
                    if (size > 0) {
                        val content = animations.c
                        var finished = true
                        var j = 0
                        do {
                            val animation = content[j] as m0_2
                            if (!animation.j) {
                                animation.q.b.value = false
                                // An animation flagged by the restart takes the current play time
                                // as its own start, so its elapsed time begins at zero.
                                if (animation.o) {
                                    animation.o = false
                                    animation.p = playTimeNanos
                                }
                                val elapsed = playTimeNanos - animation.p
                                val value = animation.i.f(elapsed)
                                animation.g.value = value
                                // Finished animations are skipped on later frames, and
                                // transition.d ends true while any animation is still unfinished.
                                animation.j = animation.i.e(elapsed)
                            }
                            if (!animation.j) {
                                finished = false
                            }
                        } while (++j < size)
                        allFinished = finished
                    } else {
                        allFinished = true
                    }
                    val running = !allFinished
                    transition.d.value = running
                }
                return Unit
            }
            2 -> return invoke(o as DisposableEffectScope)
            3 -> return invoke(o as DisposableEffectScope)
            4 -> return invoke(o as DisposableEffectScope)
            // The navigated flag is set before the controller call, so it is already true if that
            // call throws.
            5 -> {
                val entry = o as d5.l_2
                (i as Ref.BooleanRef).element = true
                (d as d5.p_2).a(f as d5.w_2, g as Bundle?, entry, aa.t_2.c)
                return Unit
            }
            else -> {
                val mapFragment = o as RouteMapFragment
                val manager = d as FragmentManager
                val paths = f as List<GrpcOptimumRoute>
                val selectedPath = g as GrpcOptimumRoute
                val arrivalDay = i as String
                // Nothing happens once the fragment manager has saved its state. Otherwise the
                // path group state is built with the language read at this moment.
                if (!manager.isStateSaved) {
                    // Fails like any unset lateinit property before the language is read.
                    mapFragment.localeManager
                    val language = LocaleUtils.currentLanguage()
                    StateMachine.switchTo(PathGroupState(manager, paths, selectedPath, arrivalDay, language))
                }
                return Unit
            }
        }
    }
}

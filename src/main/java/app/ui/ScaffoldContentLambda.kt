/*
 * Runs one of three composable bodies chosen by caseId, and each one starts with a changed-bits
 * check that may return early through B and Q. Variant 0 builds enter, exit, size and visibility
 * inputs for one state of a transition and hands them to wa.b0_2.a, with ScreenContentLambda2
 * variant 0 as the child content. Variant 1 calls z3_2.a with a modifier sized from heights stored
 * in the box scope. The last variant derives inner padding and passes it to block.
 */
package app.ui

import e0.d2_2
import u0.u2_2
import u0.y2_2
import u0.z3_2
import ui.lambda.y1_2
import x.n2_2
import app.state2.c3_2
import app.state2.g3_2
import kotlin.jvm.internal.Lambda

class ScaffoldContentLambda(
    val captured: Any?,
    val state: Any?,
    val items: Any?,
    val extras: Any?,
    val header: Any?,
    val block: Function<*>,
    val caseId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Every caseId branch does the same work: it casts p1 to z0.o_2 and p2 to Int, calls the typed
     * invoke, which switches on caseId again, and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                invoke(p1 as z0.o_2, (p2 as Number).toInt())
                Unit
            }
            1 -> {
                invoke(p1 as z0.o_2, (p2 as Number).toInt())
                Unit
            }
            else -> {
                invoke(p1 as z0.o_2, (p2 as Number).toInt())
                Unit
            }
        }
    }

    fun invoke(composer: z0.o_2, changed: Int) {
        when (caseId) {
            // changed and 3 keeps the two low bits, so changed = 2 or 6 gives 2 and allows the
            // early return when B() is true, while 0, 1 or 3 always run the body.
            0 -> {
                // Nothing changed: skip to the end of the group
                if ((changed and 3) == 2) {
                    val composerImpl = composer as z0.s_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val transitionSpec = items as Function1<Any?, Any?>
                val rootScope = extras as v.y_2
                val composerImpl = composer as z0.s_2
                // transformValue is built from transitionSpec(rootScope) only while L yields the
                // empty marker; there is no key check, so a later transitionSpec or rootScope
                // keeps the first result.
                var transformValue = composerImpl.L()
                val empty = z0.n_2.c
                if (transformValue === empty) {
                    transformValue = transitionSpec.invoke(rootScope) as v.n0_2
                    composerImpl.g0(transformValue)
                }
                val contentTransform = transformValue as v.n0_2
                val transition = captured as y1_2
                val isTarget = composerImpl.h(transition.f().c() == state)
                var exitValue = composerImpl.L()
                // exitValue is rebuilt on first use or when the h check reports true: it is
                // v.f1_2.b if transition.f().c() equals state, otherwise the b of a fresh
                // transitionSpec(rootScope) call, not of contentTransform.
                if (isTarget || exitValue === empty) {
                    exitValue = if (transition.f().c() == state) v.f1_2.b else (transitionSpec.invoke(rootScope) as v.n0_2).b
                    composerImpl.g0(exitValue)
                }
                val exitTransition = exitValue as v.f1_2
                // sizeModifier is created once, but its c.value is written on every pass further
                // down, so it follows whether state equals targetState.value without being
                // rebuilt.
                var sizeValue = composerImpl.L()
                val targetState: g3_2 = transition.d
                if (sizeValue === empty) {
                    sizeValue = v.u_2(state == targetState.value)
                    composerImpl.g0(sizeValue)
                }
                val sizeModifier = sizeValue as v.u_2
                val enterTransition = contentTransform.a
                val baseModifier = l1.o_2.c
                val transformChanged = composerImpl.i(contentTransform)
                var layoutValue = composerImpl.L()
                if (transformChanged || layoutValue === empty) {
                    layoutValue = v.h_2(contentTransform, 0)
                    composerImpl.g0(layoutValue)
                }
                @Suppress("UNCHECKED_CAST")
                val layoutModifier = androidx.compose.ui.layout.a_2.g(baseModifier, layoutValue as Function3<Any?, Any?, Any?, Any?>)
                val isCurrentTarget = state == targetState.value
                sizeModifier.c.value = isCurrentTarget
                val contentModifier = layoutModifier.then(sizeModifier)
                // visiblePredicate is keyed on state through i and disposeValue on exitTransition
                // through g; each is replaced only when its own check reports true or its slot
                // still holds the empty marker.
                val stateChanged = composerImpl.i(state)
                var visibleValue = composerImpl.L()
                if (stateChanged || visibleValue === empty) {
                    visibleValue = v.i_2(state, 0)
                    composerImpl.g0(visibleValue)
                }
                @Suppress("UNCHECKED_CAST")
                val visiblePredicate = visibleValue as Function1<Any?, Any?>
                val exitChanged = composerImpl.g(exitTransition)
                var disposeValue = composerImpl.L()
                if (exitChanged || disposeValue === empty) {
                    disposeValue = v.j_2(exitTransition, 0)
                    composerImpl.g0(disposeValue)
                }
                // The child ScreenContentLambda2 receives header as dataSource, state as key,
                // rootScope as scope and block as content; its variant 0 casts these to j1.u_2,
                // the key, v.y_2 and Function4.
                @Suppress("UNCHECKED_CAST")
                wa.b0_2.a(
                    transition, visiblePredicate, contentModifier, enterTransition, exitTransition,
                    disposeValue as Function2<Any?, Any?, Any?>,
                    h1.e_2.c(
                        -616195562,
                        ScreenContentLambda2(
                            header as j1.u_2, state, rootScope,
                            block as Function4<Any?, Any?, Any?, Any?, Any?>, 0
                        ),
                        composerImpl
                    ),
                    composerImpl, 12582912, 64
                )
                return
            }
            // Both heights come from c3_2.h() on scopeImpl.b and scopeImpl.c and pass through G of
            // scopeImpl.a before c_2.f and then c_2.l wrap header; captured values of other types
            // throw ClassCastException.
            1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as z0.s_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val transitionState = captured as w.z0_2
                val originState = state as z0.n1_2
                val scrollState = items as n2_2
                val boxScope = extras as u2_2
                val baseModifier = header as l1.r_2
                val scopeImpl = boxScope as y2_2
                val minHeight = (scopeImpl.b as c3_2).h()
                val density = scopeImpl.a
                @Suppress("UNCHECKED_CAST")
                z3_2.a(
                    transitionState, originState, scrollState,
                    androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.c_2.f(baseModifier, 0.0f, density.G(minHeight), 1),
                        density.G((scopeImpl.c as c3_2).h())
                    ),
                    block as Function3<Any?, Any?, Any?, Any?>, composer, 48, 0
                )
                return
            }
            else -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as z0.s_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val insets = captured as d2_2
                val measureScope = state as g2.n1_2
                val insetsPadding = e0.e1_2(insets, measureScope)
                // items = [] gives the insets' top padding, and any element in items gives 0f.
                val topPadding: Float = if ((items as List<*>).isEmpty()) insetsPadding.calculateTopPadding_D9Ej5fM() else 0f
                val bottomBarHeight: Int?
                val bottomPadding: Float
                // header counts only when extras is non-empty and header is non-null: extras = [x]
                // with header 48 gives measureScope.G(48), extras = [] or a null header falls back
                // to the insets' bottom, and a non-Int header throws ClassCastException.
                if (!(extras as List<*>).isEmpty() && (header as Int?).also { bottomBarHeight = it } != null) {
                    bottomPadding = measureScope.G(bottomBarHeight!!)
                } else {
                    bottomPadding = insetsPadding.calculateBottomPadding_D9Ej5fM()
                }
                val startPadding = androidx.compose.foundation.layout.a_2.g(insetsPadding, measureScope.layoutDirection)
                val endPadding = androidx.compose.foundation.layout.a_2.f(insetsPadding, measureScope.layoutDirection)
                val innerPadding = e0.p1_2(startPadding, topPadding, endPadding, bottomPadding)
                @Suppress("UNCHECKED_CAST")
                (block as Function3<Any?, Any?, Any?, Any?>).invoke(innerPadding, composer, 0)
                return
            }
        }
    }
}

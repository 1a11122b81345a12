/*
 * Runs one of six three-argument composable bodies chosen by caseId. Most values follow one
 * pattern: a result from L is compared with the empty marker z0.n_2.c, and a new value is built
 * and passed to g0 only when the marker is found or a key check reports true. Variant 0 is the
 * child content that ScaffoldContentLambda variant 0 creates, and variant 1 sets up a layout with
 * optional prefetching. Variant 2 returns a modifier from androidx.compose.ui.draw.a_2.f when four
 * conditions hold. Variant 3 feeds two w.e_2 values to a graphics layer and emits a node around
 * childContent. Variant 4 shows the last entry matching an id, and the last variant hosts
 * ScheduleNavHost.
 */
package app.ui

import android.view.View
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import by.syvetia.transport.presentation.compose.screens.schedule.navigation.ScheduleNavHost
import fragments.ScheduleFragment
import j2.x3_2
import j2.y1_2
import m0.m2_2
import m0.z1_2
import u0.a6_2
import u0.b6_2
import u0.e3_2
import u0.y5_2
import ui.lambda.d2_2
import messages.z2_2
import app.state2.u3_2
import kotlin.jvm.internal.Lambda

class ScreenContentLambda2(
    val dataSource: Any?,
    val key: Any?,
    val scope: Any?,
    val content: Any?,
    val caseId: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val empty = z0.n_2.c
        // modifier is reset to l1.o_2.c on every call. Only variant 2 may replace it, and variant
        // 3 and the last variant start their modifier chains from it.
        var modifier: l1.r_2 = l1.o_2.c
        when (caseId) {
            // With changed = 16 the 6 bits are clear, so 2 or 4 is ORed in from the check on
            // visibilityScope (g when bit 8 is clear, i otherwise). The result 18 masked by 0x13
            // stays 18 and allows the early return, while 20 gives 16 and runs the body. changed =
            // 0 can never reach 18.
            0 -> {
                val visibilityScope = p1 as v.k0_2
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                // Nothing changed: skip to the end of the group
                if (((if ((changed and 6) == 0)
                        changed or (if (if ((changed and 8) == 0) (composer as z0.s_2).g(visibilityScope) else (composer as z0.s_2).i(visibilityScope)) 4 else 2)
                    else changed) and 0x13) == 18
                ) {
                    val composerImpl = composer as z0.s_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val visibleList = dataSource as j1.u_2
                val composerImpl = composer as z0.s_2
                // disposeEffect is rebuilt when the check on visibleList, key or transitionScope
                // reports true, and is then handed with visibilityScope to z0.u_2.b.
                val keysChanged = composerImpl.g(visibleList) or composerImpl.i(key)
                val transitionScope = scope as v.y_2
                val scopeChanged = keysChanged or composerImpl.i(transitionScope)
                var disposeEffect = composerImpl.L()
                if (scopeChanged || disposeEffect === empty) {
                    disposeEffect = d.g_2(visibleList, 1, key, transitionScope)
                    composerImpl.g0(disposeEffect)
                }
                @Suppress("UNCHECKED_CAST")
                z0.u_2.b(visibilityScope, disposeEffect as Function1<Any?, Any?>, composerImpl)
                // This l call on transitionScope.d runs on every pass, unlike the cached values
                // around it, and pairs key with the visibility scope's a.
                val sizeMap = transitionScope.d
                sizeMap.l(key, (visibilityScope as v.l0_2).a)
                // contentScope is created once with v.s_2() and then passed with key to content on
                // every pass.
                var contentScope = composerImpl.L()
                if (contentScope === empty) {
                    contentScope = v.s_2()
                    composerImpl.g0(contentScope)
                }
                val animatedContentScope = contentScope as v.s_2
                @Suppress("UNCHECKED_CAST")
                (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(animatedContentScope, key, composerImpl, 0)
                return Unit
            }
            // Variant 1 casts p3 but does not use the result, so it makes no early-return check
            // and the body runs on every invocation.
            1 -> {
                val stateHolder = p1 as i1.c_2
                val composer = p2 as z0.o_2
                (p3 as Number).toInt()
                val itemProvider = content as u3_2
                val composerImpl = composer as z0.s_2
                // itemFactory and layoutState are built only while their slots hold the empty
                // marker, with no key checks, so a later stateHolder or content value does not
                // replace them; layoutState is derived from itemFactory.
                var factoryValue = composerImpl.L()
                if (factoryValue === empty) {
                    factoryValue = h0.m0_2(stateHolder, f0.o_2(itemProvider, 2))
                    composerImpl.g0(factoryValue)
                }
                val itemFactory = factoryValue as h0.m0_2
                var layoutStateValue = composerImpl.L()
                if (layoutStateValue === empty) {
                    layoutStateValue = g2.m1_2(h0.o0_2(itemFactory))
                    composerImpl.g0(layoutStateValue)
                }
                val layoutState = layoutStateValue as g2.m1_2
                // When prefetchState is null, only the W/s pair with 205858881 runs and no effect
                // is set up, and the null still reaches c_2.a below.
                val prefetchState = dataSource as h0.a1_2?
                if (prefetchState != null) {
                    composerImpl.W(205264983)
                    // scheduler is prefetchState.a when that is set; otherwise it is an h0.b_2
                    // built from the LocalView value, rebuilt only when g reports a different
                    // view.
                    var scheduler: h0.q1_2? = prefetchState.a
                    if (scheduler == null) {
                        // Fall back to a scheduler bound to the current view
                        composerImpl.W(6622915)
                        val view = composerImpl.l(LocalView) as View
                        val viewChanged = composerImpl.g(view)
                        var schedulerValue = composerImpl.L()
                        if (viewChanged || schedulerValue === empty) {
                            schedulerValue = h0.b_2(view)
                            composerImpl.g0(schedulerValue)
                        }
                        val viewScheduler = schedulerValue as h0.b_2
                        composerImpl.s(false)
                        scheduler = viewScheduler
                    } else {
                        composerImpl.W(6621830)
                        composerImpl.s(false)
                    }
                    // The same four objects form the keys array for z0.u_2.c and the inputs of the
                    // change check, and w.a_2 receives them too, with 2.
                    val effectKeys = arrayOf<Any?>(prefetchState, itemFactory, layoutState, scheduler)
                    val effectChanged = composerImpl.g(prefetchState) or composerImpl.i(itemFactory) or
                        composerImpl.i(layoutState) or composerImpl.i(scheduler)
                    var effect = composerImpl.L()
                    if (effectChanged || effect === empty) {
                        effect = w.a_2(prefetchState, itemFactory, layoutState, scheduler, 2)
                        composerImpl.g0(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    z0.u_2.c(effectKeys, effect as Function1<Any?, Any?>, composerImpl)
                    composerImpl.s(false)
                } else {
                    composerImpl.W(205858881)
                    composerImpl.s(false)
                }
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(key as l1.r_2, prefetchState)
                // The h0.k0_2 measure value is keyed on itemFactory and on the measurePolicy taken
                // from scope, then passed with layoutState and the c_2.a modifier to g2.j1_2.a.
                val factoryChanged = composerImpl.g(itemFactory)
                @Suppress("UNCHECKED_CAST")
                val measurePolicy = scope as Function2<Any?, Any?, Any?>
                val policyChanged = factoryChanged or composerImpl.g(measurePolicy)
                var measureValue = composerImpl.L()
                if (policyChanged || measureValue === empty) {
                    measureValue = h0.k0_2(1, itemFactory, measurePolicy)
                    composerImpl.g0(measureValue)
                }
                @Suppress("UNCHECKED_CAST")
                g2.j1_2.a(layoutState, layoutModifier, measureValue as Function2<Any?, Any?, Any?>, composerImpl, 8, 0)
                return Unit
            }
            // Variant 2 returns a modifier, not Unit. Each W call is matched by an s(false): the
            // outer W with the s(false) just before the return, and each branch's W with its own
            // s(false). If the condition fails, the returned value is l1.o_2.c from the start of
            // invoke, not baseModifier.
            2 -> {
                val baseModifier = p1 as l1.r_2
                val composer = p2 as z0.o_2
                (p3 as Number).toInt()
                val composerImpl = composer as z0.s_2
                composerImpl.W(-84507373)
                var cursorValue = composerImpl.L()
                if (cursorValue === empty) {
                    cursorValue = p0.i0_2()
                    composerImpl.g0(cursorValue)
                }
                val cursorAnimation = cursorValue as p0.i0_2
                val cursorBrush = dataSource as s1.p_2
                var brushVisible = true
                if (cursorBrush is s1.y0_2 && cursorBrush.a == 16L) {
                    brushVisible = false
                }
                val textFieldState = key as z1_2
                val textValue = scope as x2.e0_2
                // All four must hold: a() on the y1_2.r value, textFieldState.b(), r2.m0_2.c on
                // textValue.b, and brushVisible. brushVisible is false only for an s1.y0_2 whose a
                // is 16L.
                if ((composerImpl.l(y1_2.r) as x3_2).a() && textFieldState.b() && r2.m0_2.c(textValue.b) &&
                    brushVisible
                ) {
                    composerImpl.W(808320157)
                    val selection = r2.m0_2(textValue.b)
                    val animationChanged = composerImpl.i(cursorAnimation)
                    var blinkValue = composerImpl.L()
                    if (animationChanged || blinkValue === empty) {
                        blinkValue = m2_2(cursorAnimation, null)
                        composerImpl.g0(blinkValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val blinkEffect = blinkValue as Function2<Any?, Any?, Any?>
                    z0.u_2.d(textValue.a, selection, blinkEffect, composerImpl)
                    val stateChanged = composerImpl.i(cursorAnimation)
                    val offsetMapping = content as x2.x_2
                    // drawValue is rebuilt through d.d_2 when the check on any of cursorAnimation,
                    // offsetMapping, textValue, textFieldState or cursorBrush reports true.
                    val drawChanged = stateChanged or composerImpl.i(offsetMapping) or composerImpl.g(textValue) or
                        composerImpl.i(textFieldState) or composerImpl.g(cursorBrush)
                    var drawValue = composerImpl.L()
                    if (drawChanged || drawValue === empty) {
                        drawValue = d.d_2(cursorAnimation, offsetMapping, textValue, textFieldState, cursorBrush, 1)
                        composerImpl.g0(drawValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    modifier = androidx.compose.ui.draw.a_2.f(baseModifier, drawValue as Function1<Any?, Any?>)
                    composerImpl.s(false)
                } else {
                    composerImpl.W(809534830)
                    composerImpl.s(false)
                }
                composerImpl.s(false)
                return modifier
            }
            // When the 6 bits are clear, 4 or 2 is ORed in from the i check on childContent. For
            // example, changed = 16 with a false check gives 18, and 18 masked by 0x13 stays 18,
            // which permits the early return. The adjusted value is later passed to childContent
            // masked with 0xe.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val childContent = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as z0.o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as z0.s_2).i(childContent)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer as z0.s_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                com.google.api.a_2.w(dataSource)
                com.google.api.a_2.w(key)
                val visible = null == null
                // duration is 150 when visible and 75 otherwise. When visible, delay is 75 unless
                // the scope list holds exactly one non-null item: [a, null, b] gives 2 items and
                // 75, [null, a] gives 1 item and 0, and an empty list gives 75.
                val duration: Int
                if (visible) {
                    duration = 150
                } else {
                    duration = 75
                }
                val delay: Int
                if (visible) {
                    val list = scope as List<*>
                    val nonNullItems = ArrayList<Any>(list.size)
                    val size = list.size
                    for (index in 0 until size) {
                        val item = list[index]
                        if (item != null) {
                            nonNullItems.add(item)
                        }
                    }
                    if (nonNullItems.size != 1) {
                        delay = 75
                    } else {
                        delay = 0
                    }
                } else {
                    delay = 0
                }
                val alphaEasing = w.f0_2.c
                val alphaSpec = d2_2(duration, delay, alphaEasing)
                com.google.api.a_2.w(dataSource)
                val composerImpl = composer as z0.s_2
                val nullChanged = composerImpl.i(null)
                val tooltipState = content as e3_2
                val stateChanged = composerImpl.i(tooltipState) or nullChanged
                com.google.api.a_2.w(dataSource)
                // onDismiss is rebuilt when the i check on tooltipState or on null reports true.
                // It is both passed into the alpha effect and part of that effect's change check.
                var dismissValue = composerImpl.L()
                if (stateChanged || dismissValue === empty) {
                    dismissValue = u0.z_2(3, null, tooltipState)
                    composerImpl.g0(dismissValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismissValue as Function0<Any?>
                // Both w.e_2 values are created once by w.f_2.a, starting at 0.0f (alpha) and 0.8f
                // (scale) when visible and at 1.0f otherwise. Their effects are rebuilt when the
                // animatable, visible or spec checks report true, and go to z0.u_2.e with visible.
                var alphaValue = composerImpl.L()
                if (alphaValue === empty) {
                    alphaValue = w.f_2.a(if (!visible) 1.0f else 0.0f)
                    composerImpl.g0(alphaValue)
                }
                val alphaAnimatable = alphaValue as w.e_2
                val alphaChanged = composerImpl.i(alphaAnimatable) or composerImpl.h(visible) or
                    composerImpl.i(alphaSpec) or composerImpl.g(onDismiss)
                var alphaEffect = composerImpl.L()
                if (alphaChanged || alphaEffect === empty) {
                    alphaEffect = a6_2(alphaAnimatable, visible, alphaSpec, onDismiss, null)
                    composerImpl.g0(alphaEffect)
                }
                @Suppress("UNCHECKED_CAST")
                z0.u_2.e(visible, alphaEffect as Function2<Any?, Any?, Any?>, composerImpl)
                val alphaState = alphaAnimatable.c
                val scaleEasing = w.f0_2.a
                val scaleSpec = d2_2(duration, delay, scaleEasing)
                var scaleValue = composerImpl.L()
                if (scaleValue === empty) {
                    scaleValue = w.f_2.a(if (!visible) 1.0f else 0.8f)
                    composerImpl.g0(scaleValue)
                }
                val scaleAnimatable = scaleValue as w.e_2
                val scaleChanged = composerImpl.i(scaleAnimatable) or composerImpl.h(visible) or
                    composerImpl.i(scaleSpec)
                var scaleEffect = composerImpl.L()
                if (scaleChanged || scaleEffect === empty) {
                    scaleEffect = b6_2(scaleAnimatable, visible, scaleSpec, null)
                    composerImpl.g0(scaleEffect)
                }
                @Suppress("UNCHECKED_CAST")
                z0.u_2.e(visible, scaleEffect as Function2<Any?, Any?, Any?>, composerImpl)
                val scaleState = scaleAnimatable.c
                // scaleState.d.value fills both the second and third arguments and
                // alphaState.d.value the fourth.
                val graphicsModifier = androidx.compose.ui.graphics.a_2.o(
                    modifier, (scaleState.d.value as Number).toFloat(),
                    (scaleState.d.value as Number).toFloat(), (alphaState.d.value as Number).toFloat(), 0.0f,
                    null, false, 131064
                )
                com.google.api.a_2.w(dataSource)
                val semanticsChanged = composerImpl.i(null)
                com.google.api.a_2.w(dataSource)
                var semanticsValue = composerImpl.L()
                if (semanticsChanged || semanticsValue === empty) {
                    semanticsValue = y5_2(0)
                    composerImpl.g0(semanticsValue)
                }
                @Suppress("UNCHECKED_CAST")
                val semanticsModifier = p2.l_2.a(graphicsModifier, false, semanticsValue as Function1<Any?, Any?>)
                val measurePolicy = e0.r_2.e(l1.b_2.c, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = l1.a_2.d(composerImpl, semanticsModifier)
                val nodeConstructor = i2.k_2.b
                // The layout node can only be emitted through the UI applier
                if (composerImpl.a !is z0.f_2) {
                    z2_2.W0()
                    throw NullPointerException()
                }
                // a0 is called first. Then m receives the node constructor when O is true;
                // otherwise j0 runs. On either path E1 then receives the measure policy, local map
                // and modifier with i2.k_2.g, f and d, and s(true) follows childContent.
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                z2_2.E1(composerImpl, measurePolicy, i2.k_2.g)
                z2_2.E1(composerImpl, localMap, i2.k_2.f)
                val setCompositeKeyHash = i2.k_2.j
                // k3.g_2.s runs when O is true or when the value from L differs from
                // compositeKeyHash; for example, an L result of 7 against a hash of 9 triggers it.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    k3.g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                z2_2.E1(composerImpl, materializedModifier, i2.k_2.d)
                childContent.invoke(composerImpl, changed and 0xe)
                composerImpl.s(true)
                return Unit
            }
            // The mask here is 0x5b. changed = 16 with a false g check on entryId gives 18, and 18
            // masked by 0x5b stays 18, which allows the early return; a true check gives 20, which
            // masks to 16.
            4 -> {
                val entryId = p1 as String
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as z0.s_2).g(entryId)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as z0.s_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val entriesState = key as u3_2
                val entries = entriesState.value as List<*>
                // The iterator starts past the last element and walks backward, so entries with j
                // values [x, y, x] and entryId x select index 2. With no match the loop throws
                // NoSuchElementException; a match leaves through break after its content is
                // emitted.
                val iterator = entries.listIterator(entries.size)
                // Find the last entry with the requested id
                while (true) {
                    if (!iterator.hasPrevious()) {
                        throw NoSuchElementException("List contains no element matching the predicate.")
                    }
                    val entry = iterator.previous() as d5.l_2
                    if (entryId == entry.j) {
                        val holderState = dataSource as z0.n1_2
                        val navigator = scope as e5.f_2
                        val composerImpl = composer as z0.s_2
                        // X(-3686095) pairs with the s(false) after disposeEffect is resolved. The
                        // d.g_2 result is keyed on holderState, entriesState and navigator, and
                        // z0.u_2.b receives it with Unit.
                        composerImpl.X(-3686095)
                        val keysChanged = composerImpl.g(holderState) or composerImpl.g(entriesState) or
                            composerImpl.g(navigator)
                        var disposeEffect = composerImpl.L()
                        if (keysChanged || disposeEffect === empty) {
                            disposeEffect = d.g_2(holderState, 20, entriesState, navigator)
                            composerImpl.g0(disposeEffect)
                        }
                        composerImpl.s(false)
                        @Suppress("UNCHECKED_CAST")
                        z0.u_2.b(Unit, disposeEffect as Function1<Any?, Any?>, composerImpl)
                        // n6.e_2.e receives the matched entry, content cast to i1.c_2, and a
                        // lambda that h1.e_2.b creates from v.j_2(entry, 20).
                        n6.e_2.e(
                            entry, content as i1.c_2, h1.e_2.b(composerImpl, 879893279, v.j_2(entry, 20)),
                            composerImpl, 456
                        )
                        break
                    }
                }
                return Unit
            }
            else -> {
                val paddingValues = p1 as e0.o1_2
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as z0.s_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as z0.s_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(modifier, paddingValues)
                val navController = dataSource as d5.b0_2
                val childFragmentManager: FragmentManager = (key as ScheduleFragment).childFragmentManager
                @Suppress("UNCHECKED_CAST")
                ScheduleNavHost(
                    paddedModifier, navController, childFragmentManager, scope as Function1<Any?, Any?>,
                    content as Function1<Any?, Any?>, composer, 28224, 0
                )
                return Unit
            }
        }
    }
}

/*
 * Holds one composable lambda that emits one column layout node and composes two RouteItemCard
 * instances inside it, in call order. It follows the same sequence as the other layout lambda: an
 * early exit on the changed flags, a measure policy from z_2.a, a0() and then m(factory) or j0(),
 * writes of the policy, locals, key hash and modifier, the two cards, and finally s(true).
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteElementViewEntity
import e0.n_2
import e0.z_2
import h1.d_2
import i2.k_2
import k3.g_2
import app.filter.b_2
import messages.z2_2
import app.state2.f_2
import app.state2.o_2
import app.state2.s_2

internal object `ComposableSingletons$RouteItemCardKt` {

  internal val lambda_1: (o_2, Int) -> Unit =
    d_2(
      2001583104,
      { composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && (composer as s_2).B()) { // SKIPPED
          composer.Q()
          return@d_2
        }
        // Inlined column layout: emits one layout node holding both cards
        val modifier = l1.o_2.c
        val measurePolicy = z_2.a(n_2.c, b_2.z, composer, 0)
        val composerImpl = composer as s_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materializedModifier = l1.a_2.d(composer, modifier)
        val factory = k_2.b
        if (composerImpl.a !is f_2) {
          z2_2.W0()
        }
        composerImpl.a0()
        if (composerImpl.O) {
          composerImpl.m(factory)
        } else {
          composerImpl.j0()
        }
        z2_2.E1(composer, measurePolicy, k_2.g)
        z2_2.E1(composer, localMap, k_2.f)
        val setCompositeKeyHash = k_2.j
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
          g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        z2_2.E1(composer, materializedModifier, k_2.d)
        // Both samples share id "16" and every number except the second argument, which is 0 here
        // and 6 below. That field is the only thing that distinguishes the two cards.
        RouteItemCard(
          optimumRouteElementViewEntity =
            OptimumRouteElementViewEntity("16", 0, 12, 1, 2, 3, 0, emptyList()),
          composer = composer,
          changed = 8,
        )
        RouteItemCard(
          optimumRouteElementViewEntity =
            OptimumRouteElementViewEntity("16", 6, 12, 1, 2, 3, 0, emptyList()),
          composer = composer,
          changed = 8,
        )
        composerImpl.s(true)
      },
      false,
    )
}

/*
 * Holds one composable lambda in lambda_1 of a singleton object that emits one layout node and
 * renders HeaderCreateRouteScreen inside it with fixed sample text, empty departure and arrival,
 * and no-op callbacks. Unless the changed-flag check exits early after composer.Q(), every call
 * runs in a fixed order on the same composer: build the modifier and measure policy, call a0(),
 * then m(factory) or j0(), write the policy, locals, key hash and modifier, compose the header,
 * and finish with s(true).
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import androidx.compose.foundation.layout.c_2
import e0.n_2
import e0.t1_2
import h1.d_2
import i2.k_2
import k3.g_2
import app.filter.b_2
import s1.r0_2
import s1.v_2
import messages.z2_2
import app.state2.f_2
import app.state2.o_2
import app.state2.s_2

internal object `ComposableSingletons$HeaderCreateRouteScreenKt` {

  internal val lambda_1: (o_2, Int) -> Unit =
    d_2(
      120599360,
      { composer: o_2, changed: Int ->
        if ((changed and 0xb) == 2 && (composer as s_2).B()) { // SKIPPED
          composer.Q()
          return@d_2
        }
        // Inlined row layout: emits one layout node with a background-filled modifier
        val modifier = androidx.compose.foundation.a_2.e(c_2.o(l1.o_2.c, null, 3), v_2.f, r0_2.a)
        val measurePolicy = t1_2.b(n_2.a, b_2.w, composer, 0)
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
        // g_2.s runs when O is true or when L() no longer equals the P captured above. For
        // example, a stored 5 against a current 7 triggers it. Otherwise this step is skipped.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
          g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        z2_2.E1(composer, materializedModifier, k_2.d)
        HeaderCreateRouteScreen(
          dateArrival = "Отправление в 16:00",
          departure = "",
          arrival = "",
          screenButtonType = true,
          onOpenDatePickerChanged = {},
          onSearchTextFromChanged = {},
          onSearchTextToChanged = {},
          onCalendarClick = {},
          onSheetClick = {},
          onIconChipClick = {},
          composer = composer,
          changed = 920350134,
        )
        composerImpl.s(true)
      },
      false,
    )
}

package app.map.ui

import app.state.StateToggle
import app.ui.lambdas.MapComposeLambda
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import app.state2.x3_2

/**
 * Composable body picked by kind: 0 sets the map type and draws the toggle content, 1 draws the
 * bottom sheet, any other kind wraps kind 1 in TransportTheme.
 */
class SettingsScreenContent(
    private val fragment: MapFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        itemView: Any?,
        itemList: Any?,
    ): Unit =
        when (kind) {
            0 -> {
                val it = itemView
                val composer = itemList as Int
                // Only the 0xB bits of the flags are tested; when they equal 2 and B() is true,
                // Q() runs instead of the body.
                if ((composer and 0xB) == 2 && (it as z0.s_2).B()) {
                    it.Q()
                } else {
                    it as z0.s_2
                    it.W(-1550327754)
                    var view: Any? = it.L()
                    // The z0.n_2.c marker from L() means no value is stored yet; the value is
                    // built once and stored with g0, so later passes reuse the same instance.
                    if (view == z0.n_2.c) {
                        view = d9.b_2.Z0(true, x3_2.a)
                        it.g0(view)
                    }
                    view as z0.n1_2
                    // Each W(key) block is closed with s(false); L() reads slots in this same
                    // order on later passes, so moving these blocks would hand back the wrong
                    // stored value.
                    it.s(false)
                    it.W(-1550324364)
                    var key2 = it.L()
                    if (key2 == z0.n_2.c) {
                        // Cached like the toggle state, so the same observer wraps the same state
                        // on every pass.
                        key2 = MapTypeObserver(view, null)
                        it.g0(key2)
                    }
                    val block2 = key2 as Function2<Any?, Any?, Any?>
                    it.s(false)
                    z0.u_2.e(
                        Unit,
                        block2,
                        it,
                    )
                    // The remembered toggle state decides which map type is shown.
                    val mapMargins2 = view.value as Boolean
                    // This runs on every pass, so the map type is set again to match the current
                    // toggle value each time.
                    if (mapMargins2) {
                        val mapView = this.fragment.map
                        mapView.a.setMapType(1)
                    } else {
                        val map = this.fragment.map
                        map.a.setMapType(2)
                    }
                    // Both actions share the toggle state view; kinds 1 and 2 are cached in
                    // separate slots so the same lambdas reach MapComposeLambda on every pass.
                    it.W(-1550312555)
                    var key3 = it.L()
                    if (key3 == z0.n_2.c) {
                        key3 = StateToggle(view, 1)
                        it.g0(key3)
                    }
                    val firstAction = key3 as () -> Any?
                    var secondAction = k3.g_2.k(it, false, -1550298698)
                    if (secondAction == z0.n_2.c) {
                        secondAction = StateToggle(view, 2)
                        it.g0(secondAction)
                    }
                    it.s(false)
                    TransportTheme(
                        false,
                        h1.e_2.c(
                            -513521224,
                            MapComposeLambda(view, 4, firstAction, secondAction as () -> Any?),
                            itemView,
                        ),
                        itemView,
                        48,
                        1,
                    )
                }
                Unit
            }
            1 -> {
                val composer1 = itemView
                val intValue = itemList as Int
                if ((intValue and 0xB) == 2 && (composer1 as z0.s_2).B()) {
                    composer1.Q()
                } else {
                    val settingsViewModel = this.fragment.settingsViewModel
                    // V gives the current BottomSheetState, and only its uiState is handed to the
                    // sheet content.
                    val value = d9.b_2.V(settingsViewModel.mutableBottomSheetState, composer1)
                        .value as BottomSheetState
                    val uIState = value.uiState
                    val modifier = l1.o_2.c
                    val rememberScrollState = e0.z_2.a(e0.n_2.c, l1.b_2.z, composer1, 0)
                    composer1 as z0.s_2
                    val currentCompositeKeyHash1 = composer1.P
                    val currentCompositionLocalMap3 = composer1.n()
                    val rememberCoroutineScope = l1.a_2.d(composer1, modifier)
                    val function4 = i2.k_2.b
                    if (composer1.a !is z0.f_2) {
                        wb.z2_2.W0()
                    }
                    composer1.a0()
                    // When O is true a new node is created with function4; otherwise the existing
                    // node is reused.
                    if (composer1.O) {
                        composer1.m(function4)
                    } else {
                        composer1.j0()
                    }
                    wb.z2_2.E1(composer1, rememberScrollState, i2.k_2.g)
                    wb.z2_2.E1(composer1, currentCompositionLocalMap3, i2.k_2.f)
                    val keyHashSetter = i2.k_2.j
                    // The key hash is written only for a new node or when the stored value
                    // differs, so unchanged passes skip the write.
                    if (composer1.O || composer1.L() != currentCompositeKeyHash1) {
                        k3.g_2.s(
                            currentCompositeKeyHash1,
                            composer1,
                            currentCompositeKeyHash1,
                            keyHashSetter,
                        )
                    }
                    wb.z2_2.E1(composer1, rememberCoroutineScope, i2.k_2.d)
                    wa.b0_2.l(
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        BottomSheetContent(
                            uIState,
                            fragment,
                        ),
                        composer1,
                        0,
                        255,
                    )
                    // s(true) closes the node group opened by a0().
                    composer1.s(true)
                }
                Unit
            }
            else -> {
                val composer2 = itemView
                val intValue1 = itemList as Int
                if ((intValue1 and 0xB) == 2 && (composer2 as z0.s_2).B()) {
                    composer2.Q()
                } else {
                    // Kind 1 is wrapped here so the bottom sheet is drawn inside the app theme.
                    TransportTheme(
                        false,
                        h1.e_2.c(
                            552344714,
                            SettingsScreenContent(fragment, 1),
                            itemView,
                        ),
                        itemView,
                        48,
                        1,
                    )
                }
                Unit
            }
        }
}

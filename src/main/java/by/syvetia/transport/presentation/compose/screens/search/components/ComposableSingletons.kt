/*
 * Holds fixed sample renderings of the search screen's list elements. Each one is stored as an
 * internal lambda that d_2 builds once from an integer key, a block and false. Every block follows
 * the same path. It first tests a bitmask from its Int argument. If that mask matches and the
 * first argument, cast to s_2, returns true from B(), it calls Q() and returns without drawing.
 * Otherwise it calls one element function with hard-coded items and no-op click handlers. The
 * address sample also sets up its own layout node around two elements, which needs a strict order
 * of calls on s_2.
 */
package by.syvetia.transport.presentation.compose.screens.search.components

import androidx.compose.foundation.layout.c_2
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.search.state.AddressInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.SearchItem
import by.syvetia.transport.presentation.compose.screens.search.state.StopInfoItem
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import e0.n_2
import e0.z_2
import h1.d_2
import i2.k_2
import k3.g_2
import app.filter.a_2
import app.filter.b_2
import r2.n0_2
import app.di2.DrawableResources
import app.di2.R_strings
import s1.v_2
import u0.q3_2
import u0.u7_2
import messages.z2_2
import app.state2.f_2
import app.state2.o_2
import app.state2.s_2

/**
 * Shows an address result and its history variant one after the other, both built from the same
 * sample address.
 */
object `ComposableSingletons$AddressSearchElementKt` {
    /**
     * Each lambda in this file passes d_2 a different integer key.
     */
    internal val lambda_1: (o_2, Int) -> Unit =
        d_2(
            623668785,
            { composer: o_2, changed: Int ->
                if ((changed and 11) == 2 && (composer as s_2).B()) {
                    (composer as s_2).Q();
                    // Skip path: with changed = 2, 2 and 11 is 2, so if B() also returns true, Q()
                    // runs and nothing below is emitted. With changed = 3, 3 and 11 is 3, so the
                    // elements are always drawn.
                    return@d_2;
                }
                // Column layout node that holds both preview elements
                val emptyModifier = l1.o_2.c
                // The measure policy is derived from n_2.c and b_2.z before the node is created,
                // because it is written into the node right after.
                val measurePolicy = z_2.a(n_2.c, b_2.z, composer, 0)
                val composerImpl = composer as s_2
                // Captures the key hash before any node call so it can be compared with L()
                // further down.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val modifier = a_2.d(composer, emptyModifier)
                val nodeConstructor = k_2.b
                // Precondition: field a of the s_2 must be an f_2. Otherwise W0 is called and a
                // NullPointerException is thrown, so no node is set up.
                if (composerImpl.a !is f_2) {
                    z2_2.W0()
                    throw NullPointerException()
                }
                composerImpl.a0()
                // When O is true, a new node is made from k_2.b. Otherwise j0 is called instead,
                // and the setters below apply in both cases.
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                // The measure policy, local map and modifier are each passed to E1 paired with a
                // different k_2 member, which selects the node property that receives the value.
                z2_2.E1(composer, measurePolicy, k_2.g)
                z2_2.E1(composer, localMap, k_2.f)
                val setCompositeKeyHash = k_2.j
                // The hash is written only when O is true or when L() no longer equals the
                // captured hash, so unchanged passes skip the write.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    g_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                z2_2.E1(composer, modifier, k_2.d)
                // Both elements receive an identical sample address, a null second argument and
                // no-op handlers, so the two renderings can be compared side by side.
                AddressSearchElement(
                    AddressInfoItem(0L, 0, "Грушевская", 0L, "Грушевская", "9", 0.0, 0.0, false),
                    null,
                    { addressInfoItem: SearchItem -> },
                    { addressInfoItem: SearchItem -> },
                    composer,
                    3456,
                    2,
                )
                AddressSearchElementHistory(
                    AddressInfoItem(0L, 0, "Грушевская", 0L, "Грушевская", "9", 0.0, 0.0, false),
                    null,
                    { addressInfoItem: SearchItem -> },
                    { addressInfoItem: SearchItem -> },
                    composer,
                    3456,
                    2,
                )
                // Runs last, after both elements have been emitted following the node setup above.
                composerImpl.s(true)
            },
            false, )
}

object `ComposableSingletons$NothingFoundKt` {
    /**
     * Renders the NothingFound element with a fixed query text, a null second argument and a no-op
     * action.
     */
    internal val lambda_1: (o_2, Int) -> Unit =
        d_2(
            1434692423,
            { it: o_2, it2: Int ->
                if ((it2 and 11) == 2 && (it as s_2).B()) {
                    (it as s_2).Q();
                    return@d_2;
                }
                NothingFound(
                    "3333",
                    null,
                    {},
                    it,
                    390,
                    2,
                )
            },
            false, )
}

object `ComposableSingletons$SearchAllRegionsBtnKt` {
    /**
     * Draws the button label. The first two parameters are ignored, and only the s_2 and the Int
     * mask are used.
     */
    internal val lambda_1: (n0_2, Float, o_2, Int) -> Unit =
        d_2(
            1035343339,
            { _: n0_2, _: Float, it2: o_2, it3: Int ->
                if ((it3 and 641) == 128 && (it2 as s_2).B()) {
                    (it2 as s_2).Q();
                    // This lambda uses a different mask. With it3 = 128, 128 and 641 is 128, so
                    // skipping is possible. Setting bit 1 or bit 512 makes the result differ from
                    // 128 and forces a draw.
                    return@d_2;
                }
                // The label text comes from R_strings.search_all_regions through N1 and uses
                // TransportTheme's medium P3 typography. Most other parameters are passed as null,
                // zero or false.
                u7_2.b(
                    z2_2.N1(R_strings.search_all_regions, it2),
                    null,
                    v_2.e,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TransportTheme.getTypography(it2, 6).getMediumP3(),
                    it2,
                    384,
                    0,
                    65530,
                );
            },
            false, )
    internal val lambda_2: (o_2, Int) -> Unit =
        d_2(
            218255085,
            { it: o_2, it2: Int ->
                if ((it2 and 11) == 2 && (it as s_2).B()) {
                    (it as s_2).Q();
                    return@d_2;
                }
                // Shows the button with a null first argument and a no-op click handler.
                SearchAllRegionsBtn(null, {}, it, 48, 1);
            },
            false, )
}

object `ComposableSingletons$SearchElementsListKt` {
    /**
     * Renders a list of three sample items, two routes and one stop, built by fakeRouteInfoItem
     * and fakeStopInfoItem, with no-op handlers.
     */
    internal val lambda_1: (o_2, Int) -> Unit =
        d_2(
            218597623,
            { it: o_2, it2: Int ->
                if ((it2 and 11) == 2 && (it as s_2).B()) {
                    (it as s_2).Q();
                    return@d_2;
                }
                SearchElementsList(
                    listOf(
                        fakeRouteInfoItem(),
                        fakeRouteInfoItem(),
                        fakeStopInfoItem(),
                    ),
                    { item: SearchItem -> },
                    { item: SearchItem -> },
                    it,
                    432,
                );
            },
            false, )
}

object `ComposableSingletons$SelectRegionPartKt` {
    internal val lambda_1: (o_2, Int) -> Unit =
        d_2(
            -55052181,
            { it: o_2, it2: Int ->
                if ((it2 and 11) == 2 && (it as s_2).B()) {
                    (it as s_2).Q();
                    return@d_2;
                }
                // The region selector gets a fixed region name and a no-op callback.
                SelectRegionPart(
                    "Минск",
                    {},
                    it,
                    54,
                );
            },
            false, )
}

object `ComposableSingletons$StopSearchElementKt` {
    internal val lambda_1: (o_2, Int) -> Unit =
        d_2(
            -1778518769,
            { it: o_2, it2: Int ->
                if ((it2 and 11) == 2 && (it as s_2).B()) {
                    (it as s_2).Q();
                    return@d_2;
                }
                // Delegates entirely to fakeStopSearchElement, so this sample's stop data comes
                // from that function rather than from this file.
                fakeStopSearchElement(it, 0);
            },
            false, )
    internal val lambda_2: (o_2, Int) -> Unit =
        d_2(
            -565212595,
            { it: o_2, it2: Int ->
                if ((it2 and 11) == 2 && (it as s_2).B()) {
                    (it as s_2).Q();
                    return@d_2;
                }
                // The history variant builds its stop inline: a fixed station name, the number
                // 200001, a true flag and a two-entry list of place names. Empty strings and empty
                // lists fill the remaining fields.
                StopSearchElementHistory(
                    StopInfoItem(
                        emptyList(),
                        0,
                        200001,
                        "Станция метро ''Грушевка''",
                        "",
                        "",
                        0L,
                        true,
                        emptyList(),
                        emptyList(),
                        listOf("проспект Дзержинского", "Минск"),
                    ),
                    null,
                    { item: SearchItem -> },
                    { item: SearchItem -> },
                    it,
                    3464,
                    2,
                );
            },
            false, )
}

object `ComposableSingletons$TransportSearchElementKt` {
    /**
     * Takes a String it ignores and draws the ic_arrow_right icon. Its tint is the theme's
     * NecklaceDot colour passed through v_2.b with 0.8F.
     */
    internal val lambda_1: (String, o_2, Int) -> Unit =
        d_2(
            1841662714,
            { it: String, it2: o_2, it3: Int ->
                if ((it3 and 81) == 16 && (it2 as s_2).B()) {
                    (it2 as s_2).Q();
                    // Mask example: with it3 = 16, 16 and 81 is 16, so skipping is possible when
                    // B() is true. With it3 = 17, 17 and 81 is 17, which forces a draw.
                    return@d_2;
                }
                q3_2.a(
                    z2_2.r1(DrawableResources.ic_arrow_right, it2, 0),
                    null,
                    c_2.c,
                    v_2.b(TransportTheme.getColors(it2, 6).getNecklaceDot_0d7_KjU(), 0.8F),
                    it2,
                    440,
                    0,
                );
            },
            false, )
    internal val lambda_2: (o_2, Int) -> Unit =
        d_2(
            -1629872275,
            { it: o_2, it2: Int ->
                if ((it2 and 11) == 2 && (it as s_2).B()) {
                    (it as s_2).Q();
                    return@d_2;
                }
                // A sample route with number "12", two end-point names in several spellings and
                // MetroLineType.RED is shown through the history variant.
                TransportSearchElementHistory(
                    RouteInfoItem(
                        0L,
                        0,
                        0,
                        "12",
                        listOf(0L),
                        "Грушевская",
                        "Уручье",
                        "Grusha",
                        "Yruch",
                        "Груш",
                        "Уруч",
                        1,
                        0,
                        false,
                        false,
                        MetroLineType.RED,
                    ),
                    null,
                    { item: SearchItem -> },
                    { item: SearchItem -> },
                    it,
                    3464,
                    2,
                );
            },
            false, )
    internal val lambda_3: (o_2, Int) -> Unit =
        d_2(
            2000717099,
            { it: o_2, it2: Int ->
                if ((it2 and 11) == 2 && (it as s_2).B()) {
                    (it as s_2).Q();
                    return@d_2;
                }
                // As with the stop sample, the non-history transport sample comes from
                // fakeTransportSearchElement, called with a zero Int.
                fakeTransportSearchElement(it, 0);
            },
            false, )
}

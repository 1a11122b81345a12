package by.syvetia.transport.presentation.compose.theme;

import app.di2.DrawableResources;

import d9.b_2;

import v0.a_2;

import w1.c_2;

import messages.z2_2;

import app.state2.o_2;
import app.state2.s_2;

/**
 * Each getter wraps the resource lookup in its own group. The W call opens the group with a fixed
 * key and s(false) closes it, so the two must stay paired around the lookup.
 */
public final class IconsKt {
    public static final c_2 getClearText(a_2 icons, o_2 composer, int i) {
        b_2.I(icons, "<this>");
        s_2 composerImpl = (s_2) composer;
        // Each getter needs a distinct key. Reusing one would let different call sites share group
        // state.
        composerImpl.W(953899283);
        c_2 painterResource = z2_2.r1(DrawableResources.clear_text, composerImpl, 0);
        composerImpl.s(false);
        return painterResource;
    }

    public static final c_2 getCloseIcon(a_2 icons, o_2 composer, int i) {
        b_2.I(icons, "<this>");
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(1869022977);
        c_2 painterResource = z2_2.r1(DrawableResources.close, composerImpl, 0);
        composerImpl.s(false);
        return painterResource;
    }

    public static final c_2 getDropdownArrow(a_2 icons, o_2 composer, int i) {
        b_2.I(icons, "<this>");
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(-1459439153);
        c_2 painterResource = z2_2.r1(DrawableResources.dropdown_arrow, composerImpl, 0);
        composerImpl.s(false);
        return painterResource;
    }
}

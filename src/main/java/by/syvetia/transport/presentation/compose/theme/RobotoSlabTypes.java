package by.syvetia.transport.presentation.compose.theme;

import app.di2.FontResources;

import messages.z2_2;

import n6.e_2;

import w2.s_2;

public final class RobotoSlabTypes {

    public static final RobotoSlabTypes INSTANCE = new RobotoSlabTypes();
    public static final int $stable = 0;

    /**
     * Loaded once when the class initialises and shared by every text style that uses this font.
     */
    private static final s_2 robotoSlabBold = e_2.c(z2_2.k(FontResources.roboto_slab_bold, null, 0, 14));

    private RobotoSlabTypes() {
    }

    public final s_2 getRobotoSlabBold() {
        return robotoSlabBold;
    }
}

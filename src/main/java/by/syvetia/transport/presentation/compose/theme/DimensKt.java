package by.syvetia.transport.presentation.compose.theme;

import d3.e_2;

import d9.b_2;

/**
 * Fixed sizes for the theme. The density receiver is checked for null but never read, so the
 * values do not scale with it.
 */
public final class DimensKt {
    public static final float getBigTransportChipHeight(e_2 density) {
        b_2.I(density, "<this>");
        return 44;
    }

    public static final float getBottomSheetCornerRadius(e_2 density) {
        b_2.I(density, "<this>");
        return 16;
    }

    public static final float getDozenPadding(e_2 density) {
        b_2.I(density, "<this>");
        return 12;
    }

    public static final float getDragItemHeight(e_2 density) {
        b_2.I(density, "<this>");
        return 4;
    }

    public static final float getDragItemWidth(e_2 density) {
        b_2.I(density, "<this>");
        return 64;
    }

    public static final float getLargePadding(e_2 density) {
        b_2.I(density, "<this>");
        return 16;
    }

    public static final float getMediumPadding(e_2 density) {
        b_2.I(density, "<this>");
        return 8;
    }

    public static final float getNavigationPadding(e_2 density) {
        b_2.I(density, "<this>");
        // Larger than every padding step above 48 except the 72 step.
        return 56;
    }

    public static final float getSmallMediumPadding(e_2 density) {
        b_2.I(density, "<this>");
        return 6;
    }

    public static final float getSmallPadding(e_2 density) {
        b_2.I(density, "<this>");
        // Same value as the drag item height, but the two are separate getters so either can
        // change on its own.
        return 4;
    }

    public static final float getSmallTransportChipHeight(e_2 density) {
        b_2.I(density, "<this>");
        return 32;
    }

    public static final float getTinyPadding(e_2 density) {
        b_2.I(density, "<this>");
        return 2;
    }

    public static final float getXLargePadding(e_2 density) {
        b_2.I(density, "<this>");
        return 24;
    }

    public static final float getXXLargePadding(e_2 density) {
        b_2.I(density, "<this>");
        return 48;
    }

    public static final float getXXXLargePadding(e_2 density) {
        b_2.I(density, "<this>");
        return 72;
    }
}

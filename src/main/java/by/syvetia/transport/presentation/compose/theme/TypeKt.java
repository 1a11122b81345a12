package by.syvetia.transport.presentation.compose.theme;

import n6.e_2;

import r2.n0_2;

import w2.d0_2;
import w2.s_2;

/**
 * The typography is built once at class initialisation, and every caller shares the same
 * instances.
 */
public final class TypeKt {

    private static final TransportTypography transportTypography;

    static {
        s_2 robotoSlabBold = RobotoSlabTypes.INSTANCE.getRobotoSlabBold();
        // the last argument marks which parameters keep their default values
        n0_2 textStyle = new n0_2(0L, e_2.x0(22), null, robotoSlabBold, 0L, 0, 0L, 16777181);
        // Styles are grouped by weight: textStyle2 to textStyle6 use C, textStyle7 to textStyle9
        // use B, textStyle10 to textStyle19 use A, and textStyle20 to textStyle30 use z. Sizes run
        // from 10 to 24 sp.
        d0_2 fontWeight = d0_2.C;
        n0_2 textStyle2 = new n0_2(0L, e_2.x0(18), fontWeight, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle3 = new n0_2(0L, e_2.x0(16), fontWeight, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle4 = new n0_2(0L, e_2.x0(15), fontWeight, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle5 = new n0_2(0L, e_2.x0(13), fontWeight, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle6 = new n0_2(0L, e_2.x0(10), fontWeight, null, 0L, 0, 0L, 16777209);
        d0_2 fontWeight2 = d0_2.B;
        n0_2 textStyle7 = new n0_2(0L, e_2.x0(20), fontWeight2, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle8 = new n0_2(0L, e_2.x0(16), fontWeight2, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle9 = new n0_2(0L, e_2.x0(12), fontWeight2, null, 0L, 0, 0L, 16777209);
        d0_2 fontWeight3 = d0_2.A;
        n0_2 textStyle10 = new n0_2(0L, e_2.x0(20), fontWeight3, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle11 = new n0_2(0L, e_2.x0(18), fontWeight3, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle12 = new n0_2(0L, e_2.x0(16), fontWeight3, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle13 = new n0_2(0L, e_2.x0(14), fontWeight3, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle14 = new n0_2(0L, e_2.x0(15), fontWeight3, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle15 = new n0_2(0L, e_2.x0(14), fontWeight3, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle16 = new n0_2(0L, e_2.x0(13), fontWeight3, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle17 = new n0_2(0L, e_2.x0(12), fontWeight3, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle18 = new n0_2(0L, e_2.x0(10), fontWeight3, null, 0L, 0, 0L, 16777209);
        // Identical to textStyle18, and textStyle28 repeats textStyle27. The constructor takes
        // them as separate slots, so they can differ later.
        n0_2 textStyle19 = new n0_2(0L, e_2.x0(10), fontWeight3, null, 0L, 0, 0L, 16777209);
        d0_2 fontWeight4 = d0_2.z;
        n0_2 textStyle20 = new n0_2(0L, e_2.x0(24), fontWeight4, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle21 = new n0_2(0L, e_2.x0(20), fontWeight4, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle22 = new n0_2(0L, e_2.x0(18), fontWeight4, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle23 = new n0_2(0L, e_2.x0(16), fontWeight4, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle24 = new n0_2(0L, e_2.x0(15), fontWeight4, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle25 = new n0_2(0L, e_2.x0(14), fontWeight4, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle26 = new n0_2(0L, e_2.x0(13), fontWeight4, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle27 = new n0_2(0L, e_2.x0(12), fontWeight4, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle28 = new n0_2(0L, e_2.x0(12), fontWeight4, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle29 = new n0_2(0L, e_2.x0(11), fontWeight4, null, 0L, 0, 0L, 16777209);
        n0_2 textStyle30 = new n0_2(0L, e_2.x0(10), fontWeight4, null, 0L, 0, 0L, 16777209);
        // The arguments are passed by position, so their order must match the TransportTypography
        // constructor exactly. Reordering them would swap styles silently.
        transportTypography = new TransportTypography(textStyle, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12, textStyle13, textStyle14, textStyle15, textStyle16, textStyle17, textStyle18, textStyle19, textStyle20, textStyle21, textStyle22, textStyle23, textStyle24, textStyle25, textStyle26, textStyle27, textStyle28, textStyle29, textStyle30);
    }

    public static final TransportTypography getTransportTypography() {
        return transportTypography;
    }
}

package by.syvetia.transport.presentation.compose.theme;

import l0.i_2;
import l0.j_2;

import u0.v5_2;

public final class ShapeKt {

    private static final i_2 BigTransportChipShape;

    private static final i_2 BottomSheetShapes;

    private static final i_2 RoundTransportChipShape;

    private static final i_2 TransportChip;

    private static final v5_2 TransportShapes;

    static {
        // The radius is 12 for the bottom sheet and the large slot. Medium and small slots use 8.
        float radius = 12;
        BottomSheetShapes = j_2.b(radius, radius);
        float smallRadius = 8;
        TransportShapes = new v5_2(j_2.a(smallRadius), j_2.a(smallRadius), j_2.a(radius));
        TransportChip = j_2.a(6);
        BigTransportChipShape = j_2.a(10);
        // A radius of 60 is meant to round small chips fully. Chips taller than 120 would show
        // straight sides.
        RoundTransportChipShape = j_2.a(60);
    }

    public static final i_2 getBigTransportChipShape() {
        return BigTransportChipShape;
    }

    public static final i_2 getBottomSheetShapes() {
        return BottomSheetShapes;
    }

    public static final i_2 getRoundTransportChipShape() {
        return RoundTransportChipShape;
    }

    public static final i_2 getTransportChip() {
        return TransportChip;
    }

    public static final v5_2 getTransportShapes() {
        return TransportShapes;
    }
}

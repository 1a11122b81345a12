package by.syvetia.transport.presentation.compose.theme;

import app.state2.o_2;
import app.state2.s_2;

public final class TransportTheme {

    public static final TransportTheme INSTANCE = new TransportTheme();
    public static final int $stable = 0;

    private TransportTheme() {
    }

    /**
     * Reads the current value of the composition local, so nested providers can override colours
     * for a subtree. W and s(false) must stay paired.
     */
    public final TransportColors getColors(o_2 composer, int i) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.W(-1304572148);
        TransportColors transportColors = (TransportColors) composerImpl.l(ThemeKt.getLocalTransportColors());
        composerImpl.s(false);
        return transportColors;
    }

    public final TransportTypography getTypography(o_2 composer, int i) {
        s_2 composerImpl = (s_2) composer;
        // Unlike the colour key, this group key is unique to the typography getter.
        composerImpl.W(679938859);
        TransportTypography transportTypography = (TransportTypography) composerImpl.l(ThemeKt.getLocalTransportTypography());
        composerImpl.s(false);
        return transportTypography;
    }
}

package by.syvetia.transport.presentation.compose.components;

import androidx.fragment.app.z_2;

import by.syvetia.transport.data.utils.MetroLineType;
import by.syvetia.transport.presentation.compose.theme.TransportTheme;
import by.syvetia.transport.utils.ui.ResIdList;
import by.syvetia.transport.utils.ui.ResTypeMethodsKt;

import s1.Color;

import app.state2.Composer;

public final class ResourceUtilsKt {

    /**
     * Each W call opens a group that must be closed by a matching s(false); every exit path closes
     * both the branch group and this function group.
     */
    public static final long getMetroBackgroundColorByStopId(long stopId, Composer $composer, int $changed) {
        long color;
        $composer.W(1213741220);
        MetroLineType type = MetroLineType.Companion.getTypeByStopId(stopId);
        TransportTheme theme = TransportTheme.INSTANCE;
        switch (type) {
            case BLUE:
                $composer.W(1816375178);
                color = theme.getColors($composer, 6).getMetroBlueColor_0d7_KjU();
                break;
            case GREEN:
                $composer.W(1816373003);
                color = theme.getColors($composer, 6).getMetroGreenColor_0d7_KjU();
                break;
            case RED:
                $composer.W(1816370857);
                color = theme.getColors($composer, 6).getMetroRedColor_0d7_KjU();
                break;
            // An unmapped metro type closes only the function group here, as no branch group was
            // completed, then throws.
            default:
                $composer.W(1816354332);
                $composer.s(false);
                throw new z_2();
        }
        // closes the branch group, then the function group
        $composer.s(false);
        $composer.s(false);
        return color;
    }

    /**
     * Same mapping as the stop-id version, but the metro line is looked up by line id.
     */
    public static final long getMetroBackgroundColorByLineId(int lineId, Composer $composer, int $changed) {
        long color;
        $composer.W(-59872641);
        MetroLineType type = MetroLineType.Companion.getTypeById(lineId);
        TransportTheme theme = TransportTheme.INSTANCE;
        switch (type) {
            case BLUE:
                $composer.W(1290221340);
                color = theme.getColors($composer, 6).getMetroBlueColor_0d7_KjU();
                break;
            case GREEN:
                $composer.W(1290219165);
                color = theme.getColors($composer, 6).getMetroGreenColor_0d7_KjU();
                break;
            case RED:
                $composer.W(1290217019);
                color = theme.getColors($composer, 6).getMetroRedColor_0d7_KjU();
                break;
            default:
                $composer.W(1290190094);
                $composer.s(false);
                throw new z_2();
        }
        // closes the branch group, then the function group
        $composer.s(false);
        $composer.s(false);
        return color;
    }

    /**
     * The list order must match the type indices expected by getResIdByType; regional and
     * inter-regional lines each fill two consecutive slots with the same color.
     */
    public static final long getTransportBackgroundColorByType(int type, Composer $composer, int $changed) {
        $composer.W(108536740);
        TransportTheme theme = TransportTheme.INSTANCE;
        // Every color is read up front, so all theme reads happen on each call whatever the type.
        long color = ((Color) ResTypeMethodsKt.getResIdByType(type, new ResIdList(new Color(theme.getColors($composer, 6).getTransportBusFill_0d7_KjU()), new Color(theme.getColors($composer, 6).getTransportTrolleybusFill_0d7_KjU()), new Color(theme.getColors($composer, 6).getTransportTramFill_0d7_KjU()), new Color(theme.getColors($composer, 6).getBackground_0d7_KjU()), new Color(theme.getColors($composer, 6).getTransportShuttleFill_0d7_KjU()), new Color(theme.getColors($composer, 6).getTransportTrain_0d7_KjU()), new Color(theme.getColors($composer, 6).getRegionalLines_0d7_KjU()), new Color(theme.getColors($composer, 6).getRegionalLines_0d7_KjU()), new Color(theme.getColors($composer, 6).getInterRegionalLines_0d7_KjU()), new Color(theme.getColors($composer, 6).getInterRegionalLines_0d7_KjU()), new Color(theme.getColors($composer, 6).getCityLines_0d7_KjU()), new Color(theme.getColors($composer, 6).getInternationalLines_0d7_KjU()), new Color(theme.getColors($composer, 6).getTransportUnderground_0d7_KjU())))).a;
        $composer.s(false);
        return color;
    }

    /**
     * Stroke counterpart of the fill lookup; entries without a distinct stroke reuse the same
     * colors as the fill list.
     */
    public static final long getTransportStrokeColorByType(int type, Composer $composer, int $changed) {
        $composer.W(1214440750);
        TransportTheme theme = TransportTheme.INSTANCE;
        long color = ((Color) ResTypeMethodsKt.getResIdByType(type, new ResIdList(new Color(theme.getColors($composer, 6).getTransportBusStroke_0d7_KjU()), new Color(theme.getColors($composer, 6).getTransportTrolleybusStroke_0d7_KjU()), new Color(theme.getColors($composer, 6).getTransportTramStroke_0d7_KjU()), new Color(theme.getColors($composer, 6).getBackground_0d7_KjU()), new Color(theme.getColors($composer, 6).getTransportShuttleStroke_0d7_KjU()), new Color(theme.getColors($composer, 6).getTransportTrain_0d7_KjU()), new Color(theme.getColors($composer, 6).getRegionalLines_0d7_KjU()), new Color(theme.getColors($composer, 6).getRegionalLines_0d7_KjU()), new Color(theme.getColors($composer, 6).getInterRegionalLines_0d7_KjU()), new Color(theme.getColors($composer, 6).getInterRegionalLines_0d7_KjU()), new Color(theme.getColors($composer, 6).getCityLines_0d7_KjU()), new Color(theme.getColors($composer, 6).getInternationalLines_0d7_KjU()), new Color(theme.getColors($composer, 6).getTransportUnderground_0d7_KjU())))).a;
        $composer.s(false);
        return color;
    }
}

/*
 * Maps each TransportTypesForCreateRoute constant's ordinal to a fixed case number from 1 to 6, so
 * switches that use the table do not depend on the enum's declaration order.
 */
package app.preferences.flow;

import by.syvetia.transport.data.utils.TransportTypesForCreateRoute;

public abstract class TransportTypeOrdinals {
    public static final int[] $SwitchMap$by$iba$transport$data$utils$TransportTypesForCreateRoute;

    static {
        // The array is sized to the enum's length at run time; any ordinal left unset stays 0.
        int[] is = new int[TransportTypesForCreateRoute.values().length];
        // Each entry sits in its own try, so a constant that is missing at run time
        // (NoSuchFieldError) skips only that entry, which stays 0.
        try {
            is[TransportTypesForCreateRoute.BUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransportTypesForCreateRoute.TROLLEYBUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransportTypesForCreateRoute.TRAM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransportTypesForCreateRoute.ROUTE_TAXI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransportTypesForCreateRoute.METRO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransportTypesForCreateRoute.ALL_TRAINS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$by$iba$transport$data$utils$TransportTypesForCreateRoute = is;
    }
}

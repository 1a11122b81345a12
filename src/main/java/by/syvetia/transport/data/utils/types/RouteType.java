/*
 * Each constant pairs the server's type id with a one-bit mask and a label string resource; each
 * mask is 1 shifted left by the id.
 */
package by.syvetia.transport.data.utils.types;

import core.R;

/**
 * The transport types of the map and schedule filters ("Transport types", keys "<NAME>MAP"). The id
 * is the route type the server sends (0 bus, 1 trolleybus, 2 tram); the mask is the bit of the
 * type in a traffic id, so one id can combine several types.
 */
public enum RouteType {
    /**
     * Masks combine with |: bus and tram give 1 | 4 = 5, and 5 & TROLLEYBUS.mask is 0, so
     * trolleybus is not included.
     */
    BUS(0, 1, R.string.bus_label),
    TROLLEYBUS(1, 2, R.string.trolleybus_label),
    TRAM(2, 4, R.string.tram_label);

    public final int id;
    public final int mask;
    public final int titleResId;

    RouteType(int id, int mask, int titleResId) {
        this.id = id;
        this.mask = mask;
        this.titleResId = titleResId;
    }
}

/*
 * Four int drawable ids, one per transport route icon, each read from the R.drawable field of the
 * same name; the private constructor leaves the class with static members only.
 */
package sharedresources;

import by.syvetia.transport.R;

/**
 * Drawables of the shared resources the code names under this holder, resolved to the app's own
 * resources of the same names.
 */
public final class IconResources {

    public static final int ic_bus_route_green = R.drawable.ic_bus_route_green;

    public static final int ic_trolleybus_route_blue = R.drawable.ic_trolleybus_route_blue;

    public static final int ic_tram_route_dark_red = R.drawable.ic_tram_route_dark_red;

    public static final int ic_shuttle_route_yellow = R.drawable.ic_shuttle_route_yellow;

    private IconResources() {
    }
}

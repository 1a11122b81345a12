/*
 * Four int string ids, one per transport kind's label, each read from the R.string field of the
 * same name; the private constructor leaves the class with static members only.
 */
package sharedresources;

import by.syvetia.transport.R;

/**
 * Transport labels of the shared resources the code names under this holder, resolved to the app's
 * own strings of the same names.
 */
public final class LabelResources {

    public static final int bus_label = R.string.bus_label;

    public static final int trolleybus_label = R.string.trolleybus_label;

    public static final int tram_label = R.string.tram_label;

    public static final int route_taxi_label = R.string.route_taxi_label;

    private LabelResources() {
    }
}

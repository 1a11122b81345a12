/*
 * Four railway line kinds, each with a numeric id and a string resource for its label, read
 * through getId and getTitle.
 */
package by.syvetia.transport.data.utils.types;

import core.R;

/**
 * The route types of the map and schedule filters ("Route types", keys "<NAME>MAP" and
 * "<NAME>SCHEDULE"): the railway lines, ids in declaration order.
 */
public enum RoutesShowTypes {
    /**
     * The ids are given explicitly as 1 to 4, so reordering the constants changes ordinal() but
     * not getId().
     */
    CITY_LINES(1, R.string.train_city_title),
    REGIONAL_LINES(2, R.string.train_regional_title),
    INTER_REGIONAL_LINES(3, R.string.train_inter_regional_title),
    INTERNATIONAL_LINES(4, R.string.train_international_title);

    private final int id;
    private final int title;

    RoutesShowTypes(int id, int title) {
        this.id = id;
        this.title = title;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTitle() {
        return this.title;
    }
}

/*
 * Holds one place record: an integer type, an id, a name, a parent id, street and house number,
 * and coordinates, all fixed at construction.
 */
package app.favorite.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no equals or hashCode, so two places compare by identity even when every field matches.
 */
public final class Place {
    public final int type;
    public final long id;
    public final String name;
    public final long parentId;
    public final String street;
    public final String houseNumber;
    public final double latitude;
    public final double longitude;

    public Place(
            int type,
            long id,
            String name,
            long parentId,
            String street,
            String houseNumber,
            double latitude,
            double longitude
    ) {
        // name, street and houseNumber must be non-null, and a null throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(houseNumber, "houseNumber");
        this.type = type;
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.street = street;
        this.houseNumber = houseNumber;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

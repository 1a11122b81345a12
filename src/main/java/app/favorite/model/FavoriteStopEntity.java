/*
 * Holds a favorite stop as its id and a required label, with value equality over both.
 */
package app.favorite.model;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteStopEntity {
    public final long stopId;
    public final String stopLabel;

    public FavoriteStopEntity(long stopId, String stopLabel) {
        // A null label throws here, so hashCode can call stopLabel.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(stopLabel, "stopLabel");
        this.stopId = stopId;
        this.stopLabel = stopLabel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoriteStopEntity)) {
            return false;
        }
        FavoriteStopEntity favoriteStopEntity = (FavoriteStopEntity) o;
        return this.stopId == favoriteStopEntity.stopId
                && Intrinsics.areEqual(this.stopLabel, favoriteStopEntity.stopLabel);
    }

    @Override
    public final int hashCode() {
        // For stopId 2 and label "A", this gives 65 + 2*31 = 127.
        return this.stopLabel.hashCode() + Long.hashCode(this.stopId) * 31;
    }

    @Override
    public final String toString() {
        return "FavoriteStopEntity(stopId=" + this.stopId + ", stopLabel=" + this.stopLabel + ")";
    }
}

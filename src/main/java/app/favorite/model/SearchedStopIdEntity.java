/*
 * Holds one stop lookup entry: an id, a stop id, a single place id and a last request time, all
 * primitives. Equality and hashing use every field.
 */
package app.favorite.model;

public final class SearchedStopIdEntity {
    public final int id;

    public final long stopId;

    public final long placeId;

    public final long lastReqTime;

    /**
     * Arguments follow field order. With three longs in a row, the compiler does not catch a
     * mix-up among stopId, placeId and lastReqTime.
     */
    public SearchedStopIdEntity(
        final int id, final long stopId, final long placeId,
        final long lastReqTime
    ) {
        super();
        this.id = id;
        this.stopId = stopId;
        this.placeId = placeId;
        this.lastReqTime = lastReqTime;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchedStopIdEntity)) {
            return false;
        }
        if (this.id != ((SearchedStopIdEntity) other).id) {
            return false;
        }
        if (this.stopId != ((SearchedStopIdEntity) other).stopId) {
            return false;
        }
        if (this.placeId != ((SearchedStopIdEntity) other).placeId) {
            return false;
        }
        return this.lastReqTime == ((SearchedStopIdEntity) other).lastReqTime;
    }

    @Override
    public int hashCode() {
        // Starts from id and folds in each long with the 31 multiplier, over the same fields
        // equals checks, so equal objects always share a hash.
        var result = this.id;
        result = 31 * result + Long.hashCode(this.stopId);
        result = 31 * result + Long.hashCode(this.placeId);
        return 31 * result + Long.hashCode(this.lastReqTime);
    }

    @Override
    public String toString() {
        return ("SearchedStopIdEntity(id=" + this.id)
            + ", stopId=" +
            this.stopId
            + ", placeId=" +
            this.placeId
            + ", lastReqTime=" +
            this.lastReqTime
            + ")";
    }
}

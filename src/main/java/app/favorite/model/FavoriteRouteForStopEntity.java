/*
 * Pairs a route id with a stop id as a value object, and equality and hashing depend on both ids.
 */
package app.favorite.model;



import hashing.HashCombiner;

public final class FavoriteRouteForStopEntity {
    public final long routeId;
    public final long stopId;

    public FavoriteRouteForStopEntity(long routeId, long stopId) {
        this.routeId = routeId;
        this.stopId = stopId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoriteRouteForStopEntity)) {
            return false;
        }
        FavoriteRouteForStopEntity other = (FavoriteRouteForStopEntity) o;
        return this.routeId == other.routeId && this.stopId == other.stopId;
    }

    @Override
    public final int hashCode() {
        // The seed Long.hashCode(0L) * 31 is 0. routeId is combined into that 0 by
        // HashCombiner.combineLong, and the hash of stopId is added last. Objects equal under
        // equals have the same two ids, so their hashes agree.
        return Long.hashCode(this.stopId)
                + HashCombiner.combineLong(
                        this.routeId,
                        Long.hashCode(0L) * 31,
                        31
                );
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FavoriteRouteForStopEntity(id=0, routeId=");
        sb.append(this.routeId);
        sb.append(", stopId=");
        sb.append(this.stopId);
        return sb.append(")").toString();
    }
}

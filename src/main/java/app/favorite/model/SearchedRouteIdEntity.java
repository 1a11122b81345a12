/*
 * Holds one route lookup entry: an id, the route id, a list of place ids and a last request time.
 * Equality and hashing use all four fields.
 */
package app.favorite.model;

import java.util.List;
import java.util.Objects;

public final class SearchedRouteIdEntity {
    public final int id;

    public final long routeId;

    public final List<Long> placeId;

    public final long lastReqTime;

    /**
     * Arguments come in the order id, routeId, lastReqTime, placeId, which is not field order.
     * Because two longs sit next to each other, swapping routeId and lastReqTime still compiles.
     */
    public SearchedRouteIdEntity(
            final int id, final long routeId,
            final long lastReqTime,
            final List<Long> placeId
    ) {
        super();
        this.id = id;
        this.routeId = routeId;
        this.placeId = placeId;
        this.lastReqTime = lastReqTime;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchedRouteIdEntity)) {
            return false;
        }
        if (this.id != ((SearchedRouteIdEntity) other).id) {
            return false;
        }
        if (this.routeId != ((SearchedRouteIdEntity) other).routeId) {
            return false;
        }
        // Objects.equals treats two null placeId lists as equal and compares non-null lists
        // element by element through List.equals.
        if (!Objects.equals(this.placeId, ((SearchedRouteIdEntity) other).placeId)) {
            return false;
        }
        return this.lastReqTime == ((SearchedRouteIdEntity) other).lastReqTime;
    }

    @Override
    public int hashCode() {
        // A null placeId hashes to 0, as equals accepts null.
        var result = this.id;
        result = 31 * result + Long.hashCode(this.routeId);
        result = 31 * result + Objects.hashCode(this.placeId);
        return 31 * result + Long.hashCode(this.lastReqTime);
    }

    @Override
    public String toString() {
        return ("SearchedRouteIdEntity(id=" + this.id)
            + ", routeId=" +
            this.routeId
            + ", placeId=" +
            this.placeId
            + ", lastReqTime=" +
            this.lastReqTime
            + ")";
    }
}

/*
 * Holds a favorite route record as an id plus an optional type and an optional route id. Equality,
 * hashing and the string form cover all three fields.
 */
package app.favorite.model;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteRouteEntity {
    public final long id;
    public final Integer type;
    public final Long routeId;

    public FavoriteRouteEntity(long id, Integer type, Long routeId) {
        this.id = id;
        this.type = type;
        this.routeId = routeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteRouteEntity)) {
            return false;
        }
        FavoriteRouteEntity favoriteRouteEntity = (FavoriteRouteEntity) obj;
        if (this.id != favoriteRouteEntity.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so a null type or routeId on both sides
        // still matches.
        if (!Intrinsics.areEqual(this.type, favoriteRouteEntity.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeId, favoriteRouteEntity.routeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash to 0. For id 1 with both nullable fields null, the result is (1*31 +
        // 0)*31 + 0 = 961.
        int hashCode = Long.hashCode(this.id) * 31;
        Integer type = this.type;
        int routeIdHash = 0;
        int typeCombined = (hashCode + (type == null ? 0 : type.hashCode())) * 31;
        Long routeId = this.routeId;
        if (routeId != null) {
            routeIdHash = routeId.hashCode();
        }
        return typeCombined + routeIdHash;
    }

    @Override
    public final String toString() {
        return "FavoriteRouteEntity(id=" + this.id + ", type=" + this.type + ", routeId=" + this.routeId + ")";
    }
}
